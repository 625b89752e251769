/*
 * Delegates removeUser, with no arguments, to the client that httpClientUtils.getInstance()
 * returns on each call.
 */
package com.dalvabex.data.removeUser

import com.dalvabex.data.utils.HttpClientUtils

class RemoveUserGatewayImpl(
    val httpClientUtils: HttpClientUtils
) : RemoveUserGateway {

    override suspend fun removeUser(): RemoveUserResponse {
        return httpClientUtils.getInstance().removeUser()
    }
}
