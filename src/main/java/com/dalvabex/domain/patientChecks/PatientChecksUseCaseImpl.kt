/*
 * Implements the patient check operations by handing each call and its arguments unchanged to the
 * local check storage. Any filtering, paging or error behaviour therefore comes from that storage,
 * not from this layer.
 */
package com.dalvabex.domain.patientChecks

import androidx.paging.PagingData
import com.dalvabex.data.db.checks.PatientChecksLocalStorage
import com.dalvabex.data.models.Check
import com.dalvabex.data.models.UpdateCheck
import kotlinx.coroutines.flow.Flow

class PatientChecksUseCaseImpl(
    private val patientChecksLocalStorage: PatientChecksLocalStorage
) : PatientChecksUseCase {
    /**
     * Null date bounds are forwarded as they are, so how a missing start or end is treated depends
     * on the storage query.
     */
    override suspend fun getPatientChecks(
        patientId: String,
        dateStart: String?,
        dateEnd: String?
    ): Flow<PagingData<Check>> =
        patientChecksLocalStorage.getCheckList(patientId, dateStart, dateEnd)

    override suspend fun remove(checkId: Int, patientId: String) {
        patientChecksLocalStorage.remove(checkId, patientId)
    }

    override suspend fun removeChecksByPatientId(patientId: String) {
        patientChecksLocalStorage.removeChecksByPatientId(patientId)
    }

    override suspend fun insert(check: Check) {
        patientChecksLocalStorage.insert(check)
    }

    override suspend fun update(updateCheck: UpdateCheck, patientId: String) {
        patientChecksLocalStorage.update(updateCheck, patientId)
    }
}
