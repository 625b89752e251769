/*
 * Pages the patient list from the server into the local Room database so the Pager can read it
 * back through the DAO's paging source. One remote-key row, stored under a fixed label, holds the
 * next server page to request. initialize uses that row to decide whether to refresh at start.
 * load reads the row on append, fetches a page, then rewrites the key and the patient rows
 * together in one transaction.
 */
package com.dalvabex.data.db.getPatients

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.dalvabex.data.db.DalvabexDatabase
import com.dalvabex.data.db.getPatients.dao.PatientsDao
import com.dalvabex.data.db.getPatients.dao.PatientsRemoteKeyDao
import com.dalvabex.data.db.getPatients.entity.PatientsRemoteKey
import com.dalvabex.data.models.Patient
import com.dalvabex.data.utils.HttpClientUtils

import java.io.IOException

import retrofit2.HttpException

/**
 * Patient`s Remote Mediator, that helps fetching and storing data in Database.
 */
@ExperimentalPagingApi
class PatientRemoteMediator(
    private val db: DalvabexDatabase,
    private val httpClientUtils: HttpClientUtils
) : RemoteMediator<Int, Patient>() {
    private val patientsDao: PatientsDao = db.patientDao()
    private val patientsRemoteKeyDao: PatientsRemoteKeyDao = db.patientRemoteKeyDao()

    /**
     * A stored key row means rows cached by an earlier load are already in the database, so the
     * Pager shows them without refreshing first.
     */
    override suspend fun initialize(): InitializeAction {
        return if (patientsRemoteKeyDao.isExists()) {
            InitializeAction.SKIP_INITIAL_REFRESH
        } else {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Patient>
    ): MediatorResult {
        return try {
            val currentPage = when (loadType) {
                LoadType.REFRESH -> STARTING_PAGE
                // Paging only moves forward from page 0, so there is never anything to prepend.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    // With no key row (for example, before any refresh has stored one), there is
                    // nothing to append from.
                    val remoteKey = db.withTransaction {
                        patientsRemoteKeyDao.remoteKeyByQuery(DEFAULT_KEY_NAME)
                    } ?: return MediatorResult.Success(endOfPaginationReached = true)
                    // A stored next key of STARTING_PAGE marks the end of the list
                    if (remoteKey.nextKey == STARTING_PAGE) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                    remoteKey.nextKey
                }
            }

            // Server pages hold PAGE_SIZE (20) rows, separate from the Pager's own pageSize.
            val response = httpClientUtils.getInstance()
                .getPatientsPaging(
                    page = currentPage,
                    page_size = PAGE_SIZE
                )

            val resultList = response.patients
            // A null list counts as 0 rows. For example, 20 rows give a next key of currentPage +
            // 1, while 7 rows end the list and store key 0.
            val isEndList = resultList?.isEmpty() == true || (resultList?.count() ?: 0) < PAGE_SIZE
            // Page 0 is only requested by refresh, so it can double as the end marker checked on
            // append.
            val nextKey = if (isEndList) STARTING_PAGE else currentPage + 1
            // The key and the rows change in one transaction, so the paging source never sees one
            // updated without the other.
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    // A refresh drops the old key and rows, so the list restarts from the server's
                    // first page.
                    patientsRemoteKeyDao.deleteByQuery(DEFAULT_KEY_NAME)
                    patientsDao.clearAll()
                }

                patientsRemoteKeyDao.insertOrReplace(
                    PatientsRemoteKey(label = DEFAULT_KEY_NAME, nextKey = nextKey)
                )

                resultList?.let { patientsDao.insertAll(it) }
            }

            MediatorResult.Success(endOfPaginationReached = isEndList)
        } catch (exception: IOException) {
            MediatorResult.Error(exception)
        } catch (exception: HttpException) {
            MediatorResult.Error(exception)
        }
    }

    companion object {
        const val PAGE_SIZE = 20
        const val STARTING_PAGE = 0
        const val DEFAULT_KEY_NAME = "patients"
    }
}
