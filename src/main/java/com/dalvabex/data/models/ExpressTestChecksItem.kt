/*
 * Holds one check result that Gson reads from JSON. Snake_case keys such as check_datetime,
 * image_url, colored_s3_url and risk_level map onto Kotlin properties. Every field is nullable, so
 * a key missing from the payload stays null.
 */
package com.dalvabex.data.models

import com.google.gson.annotations.SerializedName

data class ExpressTestChecksItem(
    @SerializedName(value = "check_datetime")val date: String? = null,
    @SerializedName(value = "id") val checkId: String? = null,
    val prob: String? = null,
    @SerializedName(value = "class") val type: String? = null,
    @SerializedName(value = "image_url") val urlImage: String? = null,
    val description: String? = null,
    val desease: String? = null,
    val uid: String? = null,
    @SerializedName(value = "cx") val checkCoordinateX: Float? = null,
    @SerializedName(value = "cy") val checkCoordinateY: Float? = null,
    @SerializedName(value = "cz") val checkCoordinateZ: Float? = null,
    @SerializedName(value = "colored_s3_url") val colorImage: String? = null,
    @SerializedName(value = "masked_s3_url") val maskImage: String? = null,
    @SerializedName(value = "s3_url") val sourceImage: String? = null,
    @SerializedName(value = "risk_level") val riskLevel: String? = null,
    val comment: String? = null,
)
