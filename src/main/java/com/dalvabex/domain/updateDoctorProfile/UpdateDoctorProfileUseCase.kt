package com.dalvabex.domain.updateDoctorProfile

/**
 * Update doctor profile usecase.
 */
interface UpdateDoctorProfileUseCase {
    /**
     * Update doctor profile web service.
     */
    suspend fun updateProfile(
        email: String
    ): UpdateDoctorProfileEntity
}
