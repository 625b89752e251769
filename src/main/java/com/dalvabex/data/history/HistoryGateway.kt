/*
 * Suspend contract for fetching the history reply in one call.
 */
package com.dalvabex.data.history

interface HistoryGateway {

    suspend fun getHistory(): HistoryResponse
}
