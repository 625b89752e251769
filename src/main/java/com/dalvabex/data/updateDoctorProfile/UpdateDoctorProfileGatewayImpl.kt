/*
 * Implements the gateway by passing the email straight to the ServiceAPI proxy from
 * HttpClientUtils and returning its result.
 */
package com.dalvabex.data.updateDoctorProfile

import com.dalvabex.data.utils.HttpClientUtils

class UpdateDoctorProfileGatewayImpl(val httpClientUtils: HttpClientUtils) :
   UpdateDoctorProfileGateway {
    override suspend fun updateProfile(email: String): UpdateDoctorProfileResponse {
        return httpClientUtils.instance.updateProfile(email)
    }
}
