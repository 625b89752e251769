/*
 * Room access to patients_remote_key, which keeps one nextKey per label: read, replace and delete
 * by label, plus a check on whether the table is empty.
 */
package com.dalvabex.data.db.getPatients.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalvabex.data.db.getPatients.entity.PatientsRemoteKey

@Dao
interface PatientsRemoteKeyDao {
    @Query("SELECT * FROM patients_remote_key WHERE label = :query")
    suspend fun remoteKeyByQuery(query: String?): PatientsRemoteKey?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(patientsRemoteKey: PatientsRemoteKey?)

    @Query("DELETE FROM patients_remote_key WHERE label = :query")
    suspend fun deleteByQuery(query: String?)

    /**
     * Returns true when the table has no rows at all, and false once any key is stored.
     */
    @Query("SELECT (SELECT COUNT(*) FROM patients_remote_key) == 0")
    suspend fun isExists(): Boolean
}
