/*
 * Room access to cached user statistics in user_stats, stored, read and deleted by userId, with a
 * check for whether a row exists.
 */
package com.dalvabex.data.db.userStats

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalvabex.data.getUserStatistics.GetUserStatisticsResponse

@Dao
interface UserStatsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(userStats: GetUserStatisticsResponse)

    @Query("SELECT * FROM user_stats WHERE userId=:patientId LIMIT 1")
    fun get(patientId: String): GetUserStatisticsResponse

    @Query("DELETE FROM user_stats WHERE userId=:patientId")
    suspend fun deleteByPatientId(patientId: String)

    /**
     * True when at least one row has this userId; for example, one cached row gives COUNT 1 > 0.
     */
    @Query("SELECT (SELECT COUNT(*) FROM user_stats WHERE userId=:patientId) > 0")
    suspend fun isExist(patientId: String): Boolean
}
