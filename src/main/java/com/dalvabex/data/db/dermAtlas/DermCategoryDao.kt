/*
 * Gives Room access to the derm category table. insert replaces the whole table inside one
 * transaction, and lastUpdate returns the largest updatedServerAt.
 */
package com.dalvabex.data.db.dermAtlas

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dalvabex.data.models.Category

@Dao
interface DermCategoryDao {

    @Query("SELECT * FROM dermcategory")
    suspend fun getAll(): List<Category>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(dermCategoryList: List<Category>)

    @Transaction
    suspend fun insert(dermCategoryList: List<Category>) {
        // Clearing first removes categories missing from the new list, and the transaction means
        // no reader sees the emptied table.
        clearAll()
        insertAll(dermCategoryList)
    }

    @Query("DELETE FROM dermcategory")
    suspend fun clearAll()

    @Query("SELECT MAX(updatedServerAt) FROM dermcategory")
    suspend fun lastUpdate(): String
}
