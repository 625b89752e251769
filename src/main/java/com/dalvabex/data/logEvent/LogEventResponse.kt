/*
 * Holds the nullable success flag from a log-event call, extending ErrorResponse.
 */
package com.dalvabex.data.logEvent

import com.dalvabex.data.response.ErrorResponse

data class LogEventResponse(
    val status: Boolean? = null
) : ErrorResponse()
