/*
 * Sends an email and a numeric code to the injected reset-password use case and reports the
 * outcome as LiveData: loading, then success with the entity, or an error with the exception's
 * message.
 */
package com.dalvabex.dalvabex.profile.changePassword.enterCode

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dalvabex.domain.resetPassword.ResetPasswordEntity
import com.dalvabex.domain.resetPassword.ResetPasswordUseCase
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EnterCodeViewModel : BaseViewModel(), KoinComponent {

    private val resetPasswordInteractor: ResetPasswordUseCase by inject()

    /**
     * Each call returns a new LiveData, so each call repeats the request. Its block starts on the
     * IO dispatcher when first observed.
     */
    fun resetPassword(email: String, code: Int): LiveData<Resource<ResetPasswordEntity>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                emit(Resource.success(resetPasswordInteractor.resetPassword(email, code)))
            } catch (e: Exception) {
                emit(Resource.error(e.message ?: "Error Occurred!", null))
            }
        }
}
