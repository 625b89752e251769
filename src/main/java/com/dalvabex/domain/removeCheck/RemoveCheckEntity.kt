/*
 * Holds the check removal status, plus error state inherited from ErrorResponse.
 */
package com.dalvabex.domain.removeCheck

import com.dalvabex.data.response.ErrorResponse

data class RemoveCheckEntity(
    val status: Boolean? = null
) : ErrorResponse()
