/*
 * Declares the suspending contract for reading the current subscription status.
 */
package com.dalvabex.data.getSubscriptionStatus

interface SubscriptionStatusGateway {
  suspend fun getSubscriptionStatus(): SubscriptionStatusResponse
}
