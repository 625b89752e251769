/*
 * Models a single patient reply, with every field nullable and null by default, so keys absent
 * from the JSON leave their fields null.
 */
package com.dalvabex.data.getPatient

import com.google.gson.annotations.SerializedName
import com.dalvabex.data.response.ErrorResponse

/**
 * SerializedName maps snake_case JSON keys, so birth_date fills birthDate and date_added fills
 * createdDate.
 */
data class GetPatientResponse(val gender: Int? = null,
                              @SerializedName("birth_date") val birthDate: String? = null,
                              @SerializedName("skin_type") val skinType: Int? = null,
                              @SerializedName("skin_photo_type") val skinPhotoType: Int? = null,
                              val age: Int? = null,
                              @SerializedName("date_added") val createdDate: String? = null) : ErrorResponse()
