/*
 * Holds nullable user statistics counts plus the error field inherited from ErrorResponse.
 */
package com.dalvabex.domain.getUserStatistics

import com.dalvabex.data.response.ErrorResponse

data class GetUserStatisticsEntity(
    val checkNumber: Int? = null,
    val checkUpdateNumber: Int? = null,
    val patientNumber: Int? = null,
    val threats: Int? = null,
) : ErrorResponse()
