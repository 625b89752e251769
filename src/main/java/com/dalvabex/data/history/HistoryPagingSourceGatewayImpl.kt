/*
 * Paging source that loads patient history pages from the HTTP client, filtered by an optional
 * patient id and date range fixed at construction. load turns an integer key into a request of
 * params.loadSize rows and derives the neighbouring keys, while getRefreshKey restarts near the
 * scroll position.
 */
package com.dalvabex.data.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dalvabex.data.models.Patient
import com.dalvabex.data.utils.HttpClientUtils
import java.io.IOException
import retrofit2.HttpException

class HistoryPagingSourceGatewayImpl(
    private val httpClientUtils: HttpClientUtils,
    private val patientId: String?,
    private val dateStart: String?,
    private val dateEnd: String?
) : PagingSource<Int, Patient>() {


    companion object {
        const val NETWORK_PAGE_SIZE = 10
    }

    /**
     * With no anchor this returns null; otherwise it uses the closest page's prevKey + 1 or,
     * failing that, its nextKey - 1, so a page whose prevKey is 2 refreshes from key 3.
     */
    override fun getRefreshKey(state: PagingState<Int, Patient>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Patient> {
        val position = params.key ?: 0
        val pageSize = params.loadSize

        try {
            val patients = httpClientUtils.getInstance()
                .getHistoryPaging(position, pageSize, patientId, dateStart, dateEnd).patients

            // A next page is offered only after a full batch. The key advances by loadSize / 10
            // with integer division, so a 30-row load from key 0 gives nextKey 3.
            val nextKey = if (!patients.isNullOrEmpty() && patients.size >= pageSize) {
                position + pageSize / NETWORK_PAGE_SIZE
            } else null

            // Key 0 is the first page, so it has no previous key.
            return LoadResult.Page(
                data = patients.orEmpty(),
                prevKey = if (position != 0) position - 1 else null,
                nextKey = nextKey
            )
        } catch (exception: IOException) {
            // Only IOException and HttpException become error results; any other exception
            // propagates.
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }
}
