/*
 * Declares the database-facing operations for patients: a plain cached list, single lookup,
 * insert, delete, and a paged list whose source depends on the given filters.
 */
package com.dalvabex.data.db.getPatients

import androidx.paging.PagingData

import com.dalvabex.data.getPatient.GetPatientResponse
import com.dalvabex.data.models.Patient

import kotlinx.coroutines.flow.Flow

/**
 * Interface for local storage, contains all function to work with Database.
 */
interface PatientsLocalStorage {
    suspend fun getLocalePatientList(): Flow<List<Patient>>
    suspend fun get(patientId: String): GetPatientResponse
    suspend fun insert(patient: Patient)
    suspend fun removePatient(patientId: String)
    /**
     * All filters null or empty selects the unfiltered list.
     */
    suspend fun getPatientList(patientId: String?, dateStart: String?, dateEnd: String?): Flow<PagingData<Patient>>
}
