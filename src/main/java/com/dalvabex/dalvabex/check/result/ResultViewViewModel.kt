/*
 * Exposes confirming, commenting on and updating a check as LiveData streams that run on the IO
 * dispatcher. Each stream emits a loading state, then either success with the use case result or
 * an error carrying the exception message or a fixed fallback text. The use cases come from Koin.
 * updateCheck can first write a rounded pre-result through one of two check lists chosen by
 * patientId, and only then calls the update use case.
 */
package com.dalvabex.dalvabex.check.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dalvabex.data.models.PreResult
import com.dalvabex.data.models.UpdateCheck
import com.dalvabex.domain.confirmCheck.ConfirmCheckEntity
import com.dalvabex.domain.confirmCheck.ConfirmCheckUseCase
import com.dalvabex.domain.expressTestChecks.ExpressTestChecksUseCase
import com.dalvabex.domain.patientChecks.PatientChecksUseCase
import com.dalvabex.domain.setCheckComment.SetCheckCommentEntity
import com.dalvabex.domain.setCheckComment.SetCheckCommentUseCase
import com.dalvabex.domain.updateCheck.UpdateCheckEntity
import com.dalvabex.domain.updateCheck.UpdateCheckUseCase
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.Dispatchers

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ResultViewViewModel : BaseViewModel(), KoinComponent {
    /**
     * Koin's inject delegate resolves each use case lazily, on first access.
     */
    private val setCheckCommentInteractor by inject<SetCheckCommentUseCase>()
    private val confirmCheckInteractor by inject<ConfirmCheckUseCase>()
    private val updateCheckInteractor by inject<UpdateCheckUseCase>()
    private val checksInteractor by inject<ExpressTestChecksUseCase>()
    private val patientChecksInteractor by inject<PatientChecksUseCase>()

    fun confirmCheck(checkId: Int, index: Int): LiveData<Resource<ConfirmCheckEntity>> = liveData(
        Dispatchers.IO
    ) {
        emit(Resource.loading(data = null))
        try {
            // The checkId and index values are passed through unchanged; any exception thrown here
            // becomes the error emission below.
            emit(Resource.success(data = confirmCheckInteractor.confirmCheck(checkId, index)))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }


    fun setCheckComment(checkId: Int, comment: String): LiveData<Resource<SetCheckCommentEntity>> = liveData(
        Dispatchers.IO
    ) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = setCheckCommentInteractor.setCheckComment(checkId, comment)))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    fun updateCheck(checkId: Int, label: String, prob: String, preResult: PreResult?, patientId: String): LiveData<Resource<UpdateCheckEntity>> = liveData(
        Dispatchers.IO
    ) {
        emit(Resource.loading(data = null))
        try {
            // With a null preResult, only the update use case at the end runs.
            if (preResult != null) {
                // The stored prob is rounded from preResult.prob: "0.8734" becomes 87.34, then 87
                // after toInt, and "0.99999" becomes 100.00, then 100. An unparsable or null prob
                // gives the text "null".
                val updateCheck = UpdateCheck(
                    checkId = checkId,
                    type = preResult.type,
                    riskLevel = preResult.riskLevel,
                    prob = roundProb(preResult.prob).toString(),
                    desease = preResult.desease,
                    description = preResult.description,
                )
                // If this write throws, the catch emits an error and the update use case below is
                // never called.
                updateCheckInDB(updateCheck, patientId)
            }
            // This call receives the raw prob and label arguments, not the rounded pre-result
            // value.
            emit(Resource.success(data = updateCheckInteractor.updateCheck(prob, checkId, label)))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    // Without a patient the check belongs to the express test list
    suspend fun updateCheckInDB(check: UpdateCheck, patientId: String) {
        // Only an empty id selects the express list, so an id made of spaces still takes the
        // patient path.
        if (patientId.isEmpty()) {
            checksInteractor.update(check)
        } else {
            patientChecksInteractor.update(check, patientId)
        }
    }

    // Turns a probability fraction into a whole percentage
    fun roundProb(prob: String?): Int? =
        prob?.toDoubleOrNull()?.let { BigDecimal(it * 100).setScale(2, RoundingMode.HALF_EVEN).toInt() }
}
