/*
 * Declares a suspending call that adds a patient from gender, birth date and two skin codes.
 */
package com.dalvabex.data.addPatient

interface AddPatientGateway {
    suspend fun addPatient(
        gender: Int,
        birthDate: String?,
        skinType: Int,
        skinPhotoType: Int,
    ): AddPatientResponse
}
