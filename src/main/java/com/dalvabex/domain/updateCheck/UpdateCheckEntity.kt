/*
 * Result of updating a check: a status, a description and risk details, all non-null, plus the
 * inherited error field.
 */
package com.dalvabex.domain.updateCheck

import com.dalvabex.data.response.ErrorResponse

data class UpdateCheckEntity(
    val status: Boolean,
    val description: String,
    val riskLevel: String,
    val risk: String,
    val atlasArticleUrl: String
) : ErrorResponse()
