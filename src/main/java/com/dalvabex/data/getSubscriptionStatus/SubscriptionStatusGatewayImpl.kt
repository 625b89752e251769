/*
 * Requests the subscription status from the server through the shared HTTP client, inserts the
 * reply through the subscription status DAO, then returns that same reply.
 */
package com.dalvabex.data.getSubscriptionStatus

import com.dalvabex.data.db.DalvabexDatabase
import com.dalvabex.data.db.SubStatusDao
import com.dalvabex.data.utils.HttpClientUtils

import java.util.concurrent.TimeUnit

class SubscriptionStatusGatewayImpl(private val httpClientUtils: HttpClientUtils,
                                    private val db: DalvabexDatabase) : SubscriptionStatusGateway {
  /**
   * Obtained from the database only on first access, then reused.
   */
  private val subStatusDao: SubStatusDao by lazy { db.subStatusDao() }

  override suspend fun getSubscriptionStatus(): SubscriptionStatusResponse {
    // One day in seconds: 86400.
    val frequency = TimeUnit.SECONDS.convert(1, TimeUnit.DAYS)
    val dataFreshnessThreshold = subStatusDao.lastUpdate()
    // Epoch milliseconds truncated to whole seconds, so 1700000000999 becomes 1700000000.
    val now = System.currentTimeMillis() / 1000
    // Always fetches from the server and caches the result locally
    val response = httpClientUtils.getInstance().getSubscriptionStatus()
    subStatusDao.insert(response)
    return response
  }
}
