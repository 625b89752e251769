package com.dalvabex.data.db.checks.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalvabex.data.db.checks.entity.ChecksRemoteKey

@Dao
interface ChecksRemoteKeyDao {
    /**
     * Returns null when no key has been stored for this label.
     */
    @Query("SELECT * FROM checksremotekey WHERE label = :query")
    suspend fun remoteKeyByQuery(query: String): ChecksRemoteKey?

    // Updates remote key for a given label(in this case it's a patient ID) or inserts it if it doesn't yet exist.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(checksRemoteKey: ChecksRemoteKey)

    /**
     * True when a row exists for the label, even if its nextKey is null.
     */
    @Query("SELECT EXISTS(SELECT * FROM checksremotekey WHERE label = :label)")
    suspend fun isKeyIsExist(label: String): Boolean

    // delete remote key for a given label(in this case it's a patient ID)
    @Query("DELETE FROM checksremotekey WHERE label = :label")
    suspend fun deleteByLabel(label: String)
}
