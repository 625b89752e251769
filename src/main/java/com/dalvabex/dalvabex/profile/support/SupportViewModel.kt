/*
 * Sends a support request through the use case and reports its progress as a LiveData stream of
 * Resource values. Loading is emitted first, then either success with the returned entity or error
 * with the exception message. The liveData builder runs this block on the IO dispatcher once the
 * result is observed.
 */
package com.dalvabex.dalvabex.profile.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dalvabex.domain.supportMessage.SupportMessageEntity
import com.dalvabex.domain.supportMessage.SupportMessageUseCase
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SupportViewModel : BaseViewModel(), KoinComponent{

    /**
     * Resolved lazily from Koin on first access, so the binding must exist by the first send.
     */
    private val supportMessageInteractor: SupportMessageUseCase by inject()

    fun sendSupportMessage(
        info: String,
        text: String,
        email: String) : LiveData<Resource<SupportMessageEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            val sendSupportMessageResponse = supportMessageInteractor.sendMessageSupport(info,text,email)
            emit(Resource.success(data = sendSupportMessageResponse))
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
