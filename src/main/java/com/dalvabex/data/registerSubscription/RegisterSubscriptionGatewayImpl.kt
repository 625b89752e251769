/*
 * Passes the subscription arguments unchanged to the HTTP client's registerSubscription call and
 * returns its parsed response. Errors from the call are not caught here, so they reach the caller.
 */
package com.dalvabex.data.registerSubscription

import com.dalvabex.data.utils.HttpClientUtils

class RegisterSubscriptionGatewayImpl(
    val httpClientUtils: HttpClientUtils
) : RegisterSubscriptionGateway {
    override suspend fun registerSubscription(
        product: String?,
        purchaseToken: String?,
        secret: String?,
        isSubscribed: Boolean?
    ): RegisterSubscriptionResponse {
        return httpClientUtils.instance.registerSubscription(
            product, purchaseToken, secret, isSubscribed
        )
    }
}
