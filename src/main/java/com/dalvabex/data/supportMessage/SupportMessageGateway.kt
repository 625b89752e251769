/*
 * Contract for sending a support message with info, text and sender email.
 */
package com.dalvabex.data.supportMessage

interface SupportMessageGateway {
    suspend fun sendMessageSupport(info: String?, text: String?, email: String?): SupportMessageResponse
}
