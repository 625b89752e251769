/*
 * Check-removal result holding a nullable status flag, extending ErrorResponse.
 */
package com.dalvabex.data.removeCheck

import com.dalvabex.data.response.ErrorResponse

data class RemoveCheckResponse(
    val status: Boolean? = null
): ErrorResponse()
