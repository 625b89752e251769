/*
 * Declares suspending calls that fetch or remove statistics for an optional patient id.
 */
package com.dalvabex.domain.getUserStatistics

interface GetUserStatisticsUseCase {
    suspend fun getStatistics(patientId: String? = null): GetUserStatisticsEntity
    suspend fun removeStatistics(patientId: String?)
}
