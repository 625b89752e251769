/*
 * Declares the single suspend operation that reduces a subscription quota.
 */
package com.dalvabex.domain.reduceSubscriptionQuota

interface SubscriptionQuotaUseCase {
    suspend fun reduceQuota()
}
