/*
 * Implements patient storage over the Room database and the HTTP client. The unfiltered list is
 * paged from the database and filled by PatientRemoteMediator. A filtered list is paged straight
 * from the server through the history paging source, with no caching. A single patient is read
 * from the database, and on a miss it is fetched by id and cached first.
 */
package com.dalvabex.data.db.getPatients

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.dalvabex.data.db.DalvabexDatabase
import com.dalvabex.data.getPatient.GetPatientResponse
import com.dalvabex.data.history.HistoryPagingSourceGatewayImpl
import com.dalvabex.data.models.Patient
import com.dalvabex.data.utils.HttpClientUtils

import kotlinx.coroutines.flow.Flow

/**
 * Local Storage implementation, it will work with Database.
 */
@ExperimentalPagingApi
internal class PatientsLocalStorageImpl(
    private val httpClientUtils: HttpClientUtils,
    private val db: DalvabexDatabase
) : PatientsLocalStorage {
    override suspend fun getPatientList(
        patientId: String?,
        dateStart: String?,
        dateEnd: String?
    ): Flow<PagingData<Patient>> {
        // Only patientId and dateStart are checked, so a dateEnd given alone still takes the
        // cached, unfiltered path.
        return if (patientId.isNullOrEmpty() && dateStart.isNullOrEmpty()) {
            Pager(
                config = PagingConfig(
                    pageSize = PAGE_SIZE,
                    prefetchDistance = PREFETCH_DISTANCE,
                    enablePlaceholders = false
                ),
                remoteMediator = PatientRemoteMediator(
                    db, httpClientUtils
                ),
                pagingSourceFactory = {
                    db.patientDao().pagingSource()
                }
            ).flow
        } else {
            // Filtered results bypass the database, so each new collection pages the server again
            // with its own page size of 10.
            Pager(
                config = PagingConfig(
                    pageSize = PAGE_SIZE_FOR_DATES,
                    enablePlaceholders = false
                ),
                pagingSourceFactory = {
                    HistoryPagingSourceGatewayImpl(
                        httpClientUtils = httpClientUtils,
                        patientId = patientId,
                        dateStart = dateStart,
                        dateEnd = dateEnd
                    )
                }
            ).flow
        }
    }

    override suspend fun getLocalePatientList(): Flow<List<Patient>> {
        return db.patientDao().getLocalePatientList()
    }

    override suspend fun get(patientId: String): GetPatientResponse {
        // The home and search lists read the server, so a patient opened from them may not be
        // cached yet (or no longer, after a sign-out): it is then fetched by its id and cached.
        val cached: GetPatientResponse? = db.patientDao().get(patientId)
        if (cached != null) return cached
        // The id is sent as a search pattern, so only an exact patientId match is cached.
        httpClientUtils.getInstance().getHistoryPaging(patientIdPattern = patientId).patients
            ?.firstOrNull { it.patientId == patientId }?.let { db.patientDao().insert(it) }
        // The row is read back from the database, so the caller gets the stored form of the
        // patient.
        return db.patientDao().get(patientId)
    }

    override suspend fun insert(patient: Patient) {
        db.patientDao().insert(patient)
    }

    override suspend fun removePatient(patientId: String) {
        db.patientDao().deleteByQuery(patientId)
    }

    companion object {
        /**
         * Pager page size and prefetch distance for the cached list; the mediator requests 20 rows
         * per server page regardless.
         */
        const val PAGE_SIZE = 6
        const val PREFETCH_DISTANCE = 5
        const val PAGE_SIZE_FOR_DATES = 10
    }
}
