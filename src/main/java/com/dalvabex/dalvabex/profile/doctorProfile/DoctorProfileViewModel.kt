/*
 * Exposes doctor-profile update, subscription status lookup and subscription registration to the
 * UI as LiveData streams. Each public method starts a coroutine on the IO dispatcher that first
 * emits a loading Resource, then calls one Koin-injected use case and emits either its result as
 * success or the exception message as error. Each call builds a new LiveData, so every call runs
 * its request again once observed.
 */
package com.dalvabex.dalvabex.profile.doctorProfile

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dalvabex.domain.getSubscriptionStatus.SubscriptionStatusEntity
import com.dalvabex.domain.getSubscriptionStatus.SubscriptionStatusUseCase
import com.dalvabex.domain.registerSubscription.RegisterSubscriptionEntity
import com.dalvabex.domain.registerSubscription.RegisterSubscriptionUseCase
import com.dalvabex.domain.updateDoctorProfile.UpdateDoctorProfileEntity
import com.dalvabex.domain.updateDoctorProfile.UpdateDoctorProfileUseCase
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DoctorProfileViewModel : BaseViewModel(), KoinComponent {
    /**
     * Resolved lazily from Koin on first access, which happens inside the IO coroutine.
     */
    private val updateDoctorProfileInteractor: UpdateDoctorProfileUseCase by inject()
    private val subscriptionStatusInteractor: SubscriptionStatusUseCase by inject()
    private val registerSubscriptionInteractor: RegisterSubscriptionUseCase by inject()

    /**
     * Holds the last successful status result; written only by getSubscriptionStatus.
     */
    private var subscriptionStatusEntity: Resource<SubscriptionStatusEntity>? = null

    fun updateProfile(
        email: String
    ): LiveData<Resource<UpdateDoctorProfileEntity>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                emit(Resource.success(data = updateDoctorProfileInteractor.updateProfile(email)))
            } catch (exception: Exception) {
                // A null exception message falls back to a fixed text so the error Resource always
                // carries a message.
                emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
            }
        }

    fun getSubscriptionStatus(): LiveData<Resource<SubscriptionStatusEntity>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                subscriptionStatusEntity = Resource.success(data = subscriptionStatusInteractor.getSubscriptionStatus())
                // The cast is needed because a mutable nullable property cannot be smart-cast to
                // non-null.
                emit(subscriptionStatusEntity as Resource<SubscriptionStatusEntity>)
            } catch (exception: Exception) {
                emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
            }
        }

    fun registerSubscription(
        product: String,
        purchaseToken: String,
        secret: String,
        isSubscribed: Boolean?
    ): LiveData<Resource<RegisterSubscriptionEntity>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                // isSubscribed is forwarded unchanged, null included.
                emit(Resource.success(data = registerSubscriptionInteractor.registerSubscription(product, purchaseToken, secret, isSubscribed)))
            } catch (exception: Exception) {
                emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
            }
        }
}
