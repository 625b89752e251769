/*
 * Suspending contract for lowering the subscription quota, leaving the storage to implementations.
 */
package com.dalvabex.data.reduceSubscriptionQuota

interface SubscriptionQuotaGateway {

    suspend fun reduceQuota();

}
