/*
 * Updates the password off the main thread and reports progress as Resource states. Callers
 * observe the returned LiveData, which emits loading, then either success with the use case result
 * or error.
 */
package com.dalvabex.dalvabex.profile.changePassword.enterNewPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dalvabex.domain.updatePassword.UpdatePasswordEntity
import com.dalvabex.domain.updatePassword.UpdatePasswordUseCase
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EnterNewPasswordViewModel:BaseViewModel(),KoinComponent {

    private val updatePasswordInteractor:UpdatePasswordUseCase by inject()

    fun updatePassword(password: String):LiveData<Resource<UpdatePasswordEntity>> {
        // Each call builds a new LiveData whose block runs on the IO dispatcher once it has an
        // active observer.
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                emit(Resource.success(data = updatePasswordInteractor.updatePassword(password)))
            }catch (e:Exception){
                // A null exception message falls back to a fixed text, so the error state always
                // carries a message.
                emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
            }
        }
    }

}
