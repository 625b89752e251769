/*
 * Fetches a HistoryResponse through HistoryGateway and maps it field by field, in the same order,
 * into a HistoryEntity.
 */
package com.dalvabex.domain.history

import com.dalvabex.data.history.HistoryGateway
import com.dalvabex.data.history.HistoryResponse

class HistoryUseCaseImpl(private val historyGateway: HistoryGateway) : HistoryUseCase {

    override suspend fun getHistory(): HistoryEntity {
        return historyGateway.getHistory().convert()
    }

    //converters ------------------------------------------------------------------------------
    private fun HistoryResponse.convert(): HistoryEntity =
        HistoryEntity(expressTestLastDate, expressTestPhotoNumbers, patientNumbers, patients).also {
            // The error sits on the ErrorResponse base rather than in the constructor, so it is
            // copied after construction; the data-class equals also ignores it.
            it.error = this.error
        }
    //converters end -------------------------------------------------------------------------
}
