/*
 * Serves atlas categories from the local database while its stored update time is under seven days
 * old; otherwise fetches and stores them first.
 */
package com.dalvabex.data.getAtlasArticles

import com.dalvabex.data.db.DalvabexDatabase
import com.dalvabex.data.db.dermAtlas.DermCategoryDao
import com.dalvabex.data.models.Category
import com.dalvabex.data.utils.HttpClientUtils
import java.util.concurrent.TimeUnit

class GetAtlasCategoriesGatewayImpl(
    private val httpClientUtils: HttpClientUtils,
    private val db: DalvabexDatabase,
) : GetAtlasCategoriesGateway {
    private val dermCategoryDao: DermCategoryDao by lazy { db.dermCategoryDao() }

    override suspend fun getCategories(): List<Category> {
        // Seven days in seconds (604800), matching the seconds-based currentTime and stored update
        // time.
        val interval = TimeUnit.SECONDS.convert(7, TimeUnit.DAYS)
        val lastUpdate = dermCategoryDao.lastUpdate()
        val currentTime = System.currentTimeMillis() / 1000
        val isCacheFresh = !lastUpdate.isNullOrEmpty() && currentTime - lastUpdate.toLong() < interval

        // Stale example: lastUpdate 1000 and now 605900 differ by 604900, which is not under
        // 604800, so the server list is fetched, saved and returned.
        return if (lastUpdate.isNullOrEmpty() || isCacheFresh.not()) {
            val data = httpClientUtils.instance.getAtlasCategories().categories
            dermCategoryDao.insertAll(data)
            return data
        } else {
            dermCategoryDao.getAll()
        }
    }
}
