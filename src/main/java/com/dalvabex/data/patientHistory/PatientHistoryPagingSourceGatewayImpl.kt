/*
 * Feeds one patient's check history, filtered by optional dates, to the Paging library using Int
 * page keys. Paging calls load for each page and calls getRefreshKey after invalidation.
 */
package com.dalvabex.data.patientHistory

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dalvabex.data.models.Check
import com.dalvabex.data.utils.HttpClientUtils
import java.io.IOException
import retrofit2.HttpException

class PatientHistoryPagingSourceGatewayImpl(
    private val httpClientUtils: HttpClientUtils,
    private val patientId: String,
    private val dateStart: String?,
    private val dateEnd: String?
) : PagingSource<Int, Check>() {


    /**
     * Reloads near the last viewed item: the closest page's prevKey plus one, or its nextKey minus
     * one. Returns null when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, Check>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Check> {
        // No key means the first load, which starts at page 0.
        val page = params.key ?: 0
        val limit = params.loadSize


        return try {
            val response =
                httpClientUtils.instance.getPatientHistory(
                    patientId,
                    page,
                    limit,
                    dateStart,
                    dateEnd
                )

            // From page 0 with load size 30, a full page gives nextKey 0 + 30 / 10 = 3, while
            // prevKey steps back by one.
            LoadResult.Page(
                data = response.items.orEmpty(),
                prevKey = if (page == 0) null else page - 1,
                // A short or empty page means there is nothing more to load
                nextKey = if (response.items.isNullOrEmpty() || response.items.size < limit) null else page + limit / NETWORK_PAGE_SIZE
            )
        } catch (exception: IOException) {
            // Only IO and HTTP failures become an Error result; other exceptions propagate.
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    companion object {
        const val NETWORK_PAGE_SIZE = 10
    }
}
