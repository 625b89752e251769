/*
 * Forwards info, text and email in that order to the client from HttpClientUtils.getInstance() and
 * returns its response unchanged.
 */
package com.dalvabex.data.supportMessage

import com.dalvabex.data.utils.HttpClientUtils

class SupportMessageGatewayImpl(
    val httpClientUtils: HttpClientUtils
): SupportMessageGateway {
    override suspend fun sendMessageSupport(info: String?, text: String?, email: String?): SupportMessageResponse =
        httpClientUtils.getInstance().sendMessageSupport(info, text, email)
}
