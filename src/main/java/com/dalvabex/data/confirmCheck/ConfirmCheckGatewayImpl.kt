/*
 * Implements check confirmation by handing both arguments unchanged to the client from
 * httpClientUtils.getInstance().
 */
package com.dalvabex.data.confirmCheck

import com.dalvabex.data.utils.HttpClientUtils

class ConfirmCheckGatewayImpl(
    val httpClientUtils: HttpClientUtils
) : ConfirmCheckGateway {

    override suspend fun confirmCheck(checkId: Int, index: Int): ConfirmCheckResponse {
        // The client's response is returned as is, with nothing mapped or caught here.
        return httpClientUtils.getInstance().confirmCheck(checkId, index)
    }
}
