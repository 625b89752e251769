/*
 * Describes one patient entry decoded by Gson, with each JSON key mapped by its @SerializedName;
 * dates stay strings and codes stay integers.
 */
package com.dalvabex.features.home.data.network

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, so a missing key can leave a non-null property holding null.
 */
data class Patient(
    @SerializedName("birth_date")
    val birthDate: String,

    @SerializedName("date_added")
    val dateAdded: String,

    @SerializedName("gender")
    val gender: Int,

    @SerializedName("last_date_check")
    val lastDateCheck: String,

    @SerializedName("patient_id")
    val patientId: String,

    @SerializedName("photo_numbers_all_checks")
    val photoNumbersAllChecks: Int,

    @SerializedName("risk_level")
    val riskLevel: String,

    @SerializedName("skin_photo_type")
    val skinPhotoType: Int,

    @SerializedName("skin_type")
    val skinType: Int
)
