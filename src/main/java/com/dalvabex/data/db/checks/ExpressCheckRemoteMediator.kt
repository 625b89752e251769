/*
 * Fills the local check table from the network for paging. At start it decides whether a refresh
 * is needed; on each load it picks a page number, fetches that page of express checks over HTTP,
 * maps the items to Check rows, and writes the rows and the next page number in one transaction.
 * The key row labelled DEFAULT_KEY_NAME carries state between loads: a refresh restarts it at page
 * 0, and each append reads it back.
 */
package com.dalvabex.data.db.checks

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.dalvabex.data.db.DalvabexDatabase
import com.dalvabex.data.db.checks.entity.ChecksRemoteKey
import com.dalvabex.data.models.Check
import com.dalvabex.data.utils.HttpClientUtils

import java.io.IOException

import retrofit2.HttpException

/**
 * Label of the single remote-key row that this mediator reads, replaces and deletes.
 */
private const val DEFAULT_KEY_NAME = "express_checks"

@ExperimentalPagingApi
class ExpressCheckRemoteMediator(
    private val db: DalvabexDatabase,
    private val httpClientUtils: HttpClientUtils
) : RemoteMediator<Int, Check>() {

    private val checksDao = db.checkDao()

    private val checksRemoteKeyDao = db.checkRemoteKeyDao()

    /**
     * A stored key row means an earlier load ran, so the cached rows are shown without an initial
     * network refresh.
     */
    override suspend fun initialize(): InitializeAction {
        return if (checksRemoteKeyDao.isKeyIsExist(DEFAULT_KEY_NAME)) {
            InitializeAction.SKIP_INITIAL_REFRESH
        } else {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Check>): MediatorResult {

        try {

            val page = when (loadType) {
                LoadType.REFRESH -> 0
                // Pages only grow forward from page 0, so nothing is loaded before the first page.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val nextKey = db.withTransaction {
                        checksRemoteKeyDao.remoteKeyByQuery(query = DEFAULT_KEY_NAME)?.nextKey
                    }
                    // A missing row, or a null nextKey (stored when the last fetch came back
                    // empty), ends appending without a request.
                    nextKey ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            val apiResponse = httpClientUtils.getInstance()
                .getExpressTestChecks(page, state.config.pageSize)

            val checks = apiResponse.items
            // A null or empty item list marks the end: if page 3 returns no items, nextKey null is
            // stored.
            val endOfPaginationReached = checks.isNullOrEmpty()

            val expressChecks = checks?.map {
                // Rows are tagged page+1 although the request used page, so a refresh that fetches
                // page 0 stores rows with page 1.
                Check(
                    checkId = it.checkId,
                    patientId = it.patientId,
                    type = it.type,
                    prob = it.prob,
                    riskLevel = it.riskLevel,
                    desease = it.desease,
                    description = it.description,
                    checkDate = it.checkDate,
                    urlImage = it.urlImage,
                    uid = it.uid,
                    checkCoordinateX = it.checkCoordinateX,
                    checkCoordinateY = it.checkCoordinateY,
                    checkCoordinateZ = it.checkCoordinateZ,
                    colorImage = it.colorImage,
                    maskImage = it.maskImage,
                    sourceImage = it.sourceImage,
                    risk = it.risk,
                    atlasArticleUrl = it.atlasArticleUrl,
                    comment = it.comment,
                    page = page+1
                )
            }

            // The key and the rows are written in one transaction so that they are committed
            // together.
            db.withTransaction {
                // on refresh, drop the stored key and the cached express checks
                if (loadType == LoadType.REFRESH) {
                    checksRemoteKeyDao.deleteByLabel(DEFAULT_KEY_NAME)
                    checksDao.deleteExpressChecks()
                }
                // After a refresh of page 0 that returns items, this stores nextKey 1, which the
                // next APPEND fetches.
                checksRemoteKeyDao.insertOrReplace(ChecksRemoteKey(label = DEFAULT_KEY_NAME, nextKey = if (endOfPaginationReached) null else page+1))
                if (expressChecks != null) {
                    checksDao.insertAll(expressChecks)
                }
            }
            return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (e: IOException) {
            return MediatorResult.Error(e)
        } catch (e: HttpException) {
            return MediatorResult.Error(e)
        }
    }
}
