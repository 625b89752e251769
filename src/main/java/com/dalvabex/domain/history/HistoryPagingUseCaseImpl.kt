package com.dalvabex.domain.history

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.dalvabex.data.history.HistoryPagingSourceGatewayImpl
import com.dalvabex.data.models.Patient
import com.dalvabex.data.utils.HttpClientUtils

import kotlinx.coroutines.flow.Flow

class HistoryPagingUseCaseImpl(private val httpClientUtils: HttpClientUtils) {

    /**
     * Pages through the history of patients, optionally limited to a date range.
     *
     * @param patientId patient id
     * @param dateStart start of the date range
     * @param dateEnd end of the date range
     */
    fun getPagingHistory(patientId: String = "", dateStart: String? = null, dateEnd: String? = null): Flow<PagingData<Patient>> {
        // Paging needs a fresh source after each invalidation, so the factory builds a new one
        // each time with the same captured filters.
        return Pager(
            config = PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { HistoryPagingSourceGatewayImpl(httpClientUtils, patientId, dateStart, dateEnd) }
        ).flow
    }

    companion object {
        /**
         * Page size requested per load; by Paging's default the first load asks for three pages,
         * 60 items.
         */
        const val NETWORK_PAGE_SIZE = 20
    }
}
