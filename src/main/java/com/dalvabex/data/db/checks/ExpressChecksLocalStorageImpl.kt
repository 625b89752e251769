/*
 * Backs the local store with the Room database. The check list is a Pager whose rows come from the
 * check DAO's paging source and are refilled from the network by ExpressCheckRemoteMediator.
 * Insert, remove and update go straight to the same DAO.
 */
package com.dalvabex.data.db.checks

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.dalvabex.data.db.DalvabexDatabase
import com.dalvabex.data.models.Check
import com.dalvabex.data.models.UpdateCheck
import com.dalvabex.data.utils.HttpClientUtils

import kotlinx.coroutines.flow.Flow

/**
 * Also used as initialLoadSize, so the first load asks for 30 rows instead of the library default
 * of three pages.
 */
private const val PAGE_SIZE = 30

private const val PREFETCH_DISTANCE = 10

class ExpressChecksLocalStorageImpl(private val httpClientUtils: HttpClientUtils, private val db : DalvabexDatabase) :
    ExpressChecksLocalStorage {

    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getCheckList(): Flow<PagingData<Check>> {
        // Each call builds a new Pager and mediator; the factory lambda supplies a fresh paging
        // source each time the previous one is invalidated.
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, prefetchDistance = PREFETCH_DISTANCE, enablePlaceholders = true, initialLoadSize = PAGE_SIZE),
            remoteMediator = ExpressCheckRemoteMediator(db, httpClientUtils),
            pagingSourceFactory = { db.checkDao().pagingSource() }
        ).flow
    }

    override suspend fun remove(checkId: Int) {
        db.checkDao().delete(checkId)
    }

    override suspend fun insert(check: Check) {
        db.checkDao().insert(check)
    }

    override suspend fun update(updateCheck: UpdateCheck) {
        db.checkDao().update(updateCheck)
    }
}
