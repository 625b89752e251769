/*
 * Room access to the Patients table: single lookups by ID, a Flow that re-emits the whole list, a
 * PagingSource for paged reading, and writes that insert, update, clear or remove just the rows
 * saved under one query value.
 */
package com.dalvabex.data.db.getPatients.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dalvabex.data.getPatient.GetPatientResponse
import com.dalvabex.data.models.Patient
import com.dalvabex.data.models.UpdatePatient
import kotlinx.coroutines.flow.Flow

@Dao
interface PatientsDao {
    @Query("SELECT * FROM Patients WHERE ID = :patientId")
    fun get(patientId: String?): GetPatientResponse
    @Query("SELECT * FROM Patients")
    fun getLocalePatientList(): Flow<List<Patient>>
    @Query("SELECT * FROM Patients")
    fun pagingSource(): PagingSource<Int, Patient>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(patients: List<Patient>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(patient: Patient)
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(updatePatient: UpdatePatient)
    @Query("DELETE FROM Patients")
    suspend fun clearAll()
    /**
     * Removes the rows whose query column equals the argument; a null argument binds SQL NULL, and
     * = NULL matches no row, so nothing is deleted.
     */
    @Query("DELETE FROM Patients WHERE query = :query")
    suspend fun deleteByQuery(query: String?)
}
