/*
 * Backs a patient profile screen: it loads one patient, the patient's statistics and a paged list
 * of their checks, and removes the patient or single checks through injected use cases. Each
 * action runs in a liveData builder on the IO dispatcher. It emits loading first, then either
 * success or an error carrying the exception message. A successful patient load is cached in a
 * field and replayed on later calls. The date range stored by updateDates applies only to check
 * flows requested after the change.
 */
package com.dalvabex.dalvabex.patient.patientProfile

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dalvabex.data.models.Check
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.domain.getPatient.GetPatientEntity
import com.dalvabex.domain.getPatients.PatientsUseCase
import com.dalvabex.domain.getUserStatistics.GetUserStatisticsEntity
import com.dalvabex.domain.getUserStatistics.GetUserStatisticsUseCase
import com.dalvabex.domain.patientChecks.PatientChecksUseCase
import com.dalvabex.domain.removeCheck.RemoveCheckEntity
import com.dalvabex.domain.removeCheck.RemoveCheckUseCase
import com.dalvabex.domain.removePatient.RemovePatientEntity
import com.dalvabex.domain.removePatient.RemovePatientUseCase
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PatientProfileViewModel : BaseViewModel(), KoinComponent {

    private val storage: StorageUtils by inject()
    private val getUserStatisticsInteractor by inject<GetUserStatisticsUseCase>()
    private val removePatientInteractor by inject<RemovePatientUseCase>()
    private val patientsInteractor by inject<PatientsUseCase>()
    private val removeCheckInteractor by inject<RemoveCheckUseCase>()
    private val checksInteractor by inject<PatientChecksUseCase>()
    /**
     * Date bounds for the checks query, passed to the use case unchanged, nulls included.
     */
    private var _dateStart: String? = null
    private var _dateEnd: String? = null
    /**
     * Starts true and changes only through saveIsNeedUpdateUi.
     */
    private var _isNeedUpdateUi = true

    fun isNeedUpdateUi() = _isNeedUpdateUi

    private var getUserStatisticsEntity: Resource<GetUserStatisticsEntity>? = null
    private var patientEntity: Resource<GetPatientEntity>? = null

    /**
     * Reads the current date range when called, so a new flow is needed after updateDates returns
     * true. cachedIn keeps loaded pages for the view model's lifetime, and the map passes items
     * through unchanged.
     */
    suspend fun getPatientChecks(patientId: String): Flow<PagingData<Check>> {
        return checksInteractor.getPatientChecks(
            patientId,
            _dateStart,
            _dateEnd
        ).map {
            it
        }.cachedIn(viewModelScope)
    }

    fun getPatient(patientId: String): LiveData<Resource<GetPatientEntity>?> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        // Once a success is cached, every later call emits loading and then the cached value, for
        // any patientId. Errors are never stored, so a failed load runs the use case again next
        // time.
        patientEntity?.let {
            emit(it)
            return@liveData
        }

        try {
            patientEntity = Resource.success(patientsInteractor.getPatient(patientId))
            emit(patientEntity)
        } catch (exception: Exception) {
            emit(Resource.error(exception.message ?: "Error Occurred!", null))
        }
    }

    fun removePatient(patientId: String): LiveData<Resource<RemovePatientEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            // Statistics and checks for the patient are removed before the patient itself.
            getUserStatisticsInteractor.removeStatistics(patientId)
            checksInteractor.removeChecksByPatientId(patientId)
            val removePatientEntity = removePatientInteractor.removePatient(patientId)
            // Runs before success is emitted. Any exception before the emit stops the remaining
            // steps and emits an error instead.
            patientsInteractor.removePatient(patientId)
            emit(Resource.success(removePatientEntity))
        } catch (exception: Exception) {
            emit(Resource.error(exception.message ?: "Error Occurred!", null))
        }
    }

    fun removeCheck(checkId: Int, patientId: String?): LiveData<Resource<RemoveCheckEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            // With a null patientId, only removeCheckInteractor runs.
            patientId?.let {
                checksInteractor.remove(checkId, it)
            }
            emit(Resource.success(removeCheckInteractor.removeCheck(checkId)))
        } catch (exception: Exception) {
            emit(Resource.error(exception.message ?: "Error Occurred!", null))
        }
    }

    fun getStatistics(patientId: String): LiveData<Resource<GetUserStatisticsEntity>?> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            getUserStatisticsEntity =
                Resource.success(getUserStatisticsInteractor.getStatistics(patientId))
            // The flag is cleared only after a successful fetch. If the fetch throws, the flag
            // keeps its old value.
            storage.saveIsNeedToUpdatePatientStatistics(false)
            emit(getUserStatisticsEntity)
        } catch (exception: Exception) {
            emit(Resource.error(exception.message ?: "Error Occurred!", null))
        }
    }

    fun updateDates(dateStart: String?, dateEnd: String?): Boolean {
        // Calling twice with the same pair returns true and then false, so the caller can skip
        // reloading checks.
        if (_dateStart == dateStart && _dateEnd == dateEnd) return false
        _dateStart = dateStart
        _dateEnd = dateEnd
        return true
    }

    fun saveIsNeedUpdateUi(needUpdateUi: Boolean) {
        _isNeedUpdateUi = needUpdateUi
    }
}
