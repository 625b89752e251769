/*
 * Builds a paged stream of a patient's check history. The stream pulls pages of ten items through
 * an HTTP-backed paging source, which is built from the shared client utilities, the patient id
 * and the optional date range.
 */
package com.dalvabex.domain.patientHistory

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dalvabex.data.models.Check
import com.dalvabex.data.patientHistory.PatientHistoryPagingSourceGatewayImpl
import com.dalvabex.data.utils.HttpClientUtils
import kotlinx.coroutines.flow.Flow

class PatientHistoryPagingUseCaseImpl(
    private val httpClientUtils: HttpClientUtils
) {

    companion object {
        const val NETWORK_PAGE_SIZE = 10
        const val PREFETCH_DISTANCE = 5
    }

    fun getPagingPatientHistory(
        patientId: String,
        dateStart: String? = null,
        dateEnd: String? = null
    ): Flow<PagingData<Check>> {
        return Pager(
            PagingConfig(
                pageSize = NETWORK_PAGE_SIZE,
                prefetchDistance = PREFETCH_DISTANCE,
                enablePlaceholders = false
            )
        ) {
            // Pager calls this factory for each new paging generation, so every refresh or
            // invalidation gets a fresh source with the same patient and dates.
            PatientHistoryPagingSourceGatewayImpl(httpClientUtils, patientId, dateStart, dateEnd)
        }.flow
    }
}
