package com.dalvabex.domain.updatePassword

import com.dalvabex.data.response.ErrorResponse

/**
 * Update password entity.
 */
data class UpdatePasswordEntity(
    val status: Boolean? = null
): ErrorResponse()
