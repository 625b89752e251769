/*
 * Sends the check by passing email and checkId unchanged to the client from
 * HttpClientUtils.getInstance(), called on every request, and returns its wrapped result.
 */
package com.dalvabex.data.sendCheckToEmail

import com.dalvabex.data.response.BaseResponse
import com.dalvabex.data.utils.HttpClientUtils

class SendCheckToEmailGatewayImpl(
    val httpClientUtils: HttpClientUtils
): SendCheckToEmailGateway {
    override suspend fun sendCheck(email: String?, checkId: Int): BaseResponse<Any> =
        httpClientUtils.getInstance().sendCheckToEmail(email, checkId)
}
