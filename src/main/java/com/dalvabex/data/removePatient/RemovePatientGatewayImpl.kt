/*
 * Passes the nullable patientId unchanged to removePatient on the client that
 * httpClientUtils.getInstance() returns, looked up on each call.
 */
package com.dalvabex.data.removePatient

import com.dalvabex.data.utils.HttpClientUtils

class RemovePatientGatewayImpl(
    val httpClientUtils: HttpClientUtils
) : RemovePatientGateway {

    override suspend fun removePatient(patientId: String?): RemovePatientResponse {
        return httpClientUtils.getInstance().removePatient(patientId)
    }
}
