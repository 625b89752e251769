/*
 * Sends a new password through the injected update-password use case and reports progress as
 * LiveData: loading first, then success with the returned entity, or an error carrying the
 * exception's message.
 */
package com.dalvabex.dalvabex.profile.changePassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dalvabex.domain.updatePassword.UpdatePasswordEntity
import com.dalvabex.domain.updatePassword.UpdatePasswordUseCase
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ChangePasswordViewModel : BaseViewModel(), KoinComponent {

    private val updatePasswordInteractor: UpdatePasswordUseCase by inject()

    /**
     * Each call builds a new LiveData whose block runs on the IO dispatcher once observed. An
     * exception with no message is reported as the fixed text.
     */
    fun updatePassword(password: String): LiveData<Resource<UpdatePasswordEntity>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                emit(Resource.success(updatePasswordInteractor.updatePassword(password)))
            } catch (e: Exception) {
                emit(Resource.error(e.message ?: "Error Occurred!", null))
            }
        }
}
