/*
 * Serves user statistics from a local DAO cache and falls back to the HTTP client when needed,
 * storing each fetched result locally.
 */
package com.dalvabex.data.getUserStatistics

import com.dalvabex.data.db.DalvabexDatabase
import com.dalvabex.data.db.userStats.UserStatsDao
import com.dalvabex.data.utils.HttpClientUtils
import com.dalvabex.data.utils.StorageUtils

class GetUserStatisticsGatewayImpl(
    private val httpClientUtils: HttpClientUtils,
    private val db: DalvabexDatabase,
    private val storage: StorageUtils
): GetUserStatisticsGateway {


    /**
     * Lazy, so the DAO is obtained from the database only on first use.
     */
    private val userStatsDao : UserStatsDao by lazy {
        db.userStatsDao()
    }
    override suspend fun getStatistics(patientId: String?): GetUserStatisticsResponse {
        return when{
            // The cached row is used only when it exists and storage reports neither history nor
            // patient statistics as needing an update. toString turns a null id into the key
            // "null".
            userStatsDao.isExist(patientId.toString()) && !storage.isNeedToUpdateHistoryStatistics() && !storage.isNeedToUpdatePatientStatistics() -> userStatsDao.get(patientId.toString())
            else -> httpClientUtils.getInstance().getUserStatistics(patientId).also {
                // Uses the same "null" key that toString produces, so later lookups find this row.
                it.patientId = patientId ?: "null"
                userStatsDao.insert(it)
            }
        }
    }

    override suspend fun removeStatistics(patientId: String?) {
        // A null id deletes the row stored under "null".
        userStatsDao.deleteByPatientId(patientId.toString())
    }
}
