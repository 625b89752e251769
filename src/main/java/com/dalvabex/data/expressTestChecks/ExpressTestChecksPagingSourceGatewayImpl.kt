package com.dalvabex.data.expressTestChecks

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dalvabex.data.models.Check
import com.dalvabex.data.utils.HttpClientUtils
import java.io.IOException
import retrofit2.HttpException

class ExpressTestChecksPagingSourceGatewayImpl(val httpClientUtils: HttpClientUtils) :
    PagingSource<Int, Check>() {
    override fun getRefreshKey(state: PagingState<Int, Check>): Int? {
        // Try to find the page key of the closest page to anchorPosition from either the prevKey
        // or the nextKey, but you need to handle nullability here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    /**
     * Only IOException and HttpException become LoadResult.Error; any other exception propagates
     * to the caller.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Check> {
        return try {
            // Start refresh at page 0 if undefined.
            val page = params.key ?: 0
            val size = params.loadSize
            val response = httpClientUtils.instance.getExpressTestChecks(
                page,
                size
            )

            // A null, empty or short page (fewer than loadSize items) ends paging. Otherwise the
            // key advances by loadSize / NETWORK_PAGE_SIZE; for example, loadSize 30 from key 0
            // gives next key 3.
            val nextKey =
                if (response.items.isNullOrEmpty() || response.items.size < size)
                    null
                else
                    page + (size / NETWORK_PAGE_SIZE)

            // Null items still produce a page, empty, so the load does not fail. Key 0 is the
            // first page, so it has no previous key.
            LoadResult.Page(
                data = response.items ?: emptyList(),
                prevKey = if (page == 0) null else page - 1,
                nextKey = nextKey
            )
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }

    companion object {
        /**
         * Divisor for key advancement in load. The key moves one step per this many requested
         * items.
         */
        const val NETWORK_PAGE_SIZE = 10
    }
}
