/*
 * Adds a patient by forwarding all four arguments to the client from
 * HttpClientUtils.getInstance().
 */
package com.dalvabex.data.addPatient

import com.dalvabex.data.utils.HttpClientUtils

class AddPatientGatewayImpl(val httpClientUtils: HttpClientUtils) : AddPatientGateway {
    override suspend fun addPatient(
        gender: Int,
        birthDate: String?,
        skinType: Int,
        skinPhotoType: Int,
    ): AddPatientResponse {
        // Keep this argument order: gender, skinType and skinPhotoType are all Int, so swapping
        // them would still compile.
        return httpClientUtils.getInstance()
            .addPatient(gender, birthDate, skinType, skinPhotoType)
    }
}
