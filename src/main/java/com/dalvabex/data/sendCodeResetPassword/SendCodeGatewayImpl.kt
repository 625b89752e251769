/*
 * Forwards the email unchanged to the client from HttpClientUtils.getInstance() and returns its
 * SendCodeResponse.
 */
package com.dalvabex.data.sendCodeResetPassword

import com.dalvabex.data.utils.HttpClientUtils

class SendCodeGatewayImpl(
    val httpClientUtils: HttpClientUtils
): SendCodeGateway {
    override suspend fun sendCode(email: String?): SendCodeResponse =
        httpClientUtils.getInstance().sendResetCode(email)
}
