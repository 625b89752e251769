/*
 * Passes the three message fields to the gateway unchanged and maps the reply into the domain
 * entity.
 */
package com.dalvabex.domain.supportMessage

import com.dalvabex.data.supportMessage.SupportMessageGateway
import com.dalvabex.data.supportMessage.SupportMessageResponse

class SupportMessageUseCaseImpl(private val supportMessageGateway: SupportMessageGateway) :
    SupportMessageUseCase {
    override suspend fun sendMessageSupport(
        info: String?,
        text: String?,
        email: String?
    ): SupportMessageEntity {
        return supportMessageGateway.sendMessageSupport(info, text, email).convert()
    }

    private fun SupportMessageResponse.convert(): SupportMessageEntity {
        // Here status and error are read from the response; error is set after construction
        // because it belongs to the inherited base.
        return SupportMessageEntity(status).also { it.error = error }
    }
}
