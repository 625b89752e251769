/*
 * Exposes Google register and login calls to the UI as LiveData streams that run the use case on
 * the IO dispatcher. Each stream emits a loading state first, then either success with the
 * returned entity or an error carrying the exception message.
 */
package com.dalvabex.dalvabex.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dalvabex.domain.google.GoogleSignInEntity
import com.dalvabex.domain.google.GoogleSignInUseCase
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StartOnboardingViewModel : BaseViewModel(), KoinComponent {

    private val googleInteractor: GoogleSignInUseCase by inject()

    fun googleRegister(body: Map<String, String>): LiveData<Resource<GoogleSignInEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            val googleResponse = googleInteractor.googleRegister(body)
            emit(Resource.success(data = googleResponse))
        } catch (e: Exception) {
            // An exception without a message falls back to a fixed generic text, so the error
            // state always has a message to show.
            emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
        }
    }

    fun googleLogin(body: Map<String, String>): LiveData<Resource<GoogleSignInEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            val googleResponse = googleInteractor.googleLogin(body)
            emit(Resource.success(data = googleResponse))
        } catch (e: Exception) {
            emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
        }
    }

}
