/*
 * Declares suspend operations that add, update and remove cached checks for a patient, plus a
 * paged Flow of one patient's checks filtered by an optional start and end date.
 */
package com.dalvabex.data.db.checks

import androidx.paging.PagingData
import com.dalvabex.data.models.Check
import com.dalvabex.data.models.UpdateCheck
import kotlinx.coroutines.flow.Flow

interface PatientChecksLocalStorage {

    suspend fun insert(check: Check)

    suspend fun update(updateCheck: UpdateCheck, patientId: String)

    suspend fun remove(checkId: Int, patientId: String)

    suspend fun removeChecksByPatientId(patientId: String)

    suspend fun getCheckList(
        patientId: String,
        dateStart: String?,
        dateEnd: String?
    ): Flow<PagingData<Check>>

}
