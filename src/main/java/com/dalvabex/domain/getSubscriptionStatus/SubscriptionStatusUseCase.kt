/*
 * Domain contract that returns the current subscription status; callers must be in a coroutine.
 */
package com.dalvabex.domain.getSubscriptionStatus

interface SubscriptionStatusUseCase {
    suspend fun getSubscriptionStatus(): SubscriptionStatusEntity
}
