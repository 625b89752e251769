/*
 * Forwards all five patient fields to the ServiceAPI proxy from HttpClientUtils and returns its
 * response.
 */
package com.dalvabex.data.updatePatient

import com.dalvabex.data.utils.HttpClientUtils

class UpdatePatientGatewayImpl(val httpClientUtils: HttpClientUtils) :
   UpdatePatientGateway {
    override suspend fun updatePatient(
        patientId: Int,
        gender: Int,
        birthDate: String,
        skinType: Int,
        skinPhotoType: Int
    ): UpdatePatientResponse {
        // Named arguments bind each value by name, so the four Int parameters cannot be silently
        // swapped.
        return httpClientUtils.instance.updatePatient(
            patientId = patientId,
            gender = gender,
            birthDate = birthDate,
            skinType = skinType,
            skinPhotoType = skinPhotoType
        )
    }
}
