/*
 * Suspending contract that registers a product and purchase token, with all arguments nullable,
 * and returns the server's response.
 */
package com.dalvabex.data.registerSubscription

interface RegisterSubscriptionGateway {

     suspend fun registerSubscription(
        product: String?,
        purchaseToken: String?,
        secret: String?,
        isSubscribed: Boolean?
    ): RegisterSubscriptionResponse;
}
