/*
 * Update result carrying status, description and risk data; Gson maps the risk_level and
 * atlas_page_link keys onto riskLevel and atlasArticleUrl.
 */
package com.dalvabex.data.updateCheck

import com.google.gson.annotations.SerializedName
import com.dalvabex.data.response.ErrorResponse

class UpdateCheckResponse(
    val status: Boolean,
    val description: String,
    @SerializedName("risk_level")
    val riskLevel: String,
    @SerializedName("risk")
    val risk: String,
    @SerializedName("atlas_page_link")
    val atlasArticleUrl: String
): ErrorResponse()
