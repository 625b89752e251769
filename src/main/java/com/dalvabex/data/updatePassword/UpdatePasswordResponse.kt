/*
 * Response holding a nullable status flag, with error fields inherited from ErrorResponse.
 */
package com.dalvabex.data.updatePassword

import com.dalvabex.data.response.ErrorResponse

data class UpdatePasswordResponse(
    val status: Boolean? = null
) : ErrorResponse()
