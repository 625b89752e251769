/*
 * Implements registration by passing the email, password and confirmation code unchanged to the
 * client from httpClientUtils.getInstance(), which is looked up on every call.
 */
package com.dalvabex.data.registration

import com.dalvabex.data.utils.HttpClientUtils

class RegistrationGatewayImpl(
    val httpClientUtils: HttpClientUtils
) : RegistrationGateway {

    override suspend fun register(
        email: String?,
        password: String?,
        confirmationCode: String?
    ): RegistrationResponse {
        return httpClientUtils.getInstance().register(email, password, confirmationCode)
    }
}
