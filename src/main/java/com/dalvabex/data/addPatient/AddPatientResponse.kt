/*
 * Models the add-patient reply as a Gson-mapped data class, with SerializedName binding each
 * snake_case JSON key to a Kotlin property.
 */
package com.dalvabex.data.addPatient

import com.google.gson.annotations.SerializedName
import com.dalvabex.data.response.ErrorResponse

/**
 * Every field is nullable and defaults to null, so keys missing from the JSON stay null;
 * photo_numbers_all_checks maps to checkNumbers and date_added maps to createdDate.
 */
data class AddPatientResponse(
    val status: Boolean? = null,

    @SerializedName("patient_id")
    val patientId: String? = null,

    @SerializedName("birth_date")
    val birthDate: String? = null,

    @SerializedName("gender")
    val gender: Int? = null,

    @SerializedName("skin_type")
    val skinType: Int? = null,

    @SerializedName("skin_photo_type")
    val skinPhotoType: Int? = null,

    @SerializedName("last_date_check")
    val lastDateCheck: String? = null,

    @SerializedName("photo_numbers_all_checks")
    val checkNumbers: Int? = null,

    @SerializedName("date_added")
    val createdDate: String? = null,

    @SerializedName("risk_level")
    val riskLevel: String? = null
) : ErrorResponse()
