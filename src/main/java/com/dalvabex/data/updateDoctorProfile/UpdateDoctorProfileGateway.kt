/*
 * Declares one suspending call that takes an email and returns UpdateDoctorProfileResponse.
 */
package com.dalvabex.data.updateDoctorProfile

interface UpdateDoctorProfileGateway {
    suspend fun updateProfile(email: String): UpdateDoctorProfileResponse
}
