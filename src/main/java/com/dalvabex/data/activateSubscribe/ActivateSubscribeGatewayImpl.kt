/*
 * Activates a subscription by passing the possibly null code unchanged to the client from
 * HttpClientUtils.getInstance() and returning its response.
 */
package com.dalvabex.data.activateSubscribe

import com.dalvabex.data.utils.HttpClientUtils

class ActivateSubscribeGatewayImpl(val httpClientUtils: HttpClientUtils) :
    ActivateSubscribeGateway {

    override suspend fun activateSubscribe(code: String?): ActivateSubscribeResponse {
        return httpClientUtils.getInstance().activateSubscriptions(code)
    }
}
