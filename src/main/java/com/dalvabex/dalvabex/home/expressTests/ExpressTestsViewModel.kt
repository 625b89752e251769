/*
 * Backs the express tests screen with a paged, view-model-cached stream of checks and a one-shot
 * delete. The delete is a LiveData that emits loading, then success or error, and removes the
 * check from the checks use case only after the remove call returns.
 */
package com.dalvabex.dalvabex.home.expressTests

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dalvabex.data.models.Check
import com.dalvabex.domain.expressTestChecks.ExpressTestChecksUseCase
import com.dalvabex.domain.removeCheck.RemoveCheckEntity
import com.dalvabex.domain.removeCheck.RemoveCheckUseCase
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ExpressTestsViewModel : BaseViewModel(), KoinComponent {

    private val expressTestChecksInteractor: ExpressTestChecksUseCase by inject()
    private val removeCheckInteractor: RemoveCheckUseCase by inject()
    var isInitUi = true

    /**
     * Each call builds a new flow cached in viewModelScope, so collectors of that flow share
     * loaded pages until the view model is cleared.
     */
    suspend fun getExpressTestsPaging(): Flow<PagingData<Check>> {
        return expressTestChecksInteractor.getExpressTestChecks()
            .map { it }
            .cachedIn(viewModelScope)
    }

    /**
     * The block runs on Dispatchers.IO and starts only once the LiveData is observed.
     */
    fun removeCheck(checkId: Int): LiveData<Resource<RemoveCheckEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            val result = removeCheckInteractor.removeCheck(checkId)
            emit(Resource.success(result))
            // If this throws, the catch still emits error after success was already sent.
            expressTestChecksInteractor.remove(checkId)
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

}
