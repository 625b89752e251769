/*
 * Carries one detection response: predicted class, probability, descriptive text, image links, an
 * Image list and the ranked PreResult entries under topn, all nullable and filled by Gson.
 */
package com.dalvabex.data.models

import com.google.gson.annotations.SerializedName

data class DetectionResult(
    @SerializedName("class") val type: String? = null,
    val description: String? = null,
    val desease: String? = null,
    val prob: String? = null,
    val uid: String? = null,
    val images: ArrayList<Image>? = null,
    @SerializedName("colored_s3_url") val colorImage: String? = null,
    @SerializedName("masked_s3_url") val maskImage: String? = null,
    @SerializedName("topn") val preResult: ArrayList<com.dalvabex.data.models.PreResult>? = null,
)
