/*
 * Contract for fetching the history summary as a domain HistoryEntity.
 */
package com.dalvabex.domain.history

interface HistoryUseCase {
    suspend fun getHistory(): HistoryEntity
}
