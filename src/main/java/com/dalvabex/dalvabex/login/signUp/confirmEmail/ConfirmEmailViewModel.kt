/*
 * Exposes account registration and event logging to the UI as LiveData streams, each running its
 * use-case call on the IO dispatcher. Each stream emits a loading state first, then either a
 * success holding the use case's result or an error holding the exception's message. Both use
 * cases are injected lazily through Koin.
 */
package com.dalvabex.dalvabex.login.signUp.confirmEmail

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dalvabex.domain.logEvent.LogEventEntity
import com.dalvabex.domain.logEvent.LogEventUseCase
import com.dalvabex.domain.registration.RegistrationEntity
import com.dalvabex.domain.registration.RegistrationUseCase
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource

import kotlinx.coroutines.Dispatchers

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ConfirmEmailViewModel : BaseViewModel(), KoinComponent {

    private val registrateInteractor: RegistrationUseCase by inject()

    private val logInteractor: LogEventUseCase by inject()

    /**
     * Each call returns a fresh LiveData whose block runs only once it has an active observer, so
     * registration starts when the UI observes it.
     */
    fun register(email: String, password: String, confirmationCode: String): LiveData<Resource<RegistrationEntity>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                emit(
                    Resource.success(
                        data = registrateInteractor.register(
                            email, password,
                            confirmationCode
                        )
                    )
                )
            } catch (exception: Exception) {
                // A fixed message stands in when the exception has none, so the error state always
                // carries text.
                emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
            }
        }

    /**
     * This follows the same loading-then-result pattern as register, passing body through untyped
     * to the log use case.
     */
    fun logEvent(key: String, platform: String, body: Any): LiveData<Resource<LogEventEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = logInteractor.log(key, platform, body)))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }
}
