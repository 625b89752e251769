/*
 * Domain result of activating a subscription, with an inherited error field.
 */
package com.dalvabex.domain.activateSubscribe

import com.dalvabex.data.response.ErrorResponse

data class ActivateSubscribeEntity(
    val status: Boolean? = null
) : ErrorResponse()
