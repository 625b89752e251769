/*
 * Holds the counts returned by get_user_stats: checks, check updates, patients and threats.
 */
package com.dalvabex.features.home.data.network

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the generated no-arg constructor, and any missing
 * key stays 0.
 */
data class UserStatisticsResponse(
    @SerializedName("check_number")
    val checkNumber: Int = 0,

    @SerializedName("check_update_number")
    val checkUpdateNumber: Int = 0,

    @SerializedName("patient_number")
    val patientNumber: Int = 0,

    @SerializedName("threats")
    val threats: Int = 0
)
