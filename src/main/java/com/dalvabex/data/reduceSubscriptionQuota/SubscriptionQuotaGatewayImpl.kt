/*
 * Lowers the quota through the local database's subscription status DAO and does no work of its
 * own.
 */
package com.dalvabex.data.reduceSubscriptionQuota

import com.dalvabex.data.db.DalvabexDatabase

class SubscriptionQuotaGatewayImpl(private val db: DalvabexDatabase) : SubscriptionQuotaGateway {
    override suspend fun reduceQuota() {
        db.subStatusDao().reduceQuota()
    }
}
