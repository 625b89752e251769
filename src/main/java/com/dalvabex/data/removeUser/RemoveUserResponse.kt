/*
 * User-removal result holding a nullable status flag, extending ErrorResponse.
 */
package com.dalvabex.data.removeUser

import com.dalvabex.data.response.ErrorResponse

data class RemoveUserResponse(
    val status: Boolean? = null
): ErrorResponse()
