/*
 * Declares registration of a purchase from its product, token, secret and optional subscribed
 * flag.
 */
package com.dalvabex.domain.registerSubscription

interface RegisterSubscriptionUseCase {
    suspend fun registerSubscription(
        product: String,
        purchaseToken: String,
        secret: String,
        isSubscribed: Boolean?
    ): RegisterSubscriptionEntity
}
