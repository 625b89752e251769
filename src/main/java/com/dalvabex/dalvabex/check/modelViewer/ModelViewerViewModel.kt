/*
 * Activity-scoped state for the model viewer: a next-button flag that the fragment observes, and a
 * wrapper that turns the subscription use case call into LiveData of Resource.
 */
package com.dalvabex.dalvabex.check.modelViewer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dalvabex.domain.getSubscriptionStatus.SubscriptionStatusEntity
import com.dalvabex.domain.getSubscriptionStatus.SubscriptionStatusUseCase
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ModelViewerViewModel : BaseViewModel(), KoinComponent {

    private val subscriptionStatusInteractor: SubscriptionStatusUseCase by inject()
    /**
     * Starting at false means the fragment's observer does nothing until setNext(true) is called.
     */
    private val _isNext = MutableLiveData<Boolean>(false)
    val isNext: LiveData<Boolean> = _isNext

    fun setNext(state: Boolean) {
        _isNext.value = state
    }

    /**
     * Each call builds a new LiveData and runs a new request on the IO dispatcher. It emits
     * LOADING first, then SUCCESS or ERROR.
     */
    fun getSubscriptionStatus(): LiveData<Resource<SubscriptionStatusEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = subscriptionStatusInteractor.getSubscriptionStatus()))
        } catch (exception: Exception) {
            // An exception without a message falls back to fixed text, so the fragment always has
            // something to show.
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

}
