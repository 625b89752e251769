/*
 * Room access to the nosologies table, where the category list is read whole, dated, and replaced
 * as one set.
 */
package com.dalvabex.data.db.nosologies

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dalvabex.data.models.NosologiesCategory

@Dao
interface NosologyDao {

    @Query("SELECT * FROM nosologies")
    suspend fun getAll(): List<NosologiesCategory>

    /**
     * Takes lastUpdate from whichever row comes first; with an empty table the outer FROM yields
     * no row, so null is returned.
     */
    @Query("SELECT (SELECT lastUpdate FROM nosologies LIMIT 1) as result FROM nosologies LIMIT 1")
    suspend fun lastUpdate(): String?

    @Query("DELETE FROM nosologies")
    suspend fun clearAll()

    // Replaces all stored categories with the given list
    @Transaction
    suspend fun insert(nosologiesCategoryList: List<NosologiesCategory>) {
        // Both steps run in one transaction, so a failed insert rolls back the clear.
        clearAll()
        insertAll(nosologiesCategoryList)
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(nosologiesCategoryList: List<NosologiesCategory>)
}
