/*
 * Builds a Paging 3 flow of checks that are loaded page by page through a network paging source.
 */
package com.dalvabex.domain.expressTestChecks

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.dalvabex.data.expressTestChecks.ExpressTestChecksPagingSourceGatewayImpl
import com.dalvabex.data.models.Check
import com.dalvabex.data.utils.HttpClientUtils

import kotlinx.coroutines.flow.Flow

class ExpressTestChecksPagingUseCaseImpl(
    private val httpClientUtils: HttpClientUtils
) {

    fun getPagingExpressTestChecks(): Flow<PagingData<Check>> {
        // The factory lambda makes a new paging source each time Pager asks for one, because an
        // invalidated source cannot be reused. With placeholders off, the list contains only items
        // that have been loaded.
        return Pager(
            PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { ExpressTestChecksPagingSourceGatewayImpl(httpClientUtils) }
        ).flow
    }

    companion object {
        /**
         * This is the number of checks requested per page load.
         */
        const val NETWORK_PAGE_SIZE = 10
    }
}
