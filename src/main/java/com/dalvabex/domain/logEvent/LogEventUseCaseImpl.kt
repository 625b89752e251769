/*
 * Passes log calls unchanged to LogEventGateway and converts the returned LogEventResponse into a
 * LogEventEntity.
 */
package com.dalvabex.domain.logEvent

import com.dalvabex.data.logEvent.LogEventGateway
import com.dalvabex.data.logEvent.LogEventResponse

class LogEventUseCaseImpl(private val logEventGateway: LogEventGateway) : LogEventUseCase {

    override suspend fun log(key: String, platform: String, body: Any?): LogEventEntity {
        return logEventGateway.log(key, platform, body).convert()
    }

    //converters ------------------------------------------------------------------------------
    private fun LogEventResponse.convert(): LogEventEntity =
            LogEventEntity(status).also {
                // The error lives on the ErrorResponse base, outside the data-class constructor,
                // so it is set separately; without this line the entity would drop the gateway's
                // error.
                it.error = this.error
            }
    //converters end -------------------------------------------------------------------------
}
