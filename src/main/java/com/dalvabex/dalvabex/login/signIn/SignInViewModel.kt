/*
 * Exposes the sign-in screen's login, confirmation-code and event-logging calls as LiveData
 * streams that run their Koin-injected use cases on the IO dispatcher. Each stream emits loading
 * first, then success with the use case result or an error carrying the exception message. The use
 * cases are resolved lazily on first access.
 */
package com.dalvabex.dalvabex.login.signIn

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dalvabex.domain.confirmEmail.ConfirmEmailEntity
import com.dalvabex.domain.confirmEmail.ConfirmEmailUseCase
import com.dalvabex.domain.logEvent.LogEventEntity
import com.dalvabex.domain.logEvent.LogEventUseCase
import com.dalvabex.domain.login.LoginEntity
import com.dalvabex.domain.login.LoginUseCase
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SignInViewModel : BaseViewModel(), KoinComponent {

    private val loginInteractor: LoginUseCase by inject()
    private val confirmEmailInteractor: ConfirmEmailUseCase by inject()
    private val logInteractor: LogEventUseCase by inject()
    /**
     * Each call builds a new LiveData, so the request runs only once that instance is observed.
     */
    fun login(email: String, password: String): LiveData<Resource<LoginEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            val result = loginInteractor.login(email, password)
            emit(Resource.success(result))
        } catch (exception: Exception)
        {
            // A null exception message falls back to the fixed text, and data stays null, so
            // observers read only the message.
            emit(Resource.error(exception.message?: "Error Occurred!",null))
        }
    }

    fun confirmEmail(email: String): LiveData<Resource<ConfirmEmailEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            val result = confirmEmailInteractor.sendConfirmCode(email)
            emit(Resource.success(result))
        } catch (exception: Exception)
        {
            emit(Resource.error(exception.message?: "Error Occurred!",null))
        }
    }
    /**
     * The body is passed through untyped, so its shape is left to the log use case.
     */
    fun logEvent(key: String,platform: String, body: Any): LiveData<Resource<LogEventEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            val result = logInteractor.log(key,platform,body)
            emit(Resource.success(result))
        } catch (exception: Exception)
        {
            emit(Resource.error(exception.message?: "Error Occurred!",null))
        }
    }
}
