/*
 * Holds one diagnosis result that Gson builds from JSON, mapping snake_case keys such as
 * det_result, topn and risk_level onto readable property names through @SerializedName. Properties
 * without the annotation (description, desease, prob, uid, images) take their JSON key from their
 * own names. Every field but checkId is nullable and defaults to null, so keys absent from the
 * JSON leave those properties null.
 */
package com.dalvabex.features.image.analysys.data.models

import com.dalvabex.data.models.Image
import com.google.gson.annotations.SerializedName

/**
 * checkId is the only parameter without a default, so Kotlin code must always pass it. preResult
 * uses the PreResult type from com.dalvabex.data.models, not the one in this package.
 */
data class DiagnosisResponse(
    @SerializedName("det_result")
    val result: ArrayList<DetectionResult>? = null,
    @SerializedName("check_id")
    val checkId : Int,
    @SerializedName("check_datetime")
    val checkDate: String? = null,
    @SerializedName("class")
    val type: String? = null,
    val description: String? = null,
    val desease: String? = null,
    val prob: String? = null,
    val uid: String? = null,
    @SerializedName("check_cx")
    val checkCoordinateX: Float? = null,
    @SerializedName("check_cy")
    val checkCoordinateY: Float? = null,
    @SerializedName("check_cz")
    val checkCoordinateZ: Float? = null,
    val images: ArrayList<Image>? = null,
    @SerializedName("colored_s3_url")
    val colorImage: String? = null,
    @SerializedName("masked_s3_url")
    val maskImage: String? = null,
    @SerializedName("s3_url")
    val sourceImage: String? = null,
    @SerializedName("topn")
    val preResult: ArrayList<com.dalvabex.data.models.PreResult>? = null,
    @SerializedName("risk_level")
    val riskLevel: String? = null,
    @SerializedName("high_risk_prob")
    val riskLevelProb: Double? = null,
    @SerializedName("short_recommendation")
    val riskLevelRecommendation: String? = null,
    @SerializedName("atlas_page_link")
    val atlasArticleUrl: String? = null,
    @SerializedName("error_code")
    val errorCode : Int? = null,
    @SerializedName("risk")
    val risk: String? = null
)
