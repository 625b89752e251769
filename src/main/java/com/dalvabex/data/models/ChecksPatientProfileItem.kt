/*
 * Holds one skin check record from a patient profile, which Gson maps from JSON. SerializedName
 * links snake_case or short keys such as class, cx and s3_url to the clearer Kotlin property
 * names.
 */
package com.dalvabex.data.models

import com.google.gson.annotations.SerializedName

 /**
  * Every property is nullable and defaults to null, so a response that omits a key leaves that
  * field null; cx, cy and cz fill the three Float coordinates.
  */
 data class ChecksPatientProfileItem(
    @SerializedName("check_datetime") val checkDate : String? = null,
    @SerializedName("id") val checkId : String? = null,
    val prob: String? = null,
    @SerializedName("class") val type: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    val description: String? = null,
    val desease : String? = null,
    val uid: String? = null,
    @SerializedName("cx") val checkCoordinateX: Float? = null,
    @SerializedName("cy") val checkCoordinateY: Float? = null,
    @SerializedName("cz") val checkCoordinateZ: Float? = null,
    @SerializedName("colored_s3_url") val colorImage: String? = null,
    @SerializedName("masked_s3_url") val maskImage: String? = null,
    @SerializedName("s3_url") val sourceImage: String? = null,
    @SerializedName("risk_level") val riskLevel: String? = null,
    val comment: String? = null
)
