/*
 * Implements the check operations by forwarding each call directly to ExpressChecksLocalStorage
 * with no logic of its own. Missing ids, duplicates and failures behave however the storage
 * handles them.
 */
package com.dalvabex.domain.expressTestChecks

import androidx.paging.PagingData

import com.dalvabex.data.db.checks.ExpressChecksLocalStorage
import com.dalvabex.data.models.Check
import com.dalvabex.data.models.UpdateCheck

import kotlinx.coroutines.flow.Flow

class ExpressTestChecksUseCaseImpl(
    private val checksLocalStorage: ExpressChecksLocalStorage
) : ExpressTestChecksUseCase {

    /**
     * The storage's paging flow is returned unchanged, and collecting it is left to the caller.
     */
    override suspend fun getExpressTestChecks(): Flow<PagingData<Check>> {
        return checksLocalStorage.getCheckList()
    }

    override suspend fun remove(checkId: Int) {
        checksLocalStorage.remove(checkId)
    }

    override suspend fun insert(check: Check) {
        checksLocalStorage.insert(check)
    }

    override suspend fun update(updateCheck: UpdateCheck) {
        checksLocalStorage.update(updateCheck)
    }
}
