/*
 * Provides Room access to stored checks. Queries list or page them per patient or across all
 * patients, newest server update first. The transactional helpers write a change and then reread
 * that patient's list, so the caller receives the refreshed rows in one step.
 */
package com.dalvabex.data.db.checks.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dalvabex.data.models.Check
import com.dalvabex.data.models.UpdateCheck

@Dao
interface ChecksDao {

    /**
     * Sorting by id after updatedServerAt breaks ties, so checks sharing a timestamp keep a stable
     * order between reads and pages.
     */
    @Query("SELECT * FROM checks WHERE patientId = :patientId ORDER BY updatedServerAt DESC, id DESC")
    suspend fun getChecksListByPatientId(patientId: String): List<Check>

    @Query("SELECT * FROM checks WHERE patientId = :patientId ORDER BY updatedServerAt DESC, id DESC")
    fun pagingSource(patientId: String): PagingSource<Int, Check>

    @Query("SELECT * FROM checks ORDER BY updatedServerAt DESC, id DESC")
    fun pagingSource(): PagingSource<Int, Check>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(check: Check)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(checks: List<Check>)

    @Transaction
    suspend fun insertAndUpdate(check: Check): List<Check>? {
        insert(check)
        // This runs after insert, so a check without a patientId is still stored; only the reread
        // is skipped and null is returned.
        val patientId = check.patientId ?: return null
        return getChecksListByPatientId(patientId)
    }

    @Update
    suspend fun update(updateCheck: UpdateCheck)

    @Transaction
    suspend fun updateCheckAndPatient(updateCheck: UpdateCheck, patientId: String): List<Check> {
        update(updateCheck)
        return getChecksListByPatientId(patientId)
    }

    @Query("DELETE FROM checks WHERE id = :checkId")
    suspend fun delete(checkId: Int)

    /**
     * Removes every check whose express column is 1, whatever patient it belongs to.
     */
    @Query("DELETE FROM checks WHERE express = 1")
    suspend fun deleteExpressChecks()

    @Transaction
    suspend fun deleteAndUpdate(checkId: Int, patientId: String): List<Check> {
        delete(checkId)
        return getChecksListByPatientId(patientId)
    }

    @Query("DELETE FROM checks WHERE patientId = :patientId")
    suspend fun deleteByPatientId(patientId: String)
}
