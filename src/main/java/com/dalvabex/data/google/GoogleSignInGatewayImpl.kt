/*
 * Forwards Google login and registration, with the body unchanged, to the client looked up through
 * HttpClientUtils.getInstance() on every call; that client's exceptions reach the caller
 * unhandled.
 */
package com.dalvabex.data.google

import com.dalvabex.data.utils.HttpClientUtils

class GoogleSignInGatewayImpl(
    private val httpClientUtils: HttpClientUtils
) : GoogleSignInGateway {

    override suspend fun googleRegister(body: Map<String, String>?): GoogleSignInResponse {
        return httpClientUtils.getInstance().googleRegister(body)
    }

    override suspend fun googleLogin(body: Map<String, String>?): GoogleSignInResponse {
        return httpClientUtils.getInstance().googleLogin(body)
    }
}
