/*
 * Adds a patient by passing the four attributes to the gateway in the same order, then maps the
 * gateway response into the domain entity.
 */
package com.dalvabex.domain.addPatient

import com.dalvabex.data.addPatient.AddPatientGateway
import com.dalvabex.data.addPatient.AddPatientResponse

class AddPatientUseCaseImpl constructor(
    private val addPatientGateway: AddPatientGateway
) : AddPatientUseCase {

    override suspend fun addPatient(
        gender: Int,
        birthDate: String,
        skinType: Int,
        skinPhotoType: Int
    ): AddPatientEntity {
        return convert(addPatientGateway.addPatient(gender, birthDate, skinType, skinPhotoType))
    }

    /**
     * Fields are passed by position, so their order must match the entity constructor; error is
     * set afterwards in apply because it is not a constructor parameter.
     */
    private fun convert(response: AddPatientResponse): AddPatientEntity {
        return AddPatientEntity(
            response.status,
            response.patientId,
            response.birthDate,
            response.gender,
            response.skinType,
            response.skinPhotoType,
            response.lastDateCheck,
            response.checkNumbers,
            response.createdDate,
            response.riskLevel
        ).apply {
            error = response.error
        }
    }
}
