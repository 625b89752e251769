/*
 * Passes the check id unchanged to removeCheck on the client that httpClientUtils.getInstance()
 * returns, looked up on each call.
 */
package com.dalvabex.data.removeCheck

import com.dalvabex.data.utils.HttpClientUtils

class RemoveCheckGatewayImpl(
    val httpClientUtils: HttpClientUtils
) : RemoveCheckGateway {

    override suspend fun removeCheck(checkId: Int): RemoveCheckResponse {
        return httpClientUtils.getInstance().removeCheck(checkId)
    }
}
