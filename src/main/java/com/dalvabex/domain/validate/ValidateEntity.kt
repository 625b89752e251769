package com.dalvabex.domain.validate

import com.dalvabex.data.response.ErrorResponse

/**
 * Whether the photo is fit for analysis (isGood), with the class and probability the server saw.
 * Error is inherited.
 */
data class ValidateEntity(
    val prob: String? = null,
    val type: String? = null,
    val isGood: Boolean? = null
) : ErrorResponse()
