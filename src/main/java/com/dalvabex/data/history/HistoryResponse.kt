package com.dalvabex.data.history

import com.google.gson.annotations.SerializedName
import com.dalvabex.data.models.Patient
import com.dalvabex.data.response.ErrorResponse

/**
 * Extends ErrorResponse, so its error fields arrive alongside the counts and patients.
 */
data class HistoryResponse(
    @SerializedName("express_test_last_date")
    val expressTestLastDate: String? = null,
    @SerializedName("express_test_photo_numbers")
    val expressTestPhotoNumbers: Int? = null,
    @SerializedName("patient_numbers")
    val patientNumbers: Int? = null,
    val patients: ArrayList<Patient>? = null,
) : ErrorResponse()
