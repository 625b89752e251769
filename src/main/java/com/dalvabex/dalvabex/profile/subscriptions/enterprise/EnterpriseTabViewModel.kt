/*
 * Lets a user activate a subscription with a code and fetch the current subscription status, each
 * through an injected use case. Both calls return a fresh LiveData that emits loading, then
 * success with the result, or an error with the exception's message or a fixed fallback text.
 */
package com.dalvabex.dalvabex.profile.subscriptions.enterprise

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dalvabex.domain.activateSubscribe.ActivateSubscribeEntity
import com.dalvabex.domain.activateSubscribe.ActivateSubscribeUseCase
import com.dalvabex.domain.getSubscriptionStatus.SubscriptionStatusEntity
import com.dalvabex.domain.getSubscriptionStatus.SubscriptionStatusUseCase
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EnterpriseTabViewModel : BaseViewModel(), KoinComponent {

    private val activateSubscribeInteractor: ActivateSubscribeUseCase by inject()
    private val subscriptionStatusInteractor: SubscriptionStatusUseCase by inject()

    /**
     * The code goes to the use case unchanged. Each call sends a new request once the returned
     * LiveData is observed.
     */
    fun activateSubscribe(code: String): LiveData<Resource<ActivateSubscribeEntity>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                emit(Resource.success(activateSubscribeInteractor.activateSubscribe(code)))
            } catch (e: Exception) {
                emit(Resource.error(e.message ?: "Error Occurred!", null))
            }
        }

    /**
     * Nothing is cached: every call queries the status again.
     */
    fun getSubscriptionStatus(): LiveData<Resource<SubscriptionStatusEntity>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                emit(Resource.success(subscriptionStatusInteractor.getSubscriptionStatus()))
            } catch (e: Exception) {
                emit(Resource.error(e.message ?: "Error Occurred!", null))
            }
        }
}
