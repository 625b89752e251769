/*
 * Contract for registering a patient from four attributes, returning the entity.
 */
package com.dalvabex.domain.addPatient

interface AddPatientUseCase {
    suspend fun addPatient(
        gender: Int,
        birthDate: String,
        skinType: Int,
        skinPhotoType: Int
    ): AddPatientEntity
}
