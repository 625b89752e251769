/*
 * Reduces the subscription quota by delegating straight to the quota gateway, with no logic of its
 * own.
 */
package com.dalvabex.domain.reduceSubscriptionQuota

import com.dalvabex.data.reduceSubscriptionQuota.SubscriptionQuotaGateway

class SubscriptionQuotaUseCaseImpl(
    private val subscriptionQuotaGateway: SubscriptionQuotaGateway
) : SubscriptionQuotaUseCase {
    override suspend fun reduceQuota() {
        subscriptionQuotaGateway.reduceQuota()
    }
}
