/*
 * Contract for sending a keyed, platform-tagged event body to be logged.
 */
package com.dalvabex.domain.logEvent

interface LogEventUseCase {
    suspend fun log(key: String, platform: String, body: Any?): LogEventEntity
}
