/*
 * Fetches subscription status from the gateway and maps the raw response into the domain entity.
 * Each call asks the gateway again, with no caching or shared state.
 */
package com.dalvabex.domain.getSubscriptionStatus

import com.dalvabex.data.getSubscriptionStatus.SubscriptionStatusGateway
import com.dalvabex.data.getSubscriptionStatus.SubscriptionStatusResponse

class SubscriptionStatusUseCaseImpl(private val subscriptionStatusGateway: SubscriptionStatusGateway) :
    SubscriptionStatusUseCase {

    override suspend fun getSubscriptionStatus(): SubscriptionStatusEntity {
        return convert(subscriptionStatusGateway.getSubscriptionStatus())
    }

    /**
     * The first eleven arguments are matched to entity fields by position, so reordering
     * same-typed fields would silently swap values. Subscriptions is not copied and stays null,
     * and productId is passed by name to skip over it.
     */
    private fun convert(response: SubscriptionStatusResponse): SubscriptionStatusEntity {
        return SubscriptionStatusEntity(
            response.daysRemaining,
            response.expirationDate,
            response.numberCheckRemaining,
            response.quota,
            response.subscriptionStatus,
            response.subscriptionType,
            response.activationCode,
            response.isEnterpriseSubscribed,
            response.isPersonalSubscribed,
            response.isFreeSubscribed,
            response.purchaseToken,
            productId = response.productId
        )
    }
}
