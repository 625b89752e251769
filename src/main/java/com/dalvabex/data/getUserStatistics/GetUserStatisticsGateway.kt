/*
 * Contract for reading and removing user statistics keyed by a nullable patient id.
 */
package com.dalvabex.data.getUserStatistics

interface GetUserStatisticsGateway {

    suspend fun getStatistics(patientId: String? = null): GetUserStatisticsResponse


    suspend fun removeStatistics(patientId: String?)
}
