/*
 * Domain result of logging an event: an optional status plus the inherited error.
 */
package com.dalvabex.domain.logEvent

import com.dalvabex.data.response.ErrorResponse

data class LogEventEntity(
        val status: Boolean? = null
) : ErrorResponse()
