/*
 * Declares one suspending call that sends a patient's id, gender, birth date and two skin codes.
 */
package com.dalvabex.data.updatePatient

interface UpdatePatientGateway {
    suspend fun updatePatient(
        patientId: Int,
        gender: Int,
        birthDate: String,
        skinType: Int,
        skinPhotoType: Int
    ): UpdatePatientResponse
}
