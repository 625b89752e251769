/*
 * Wraps one page of patients returned by getPatientsHistory, along with paging totals and
 * express-test counters.
 */
package com.dalvabex.features.home.data.network

import com.google.gson.annotations.SerializedName

data class PatientResponse(
    @SerializedName("express_test_last_date")
    val expressTestLastDate: String? = null,

    @SerializedName("express_test_photo_numbers")
    val expressTestPhotoNumbers: Int,

    @SerializedName("patient_numbers")
    val patientNumbers: Int,

    @SerializedName("patients")
    val patients: List<Patient>,

    @SerializedName("status")
    val status: Boolean,

    @SerializedName("total_pages")
    val totalPages: Int,

    @SerializedName("total_patients")
    val totalPatients: Int
)
