/*
 * Registers a subscription by passing the purchase details to the gateway and converting the raw
 * response into the domain entity.
 */
package com.dalvabex.domain.registerSubscription

import com.dalvabex.data.registerSubscription.RegisterSubscriptionGateway
import com.dalvabex.data.registerSubscription.RegisterSubscriptionResponse

class RegisterSubscriptionUseCaseImpl(
    private val registerSubscriptionGateway: RegisterSubscriptionGateway
) : RegisterSubscriptionUseCase {

    override suspend fun registerSubscription(
        product: String,
        purchaseToken: String,
        secret: String,
        isSubscribed: Boolean?
    ): RegisterSubscriptionEntity =
        convert(
            registerSubscriptionGateway.registerSubscription(
                product,
                purchaseToken,
                secret,
                isSubscribed
            )
        )

    /**
     * The flag and the subscription list go through the constructor. The error field belongs to
     * the inherited base type and is not a constructor parameter, so it is copied afterwards
     * inside also.
     */
    private fun convert(response: RegisterSubscriptionResponse) =
        RegisterSubscriptionEntity(response.isVerifiedSuccessfully, response.subscriptions).also {
            it.error = response.error
        }
}
