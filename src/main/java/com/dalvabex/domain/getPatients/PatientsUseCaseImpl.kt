/*
 * Serves patient data from local storage alone: each method forwards to PatientsLocalStorage, and
 * only the single-patient lookup is converted, from the storage response into the domain entity.
 */
package com.dalvabex.domain.getPatients

import androidx.paging.PagingData

import com.dalvabex.data.db.getPatients.PatientsLocalStorage
import com.dalvabex.data.getPatient.GetPatientResponse
import com.dalvabex.data.models.Patient
import com.dalvabex.domain.getPatient.GetPatientEntity

import kotlinx.coroutines.flow.Flow

class PatientsUseCaseImpl(
    private val patientsLocalStorage: PatientsLocalStorage,
) : PatientsUseCase {

    override suspend fun getPatients(
        patientId: String?,
        dateStart: String?,
        dateEnd: String?
    ): Flow<PagingData<Patient>> {
        // Filters pass through unchanged; null values go to storage as they are.
        return patientsLocalStorage.getPatientList(patientId, dateStart, dateEnd)
    }

    override suspend fun getLocalePatientList(): Flow<List<Patient>?> {
        return patientsLocalStorage.getLocalePatientList()
    }

    override suspend fun getPatient(patientId: String): GetPatientEntity {
        return convert(patientsLocalStorage.get(patientId))
    }

    override suspend fun removePatient(patientId: String) {
        patientsLocalStorage.removePatient(patientId)
    }

    // The response's creation date becomes the entity's added date.
    private fun convert(response: GetPatientResponse): GetPatientEntity {
        // Arguments are positional and must follow the entity's constructor order: gender,
        // birthDate, skinType, skinPhotoType, age, addedDate; several share a type, so a swap
        // would still compile.
        return GetPatientEntity(
            response.gender,
            response.birthDate,
            response.skinType,
            response.skinPhotoType,
            response.age,
            response.createdDate
        )
    }
}
