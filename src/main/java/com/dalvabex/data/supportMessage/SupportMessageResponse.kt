/*
 * Support-message reply with a nullable status; data-class equality ignores the inherited error.
 */
package com.dalvabex.data.supportMessage

import com.dalvabex.data.response.ErrorResponse

data class SupportMessageResponse(
    val status: Boolean? = null
): ErrorResponse()
