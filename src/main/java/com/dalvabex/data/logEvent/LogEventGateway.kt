/*
 * Suspending contract for logging an event body under a key and platform.
 */
package com.dalvabex.data.logEvent

interface LogEventGateway {
    suspend fun log(
        key: String?,
        platform: String?,
        body: Any?
    ): LogEventResponse
}
