/*
 * Passes each statistics call straight to the gateway and builds the domain entity from the
 * gateway's response. getStatistics returns the result of convert, which copies the four counts
 * and the error.
 */
package com.dalvabex.domain.getUserStatistics

import com.dalvabex.data.getUserStatistics.GetUserStatisticsGateway
import com.dalvabex.data.getUserStatistics.GetUserStatisticsResponse

class GetUserStatisticsUseCaseImpl(
    private val getUserStatisticsGateway: GetUserStatisticsGateway
): GetUserStatisticsUseCase  {

    override suspend fun getStatistics(patientId: String?): GetUserStatisticsEntity {
        return convert(getUserStatisticsGateway.getStatistics(patientId))
    }

    private fun convert(response: GetUserStatisticsResponse): GetUserStatisticsEntity {
        return GetUserStatisticsEntity(
            response.checkNumber,
            response.checkUpdateNumber,
            response.patientNumber,
            response.threats
        ).apply {
            // The error is set after construction because the entity constructor has no error
            // parameter.
            this.error = response.error
        }
    }

    override suspend fun removeStatistics(patientId: String?) {
        getUserStatisticsGateway.removeStatistics(patientId)
    }

}
