/*
 * Two requests that run a use case on the IO dispatcher and report through LiveData. Each one
 * emits a loading state first, then either success with the use case's result or an error carrying
 * the exception's message. The use cases are resolved lazily through Koin the first time they are
 * used.
 */
package com.dalvabex.dalvabex.check.nosologies

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dalvabex.domain.nosologies.NosologiesEntity
import com.dalvabex.domain.nosologies.NosologiesUseCase
import com.dalvabex.domain.updateCheck.UpdateCheckEntity
import com.dalvabex.domain.updateCheck.UpdateCheckUseCase
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NosologiesViewModel : BaseViewModel(), KoinComponent {

    private val nosologiesInteractor: NosologiesUseCase by inject()
    private val updateCheckInteractor: UpdateCheckUseCase by inject()

    /**
     * The liveData builder starts this block once the result has an active observer, so each call
     * gives a new LiveData and a new request.
     */
    fun getNosologies(): LiveData<Resource<NosologiesEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            emit(Resource.success(nosologiesInteractor.getList()))
        } catch (e: Exception) {
            // A null exception message is replaced by a fixed text, so observers always get a
            // non-null error string.
            emit(Resource.error(e.message ?: "Error Occurred!", null))
        }
    }

    /**
     * A nosology picked by hand carries no probability, so none is sent.
     */
    fun updateCheck(checkId: Int, label: String): LiveData<Resource<UpdateCheckEntity>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                emit(Resource.success(updateCheckInteractor.updateCheck(null, checkId, label)))
            } catch (e: Exception) {
                emit(Resource.error(e.message ?: "Error Occurred!", null))
            }
        }
}
