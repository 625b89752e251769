/*
 * Holds one patient record as Gson maps it from JSON, with snake_case keys bound through
 * SerializedName; patientId is the only field that is neither nullable nor defaulted.
 */
package com.dalvabex.data.models

import com.google.gson.annotations.SerializedName

/**
 * gender and isNewPatient carry no SerializedName, so Gson matches them to JSON keys by their
 * property names.
 */
data class Patient(
    @SerializedName("patient_id") val patientId: String,
    @SerializedName("photo_numbers_all_checks") val checkNumbers: Int? = null,
    @SerializedName("risk_level") val riskLevel: String? = null,
    val gender: Int?=null,
    @SerializedName("skin_type") val skinType: Int?=null,
    @SerializedName("skin_photo_type") val skinPhotoType: Int?=null,
    @SerializedName("birth_date") val birthDate: String?=null,
    @SerializedName("last_date_check") val lastDateCheck: String?=null,
    @SerializedName("date_added") val createdDate: String?=null,
    val isNewPatient: Boolean = false
)
