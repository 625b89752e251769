/*
 * Sends the email and resetCode unchanged to resetPassword on the client from
 * httpClientUtils.getInstance(), and returns that response directly.
 */
package com.dalvabex.data.resetPassword

import com.dalvabex.data.utils.HttpClientUtils

class ResetPasswordGatewayImpl(val httpClientUtils: HttpClientUtils) :
    ResetPasswordGateway {

    override suspend fun resetPassword(email: String?, resetCode: Int): ResetPasswordResponse {
        return httpClientUtils.getInstance().resetPassword(email, resetCode)
    }

}
