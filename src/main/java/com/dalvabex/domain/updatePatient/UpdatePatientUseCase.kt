package com.dalvabex.domain.updatePatient

/**
 * Update patient usecase.
 */
interface UpdatePatientUseCase {
    /**
     * Update patient web service.
     */
    suspend fun updatePatient(
        patientId: Int, gender: Int, birthDate: String, skinType: Int, skinPhotoType: Int
    ): UpdatePatientEntity
}
