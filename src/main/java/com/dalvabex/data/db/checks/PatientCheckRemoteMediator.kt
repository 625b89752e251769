/*
 * Keeps a Room cache of one patient's checks, named by label, filled page by page from a paged
 * HTTP history endpoint. initialize skips the first refresh when a remote key already exists for
 * the label. Each load fetches one page. It then writes, in a single transaction, the next page
 * number to the remote-key table and the page's checks to the checks table. Later APPEND loads
 * read that stored key back.
 */
package com.dalvabex.data.db.checks

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.dalvabex.data.db.DalvabexDatabase
import com.dalvabex.data.db.checks.dao.ChecksDao
import com.dalvabex.data.db.checks.dao.ChecksRemoteKeyDao
import com.dalvabex.data.db.checks.entity.ChecksRemoteKey
import com.dalvabex.data.models.Check
import com.dalvabex.data.utils.HttpClientUtils
import java.io.IOException
import retrofit2.HttpException

@OptIn(ExperimentalPagingApi::class)
class PatientCheckRemoteMediator(
    private val db: DalvabexDatabase,
    private val httpClientUtils: HttpClientUtils,
    val label: String
) : RemoteMediator<Int, Check>() {

    companion object {
        /**
         * Page 0 is both the first server page and, when stored as a next key, the end-of-list
         * marker.
         */
        const val STARTING_PAGE = 0
        const val PAGE_SIZE = 20
    }

    private val checksDao: ChecksDao = db.checkDao()
    private val checksRemoteKeyDao: ChecksRemoteKeyDao = db.checkRemoteKeyDao()

    override suspend fun initialize(): InitializeAction {
        // A stored key means the patient's checks are already cached, so those rows are shown
        // without a network reload first.
        val hasRemoteKey = checksRemoteKeyDao.isKeyIsExist(label)
        return if (hasRemoteKey) {
            InitializeAction.SKIP_INITIAL_REFRESH
        } else {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Check>
    ): MediatorResult {

        return try {
            val loadKey = when (loadType) {
                LoadType.REFRESH -> STARTING_PAGE
                // The list starts at page 0 and grows only forward, so nothing lies before it.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {

                    val remoteKey = db.withTransaction {
                        checksRemoteKeyDao.remoteKeyByQuery(label)
                    }

                    // A stored next key of STARTING_PAGE marks the end of the list
                    if (remoteKey?.nextKey != null && remoteKey.nextKey == STARTING_PAGE) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }

                    // With no stored key at all, APPEND falls back to fetching page 0.
                    remoteKey?.nextKey ?: STARTING_PAGE
                }
            }

            val response =
                httpClientUtils.getInstance().getPatientHistory(label, page = loadKey, page_size = PAGE_SIZE)

            // A short page ends the list: with PAGE_SIZE 20, 13 items give true and 20 items give
            // false.
            val isEndOfList = response.items.isNullOrEmpty() || response.items.size < PAGE_SIZE

            db.withTransaction {

                // A refresh drops the stored key and the patient's cached checks, so checks gone
                // from the server leave the list.
                if (loadType == LoadType.REFRESH) {
                    checksRemoteKeyDao.deleteByLabel(label)
                    checksDao.deleteByPatientId(label)
                }

                // For example, a full page 2 stores 3, while a short page stores 0, which the next
                // APPEND reads as the end.
                val nextKey = if (isEndOfList) {
                    STARTING_PAGE
                } else {
                    loadKey + 1
                }

                checksRemoteKeyDao.insertOrReplace(
                    ChecksRemoteKey(label = label, nextKey = nextKey)
                )
                checksDao.insertAll(response.items.orEmpty())
            }

            MediatorResult.Success(endOfPaginationReached = isEndOfList)

        } catch (exception: IOException) {
            MediatorResult.Error(exception)
        } catch (exception: HttpException) {
            MediatorResult.Error(exception)
        }
    }
}
