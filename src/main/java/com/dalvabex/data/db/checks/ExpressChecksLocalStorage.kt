/*
 * Declares the local store for checks: a paged stream of checks plus suspending insert,
 * remove-by-id and update operations.
 */
package com.dalvabex.data.db.checks

import androidx.paging.PagingData

import com.dalvabex.data.models.Check
import com.dalvabex.data.models.UpdateCheck

import kotlinx.coroutines.flow.Flow

interface ExpressChecksLocalStorage {
    suspend fun getCheckList(): Flow<PagingData<Check>>

    suspend fun insert(check: Check)

    suspend fun remove(checkId: Int)

    suspend fun update(updateCheck: UpdateCheck)
}
