/*
 * Fulfils the log-event contract by delegating each call to the HTTP client helper.
 */
package com.dalvabex.data.logEvent

import com.dalvabex.data.utils.HttpClientUtils

class LogEventGatewayImpl(
    private val httpClientUtils: HttpClientUtils
) : LogEventGateway {
    override suspend fun log(
        key: String?,
        platform: String?,
        body: Any?
    ): LogEventResponse {
        // Arguments pass through unchanged, and getInstance is called on every log.
        return httpClientUtils.getInstance().log(key, platform, body)
    }
}
