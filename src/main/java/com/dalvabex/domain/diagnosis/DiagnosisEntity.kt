/*
 * Carries one diagnosis result: the check's id, type, date and three lesion coordinates, the
 * predicted disease with its probability, result images, preliminary results, and a risk level
 * with its probability and recommendation.
 */
package com.dalvabex.domain.diagnosis

import com.dalvabex.data.models.Image
import com.dalvabex.data.models.PreResult
import com.dalvabex.data.response.ErrorResponse

/**
 * Every field defaults to null, so a partly filled or error-only instance can be built; it also
 * extends ErrorResponse.
 */
data class DiagnosisEntity(
    val type: String? = null,
    val checkId: Int? = null,
    val description: String? = null,
    val checkCoordinateX: Float? = null,
    val checkCoordinateY: Float? = null,
    val checkCoordinateZ: Float? = null,
    val desease: String? = null,
    val prob: String? = null,
    val uid: String? = null,
    val images: ArrayList<Image>? = null,
    val colorImage: String? = null,
    val maskImage: String? = null,
    val sourceImage: String? = null,
    val preResult: ArrayList<PreResult>? = null,
    val checkDate: String? = null,
    val riskLevel: String? = null,
    val riskLevelProb: Double? = null,
    val riskLevelRecommendation: String? = null,
    val atlasArticleUrl: String? = null,
    val errorCode: Int? = null,
    val risk: String? = null
): ErrorResponse()
