/*
 * Implements the confirmation-code request by delegating to the client from
 * httpClientUtils.getInstance().
 */
package com.dalvabex.data.confirmEmail

import com.dalvabex.data.utils.HttpClientUtils

class ConfirmEmailGatewayImpl(
    private val httpClientUtils: HttpClientUtils
) : ConfirmEmailGateway {

    override suspend fun sendConfirmCode(email: String?): ConfirmEmailResponse {
        // A null email is passed on unchanged.
        return httpClientUtils.getInstance().sendConfirmCode(email)
    }
}
