/*
 * Declares the operations on a patient's stored checks: a paged query with optional date bounds,
 * removal of one or all of a patient's checks, insertion and update.
 */
package com.dalvabex.domain.patientChecks

import androidx.paging.PagingData
import com.dalvabex.data.models.Check
import com.dalvabex.data.models.UpdateCheck
import kotlinx.coroutines.flow.Flow

interface PatientChecksUseCase {
    suspend fun getPatientChecks(
        patientId: String,
        dateStart: String?,
        dateEnd: String?
    ): Flow<PagingData<Check>>

    suspend fun remove(checkId: Int, patientId: String)
    suspend fun removeChecksByPatientId(patientId: String)
    suspend fun insert(check: Check)
    suspend fun update(updateCheck: UpdateCheck, patientId: String)
}
