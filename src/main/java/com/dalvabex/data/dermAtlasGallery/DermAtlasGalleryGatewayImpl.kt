/*
 * Serves DermGallery items from the local database and fetches from the server when no update time
 * is stored or the stored one is at least seven days old. Fresh server data is written to the
 * database and then returned as is.
 */
package com.dalvabex.data.dermAtlasGallery

import com.dalvabex.data.db.DalvabexDatabase
import com.dalvabex.data.db.dermAtlas.DermGalleryDao
import com.dalvabex.data.models.DermGallery
import com.dalvabex.data.utils.HttpClientUtils
import java.util.concurrent.TimeUnit

class DermAtlasGalleryGatewayImpl(
    private val httpClientUtils: HttpClientUtils,
    private val db: DalvabexDatabase
) : DermAtlasGalleryGateway {

    private val dermGalleryDao: DermGalleryDao by lazy {
        db.dermGalleryDao()
    }

    override suspend fun getGallery(): List<DermGallery> {
        val checkInterval = TimeUnit.SECONDS.convert(7, TimeUnit.DAYS)
        val lastUpdate = dermGalleryDao.lastUpdate()
        // Seconds since the epoch, to compare with lastUpdate; for example, a stored 1000 and a
        // current 605800 differ by 604800, which is seven days, so a fetch happens.
        val currentTime = System.currentTimeMillis() / 1000
        // Refresh from the server when there is no cached data or it is older than the interval
        if (lastUpdate.isNullOrEmpty() || (currentTime - lastUpdate.toLong()) >= checkInterval) {
            val result = httpClientUtils.instance.getDermAtlasGallery()
            dermGalleryDao.insertAll(result.gallery)
            return result.gallery
        }
        return dermGalleryDao.getAll()
    }
}
