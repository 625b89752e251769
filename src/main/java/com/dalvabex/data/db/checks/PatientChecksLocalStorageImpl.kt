/*
 * Stores a patient's checks in the local database, pages them, and keeps the patient's summary row
 * in step with them. getCheckList chooses a paging source, either one that reads from the server
 * for a date range or the cached table filled by a mediator. Every write takes the check list its
 * DAO call returns and hands it to updatePatient, which works out the count, latest date and risk
 * level and writes them to the patient row.
 */
package com.dalvabex.data.db.checks

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dalvabex.data.db.DalvabexDatabase
import com.dalvabex.data.models.Check
import com.dalvabex.data.models.UpdateCheck
import com.dalvabex.data.models.UpdatePatient
import com.dalvabex.data.patientHistory.PatientHistoryPagingSourceGatewayImpl
import com.dalvabex.data.utils.HttpClientUtils
import kotlinx.coroutines.flow.Flow

class PatientChecksLocalStorageImpl(
    private val httpClientUtils: HttpClientUtils,
    private val db: DalvabexDatabase,
) : PatientChecksLocalStorage {
    /**
     * Each risk string is compared with Check.riskLevel when a patient's risk level is worked out.
     */
    companion object {
        const val HIGH_RISK = "high"
        const val MIDDLE_RISK = "medium"
        const val LOW_RISK = "low"
        const val PAGE_SIZE = 6
        const val PAGE_SIZE_FOR_DATES = 10
        const val PREFETCH_DISTANCE = 5
    }

    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getCheckList(
        patientId: String,
        dateStart: String?,
        dateEnd: String?,
    ): Flow<PagingData<Check>> {
        // A date range is paged straight from the server; otherwise the local cache is paged with a remote mediator
        return if (!dateStart.isNullOrEmpty() && !dateEnd.isNullOrEmpty()) {
            Pager(
                config = PagingConfig(pageSize = PAGE_SIZE_FOR_DATES, prefetchDistance = PREFETCH_DISTANCE, enablePlaceholders = false),
                pagingSourceFactory = {
                    PatientHistoryPagingSourceGatewayImpl(httpClientUtils, patientId, dateStart.toString(), dateEnd.toString())
                }
            ).flow
        } else {
            Pager(
                config = PagingConfig(pageSize = PAGE_SIZE, prefetchDistance = PREFETCH_DISTANCE, enablePlaceholders = false),
                remoteMediator = PatientCheckRemoteMediator(db, httpClientUtils, patientId),
                pagingSourceFactory = { db.checkDao().pagingSource(patientId) }
            ).flow
        }
    }

    override suspend fun remove(checkId: Int, patientId: String) {
        val checkList = db.checkDao().deleteAndUpdate(checkId, patientId)
        updatePatient(patientId, checkList)
    }

    override suspend fun removeChecksByPatientId(patientId: String) {
        db.checkDao().deleteByPatientId(patientId)
        // The remote keys stored under the patient id are deleted along with the cached checks.
        db.checkRemoteKeyDao().deleteByLabel(patientId)
    }

    override suspend fun insert(check: Check) {
        val checkList = db.checkDao().insertAndUpdate(check)
        // A check with a null patientId is still inserted, but no patient row is updated.
        check.patientId?.let { updatePatient(it, checkList) }
    }

    override suspend fun update(updateCheck: UpdateCheck, patientId: String) {
        val checkList = db.checkDao().updateCheckAndPatient(updateCheck, patientId)
        updatePatient(patientId, checkList)
    }

    /**
     * On a null or empty list, only patientId is set and the other UpdatePatient fields keep their
     * defaults.
     */
    suspend fun updatePatient(patientId: String, checkList: List<Check>?) {
        val patientUpdate = UpdatePatient(patientId = patientId)
        checkList?.let {
            if (it.isNotEmpty()) {
                patientUpdate.checkNumbers = it.count()
                // The latest date is the largest checkDate in its natural order; the sorted set
                // removes duplicate dates, but the count uses the full list.
                patientUpdate.lastDateCheck = it.map { check -> check.checkDate }.toSortedSet(compareBy { date -> date }).last()
                // The patient's risk level is the highest risk among the checks
                patientUpdate.riskLevel = if (it.map { check -> check.riskLevel }.contains(HIGH_RISK))
                    HIGH_RISK
                else if (it.map { check -> check.riskLevel }.contains(MIDDLE_RISK))
                    MIDDLE_RISK
                else LOW_RISK
            }
        }
        // The update is written even when the list is null or empty.
        db.patientDao().update(patientUpdate)
    }
}
