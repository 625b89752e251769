/*
 * Gson model of a detection reply. Every field is nullable and defaults to null, so missing JSON
 * keys stay null. The keys "class", "colored_s3_url", "masked_s3_url" and "topn" map to renamed
 * properties.
 */
package com.dalvabex.features.image.analysys.data.models

import com.dalvabex.data.models.Image
import com.google.gson.annotations.SerializedName

data class DetectionResult(
    @SerializedName("class")
    val type: String? = null,
    val description: String? = null,
    val desease: String? = null,
    val prob: String? = null,
    val uid: String? = null,
    val images: ArrayList<Image>? = null,
    @SerializedName("colored_s3_url")
    val colorImage: String? = null,
    @SerializedName("masked_s3_url")
    val maskImage: String? = null,
    @SerializedName("topn")
    val preResult: ArrayList<PreResult>? = null
)
