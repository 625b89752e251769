/*
 * Gson model of an image-validation reply; every field is a nullable string that stays null when
 * its key is absent.
 */
package com.dalvabex.features.image.analysys.data.models

import com.google.gson.annotations.SerializedName

data class ValidateResponse(
    val prob: String?=null,
    @SerializedName("class") val type: String?=null,
    @SerializedName("isgood") val isGood: String?=null,
)
