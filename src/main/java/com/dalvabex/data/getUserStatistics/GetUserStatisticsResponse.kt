/*
 * Holds server statistics counts. patientId has no serialized name and is set by the gateway after
 * fetching, to serve as the local cache key.
 */
package com.dalvabex.data.getUserStatistics

import com.google.gson.annotations.SerializedName
import com.dalvabex.data.response.ErrorResponse

data class GetUserStatisticsResponse(
    var patientId: String,
    @SerializedName("check_number")
    val checkNumber: Int? = null,
    @SerializedName("check_update_number")
    val checkUpdateNumber: Int? = null,
    @SerializedName("patient_number")
    val patientNumber: Int? = null,
    @SerializedName("threats")
    val threats: Int? = null
): ErrorResponse()
