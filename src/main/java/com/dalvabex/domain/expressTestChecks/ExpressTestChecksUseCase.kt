/*
 * Declares suspend operations that page through checks as a flow and that remove, insert or update
 * a single check.
 */
package com.dalvabex.domain.expressTestChecks

import androidx.paging.PagingData

import com.dalvabex.data.models.Check
import com.dalvabex.data.models.UpdateCheck

import kotlinx.coroutines.flow.Flow

interface ExpressTestChecksUseCase {
    suspend fun getExpressTestChecks(): Flow<PagingData<Check>>

    /**
     * A check is identified by its integer id.
     */
    suspend fun remove(checkId: Int)

    suspend fun insert(check: Check)

    suspend fun update(updateCheck: UpdateCheck)
}
