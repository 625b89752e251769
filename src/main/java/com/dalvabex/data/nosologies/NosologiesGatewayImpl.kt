/*
 * Serves nosology categories from the local database, and fetches them over HTTP when the stored
 * update time is missing or at least seven days old. A fetch stores the categories through the DAO
 * and then returns that fresh list.
 */
package com.dalvabex.data.nosologies

import com.dalvabex.data.db.DalvabexDatabase
import com.dalvabex.data.models.NosologiesCategory
import com.dalvabex.data.utils.HttpClientUtils
import java.util.concurrent.TimeUnit

class NosologiesGatewayImpl(
    val httpClientUtils: HttpClientUtils,
    private val db: DalvabexDatabase
) : NosologiesGateway {

    private val nosologyDao by lazy { db.nosologyDao() }

    override suspend fun getList(): List<NosologiesCategory> {
        val delay = 7L
        // Seven days becomes 604800 seconds, which matches the Unix-seconds difference below.
        val repeat = TimeUnit.SECONDS.convert(delay, TimeUnit.DAYS)
        val lastUpdate = nosologyDao.lastUpdate()

        val currentUnix = System.currentTimeMillis() / 1000

        // A null or empty timestamp forces a network fetch; toLong throws if the stored value
        // isn't numeric.
        return if (lastUpdate.isNullOrEmpty() || (currentUnix - lastUpdate.toLong()) >= repeat) {

            val response = httpClientUtils.getInstance().getNosologies()
            nosologyDao.insertAll(response.categories)
            response.categories

        } else nosologyDao.getAll()
    }
}
