/*
 * Wraps a password-reset code request in LiveData so a UI can observe loading, success and error
 * states. sendCode runs on the IO dispatcher, emits loading, then emits the injected use case's
 * result as success.
 */
package com.dalvabex.dalvabex.profile.changePassword.resetPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dalvabex.domain.sendCodeResetPassword.SendCodeEntity
import com.dalvabex.domain.sendCodeResetPassword.SendCodeUseCase
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ResetPasswordViewModel : BaseViewModel(), KoinComponent {

    private val sendCodeInteractor: SendCodeUseCase by inject()

    fun sendCode(email: String): LiveData<Resource<SendCodeEntity>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
               val response = sendCodeInteractor.sendCode(email)
                emit(Resource.success(response))
            } catch (exception: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }

    }
}
