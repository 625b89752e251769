/*
 * Gives Room access to the derm gallery table. insert replaces the whole table inside one
 * transaction, and lastUpdate returns the largest updatedServerAt.
 */
package com.dalvabex.data.db.dermAtlas

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dalvabex.data.models.DermGallery

@Dao
interface DermGalleryDao {

    @Query("SELECT * FROM dermgallery")
    suspend fun getAll(): List<DermGallery>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(dermGalleryList: List<DermGallery>)

    @Transaction
    suspend fun insert(dermGalleryList: List<DermGallery>) {
        // Clearing first removes entries missing from the new list, and the transaction means no
        // reader sees the emptied table.
        clearAll()
        insertAll(dermGalleryList)
    }

    @Query("DELETE FROM dermgallery")
    suspend fun clearAll()

    @Query("SELECT MAX(updatedServerAt) FROM dermgallery")
    suspend fun lastUpdate(): String
}
