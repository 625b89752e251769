/*
 * Drives a photo check: it validates an image file, requests a diagnosis for it, saves the
 * resulting check and spends subscription quota, with every dependency injected through Koin.
 * Validation and subscription status each return a new LiveData built on the IO dispatcher, which
 * emits loading and then success or error. The diagnosis runs as an RxJava call whose result is
 * posted to the shared viewStateDiagnosis, and its subscription is kept in the base class's
 * disposables. insertCheck saves whatever check the diagnosis use case returns at the moment it is
 * called.
 */
package com.dalvabex.dalvabex.check.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.domain.diagnosis.DiagnosisEntity
import com.dalvabex.domain.diagnosis.DiagnosisUseCase
import com.dalvabex.domain.expressTestChecks.ExpressTestChecksUseCase
import com.dalvabex.domain.getSubscriptionStatus.SubscriptionStatusEntity
import com.dalvabex.domain.getSubscriptionStatus.SubscriptionStatusUseCase
import com.dalvabex.domain.patientChecks.PatientChecksUseCase
import com.dalvabex.domain.reduceSubscriptionQuota.SubscriptionQuotaUseCase
import com.dalvabex.domain.validate.ValidateEntity
import com.dalvabex.domain.validate.ValidateUseCase
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PhotoViewModel : BaseViewModel(), KoinComponent {

    companion object {
        /**
         * Passed with every diagnosis request as the model type, next to SOURCE as the request
         * source.
         */
        const val MODEL_TYPE = "seg"
        const val SOURCE = "dalvabex_mobile_android"
    }

    private val validateInteractor: ValidateUseCase by inject()
    private val diagnosisInteractor: DiagnosisUseCase by inject()
    private val storage: StorageUtils by inject()
    private val subscriptionStatusInteractor: SubscriptionStatusUseCase by inject()
    private val subscriptionQuotaIteractor: SubscriptionQuotaUseCase by inject()
    private val checksInteractor: ExpressTestChecksUseCase by inject()
    private val patientChecksInteractor: PatientChecksUseCase by inject()

    /**
     * The output of predict; it only ever receives success or error, because predict posts no
     * loading state.
     */
    val viewStateDiagnosis = MutableLiveData<Resource<DiagnosisEntity>>()

    fun validate(filePath: String): LiveData<Resource<ValidateEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            val data = validateInteractor.validate(filePath)
            emit(Resource.success(data))
        } catch (e: Exception) {
            // Catching inside the builder ends the stream with an error Resource instead of
            // failing the coroutine; an exception with a null message gets the generic text.
            emit(Resource.error(e.message ?: "Error Occurred!", null))
        }
    }

    fun predict(filePath: String) {
        // storage.userId is force-unwrapped, so predict throws a NullPointerException before any
        // request starts when no user id is stored.
        disposables += diagnosisInteractor.getDiagnosis(
            filePath,
            storage.userId!!,
            SOURCE,
            MODEL_TYPE,
            storage.coordinateX,
            storage.coordinateY,
            storage.coordinateZ,
            storage.patientId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response can arrive normally and still carry an error text; that case is
                // posted as an error, not a success.
                if (it.error != null) {
                    viewStateDiagnosis.postValue(Resource.error(it.error, null))
                } else {
                    viewStateDiagnosis.postValue(Resource.success(it))
                }
            }, {
                // A throwable without a message posts an error Resource with a generic message.
                viewStateDiagnosis.postValue(Resource.error(it.message ?: "Error Occurred!", null))
            })
    }

    suspend fun insertCheck() {
        // A check with no patientId goes to the express-test store, and any other check goes to
        // the patient store; getCheck is read again for each call.
        if (diagnosisInteractor.getCheck().patientId == null)
            checksInteractor.insert(diagnosisInteractor.getCheck())
        else
            patientChecksInteractor.insert(diagnosisInteractor.getCheck())
    }

    suspend fun reduceQuota() {
        // When no email is stored (null or empty), quota is left unchanged.
        if (storage.email.isNullOrEmpty()) return
        subscriptionQuotaIteractor.reduceQuota()
    }

    fun getSubscriptionStatus(): LiveData<Resource<SubscriptionStatusEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            emit(Resource.success(subscriptionStatusInteractor.getSubscriptionStatus()))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "Error Occurred!", null))
        }
    }
}
