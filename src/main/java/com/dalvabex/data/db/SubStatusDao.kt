/*
 * Declares suspend operations on stored subscription status: saving it, reducing its quota,
 * reading it back (null when absent) and reading the time of its last update.
 */
package com.dalvabex.data.db

import com.dalvabex.data.getSubscriptionStatus.SubscriptionStatusResponse

interface SubStatusDao {

    suspend fun insert(subStatus: SubscriptionStatusResponse)

    suspend fun reduceQuota()

    suspend fun get(): SubscriptionStatusResponse?

    suspend fun lastUpdate(): String?

}
