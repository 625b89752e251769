/*
 * Response with a nullable status flag that also inherits the fields of ErrorResponse.
 */
package com.dalvabex.data.activateSubscribe

import com.dalvabex.data.response.ErrorResponse

data class ActivateSubscribeResponse(
    val status: Boolean? = null
) : ErrorResponse()
