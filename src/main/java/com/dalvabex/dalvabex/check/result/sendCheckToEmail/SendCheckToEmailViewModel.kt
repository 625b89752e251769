/*
 * Sends a check to an email address on an IO coroutine and reports progress to the UI as LiveData.
 * Each call builds a new LiveData that emits loading first, then success or error.
 */
package com.dalvabex.dalvabex.check.result.sendCheckToEmail

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dalvabex.data.response.BaseResponse
import com.dalvabex.domain.sendCheckToEmail.SendCheckToEmailUseCase
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SendCheckToEmailViewModel: BaseViewModel(), KoinComponent {

    private val sendCheckToEmailInteractor: SendCheckToEmailUseCase by inject()

    fun sendCheckToEmail(email: String, checkId: Int): LiveData<Resource<BaseResponse<Any>>>

    = liveData (Dispatchers.IO){
        emit(Resource.loading(null))
        try {
            emit(Resource.success(sendCheckToEmailInteractor.sendCheck(
                email,
                checkId
            )))
        }catch (exception: Exception){
            // A missing exception message falls back to a fixed text, and the error carries no
            // data.
            emit(Resource.error(exception.message ?: "Error Occurred!", null))
        }
    }
}
