/*
 * Sends an email to the gateway and maps its response into a domain entity with the same status
 * and error.
 */
package com.dalvabex.domain.updateDoctorProfile

import com.dalvabex.data.updateDoctorProfile.UpdateDoctorProfileGateway
import com.dalvabex.data.updateDoctorProfile.UpdateDoctorProfileResponse

/**
 * Update doctor profile usecase implementation.
 */
class UpdateDoctorProfileUseCaseImpl(
    private val updateDoctorProfileGateway: UpdateDoctorProfileGateway
): UpdateDoctorProfileUseCase {
    override suspend fun updateProfile(email: String): UpdateDoctorProfileEntity {
        val updateDoctorProfileResponse = updateDoctorProfileGateway.updateProfile(email)
        return convert(updateDoctorProfileResponse)
    }

    /**
     * Convert.
     */
    private fun convert(response: UpdateDoctorProfileResponse): UpdateDoctorProfileEntity {
        // Error comes from the inherited base class, not the constructor, so it is set afterwards
        // and is ignored by the data class's equals and copy.
        return UpdateDoctorProfileEntity(response.status).apply {
            error = response.error
        }
    }
}
