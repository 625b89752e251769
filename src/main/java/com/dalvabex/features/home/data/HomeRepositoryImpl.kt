/*
 * Exposes two reads of the home screen's server data: a paged flow of patient history and a
 * one-shot user statistics request wrapped in Result. Paging asks the Pager for a new
 * HistoryPagingSource whenever it needs one. That source calls patientsHistoryApi with its page
 * key and PAGE_SIZE and hands the body to historyMapper. Both paths turn a missing body into an
 * HttpException built from the response, and they catch thrown exceptions as a failure, so callers
 * get errors as values.
 */
package com.dalvabex.features.home.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dalvabex.features.home.data.network.PatientsHistoryApi
import com.dalvabex.features.home.data.network.UserStatisticsResponse
import com.dalvabex.features.home.domain.HomeRepository
import com.dalvabex.features.home.mappers.HistoryMapper
import com.dalvabex.features.home.presentation.PatientResponseUI
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException

/**
 * Pages the patients history from PatientsHistoryApi: each server page becomes one
 * PatientResponseUI entry, which the view model flattens into its patients.
 */
class HomeRepositoryImpl @Inject constructor(
    private val patientsHistoryApi: PatientsHistoryApi,
    private val historyMapper: HistoryMapper,
) : HomeRepository {

    /**
     * PagingConfig counts entries of this flow, and each entry holds a whole server page. So
     * pageSize 1 loads one server page at a time, and prefetchDistance 1 starts the next load when
     * the list comes within one entry of its end.
     */
    override val patientsHistory: Flow<PagingData<PatientResponseUI>> =
        Pager(PagingConfig(pageSize = 1, prefetchDistance = 1, initialLoadSize = 1)) {
            HistoryPagingSource()
        }.flow

    override suspend fun getUserStats(userId: String): Result<UserStatisticsResponse> = try {
        val response = patientsHistoryApi.getUserStatistics()
        // A response without a body becomes a failure that carries that response.
        response.body()?.let { Result.success(it) } ?: Result.failure(HttpException(response))
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Keys are 0-based server page numbers, each of PAGE_SIZE patients; total_pages ends paging.
     */
    private inner class HistoryPagingSource : PagingSource<Int, PatientResponseUI>() {

        /**
         * With no refresh key, a refresh loads from a null key, which the next method turns into
         * page 0.
         */
        override fun getRefreshKey(state: PagingState<Int, PatientResponseUI>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PatientResponseUI> {
            // A null key, as on the first load or a refresh, means server page 0.
            val page = params.key ?: 0
            return try {
                val response = patientsHistoryApi.getPatientsHistory(page, PAGE_SIZE)
                val body = response.body() ?: return LoadResult.Error(HttpException(response))
                // Example: with totalPages 3, page 0 gets prevKey null and nextKey 1, and page 2
                // gets prevKey 1 and nextKey null because 3 is not below 3. With totalPages 0,
                // page 0 has no neighbours at all.
                LoadResult.Page(
                    data = listOf(historyMapper.mapPatientResponseToPatientResponseUI(body)),
                    prevKey = if (page == 0) null else page - 1,
                    nextKey = if (page + 1 < body.totalPages) page + 1 else null
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
