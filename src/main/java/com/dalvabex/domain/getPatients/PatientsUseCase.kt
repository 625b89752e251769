/*
 * Domain contract for patient data: paged and plain list streams, single lookup, and removal.
 */
package com.dalvabex.domain.getPatients

import androidx.paging.PagingData

import com.dalvabex.data.models.Patient
import com.dalvabex.domain.getPatient.GetPatientEntity

import kotlinx.coroutines.flow.Flow

interface PatientsUseCase {
    /**
     * All filters default to null, so callers may omit any of them.
     */
    suspend fun getPatients(
        patientId: String? = null,
        dateStart: String? = null,
        dateEnd: String? = null,
    ): Flow<PagingData<Patient>>

    suspend fun getLocalePatientList(): Flow<List<Patient>?>
    suspend fun getPatient(patientId: String): GetPatientEntity
    suspend fun removePatient(patientId: String)
}
