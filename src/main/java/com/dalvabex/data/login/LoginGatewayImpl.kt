/*
 * Satisfies the login contract by forwarding both credentials unchanged to the client from
 * HttpClientUtils.getInstance.
 */
package com.dalvabex.data.login

import com.dalvabex.data.utils.HttpClientUtils

class LoginGatewayImpl(
    val httpClientUtils: HttpClientUtils
) : LoginGateway {

    override suspend fun login(email: String?, password: String?): LoginResponse {
        return httpClientUtils.getInstance().login(email, password)
    }
}
