/*
 * Suspend contract for sending a support message; info, text and email may each be null.
 */
package com.dalvabex.domain.supportMessage

interface SupportMessageUseCase {
    suspend fun sendMessageSupport(
        info: String?, text: String?, email: String?
    ): SupportMessageEntity
}
