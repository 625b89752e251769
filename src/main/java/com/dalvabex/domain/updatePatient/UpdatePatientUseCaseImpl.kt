/*
 * Forwards a patient's id, gender, birth date and skin values to the gateway and maps its response
 * into an entity with the same status and error.
 */
package com.dalvabex.domain.updatePatient

import com.dalvabex.data.updatePatient.UpdatePatientGateway
import com.dalvabex.data.updatePatient.UpdatePatientResponse

/**
 * Update patient usecase implementation.
 */
class UpdatePatientUseCaseImpl(
    private val updatePatientGateway: UpdatePatientGateway
): UpdatePatientUseCase {
    override suspend fun updatePatient(
        patientId: Int,
        gender: Int,
        birthDate: String,
        skinType: Int,
        skinPhotoType: Int
    ): UpdatePatientEntity {
        // The Int arguments go by position, so their order must match the gateway's parameters;
        // the compiler cannot catch a swap.
        val updatePatientResponse = updatePatientGateway.updatePatient(
            patientId, gender, birthDate, skinType, skinPhotoType
        )
        return convert(updatePatientResponse)
    }

    /**
     * Convert.
     */
    private fun convert(response: UpdatePatientResponse): UpdatePatientEntity {
        return UpdatePatientEntity(response.status).apply {
            error = response.error
        }
    }
}
