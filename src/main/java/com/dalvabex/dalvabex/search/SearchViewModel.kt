/*
 * ViewModel for a patient search screen. It holds the filter state (patient id and date range)
 * that getPatients passes to the patients use case to build a paged stream, cached in
 * viewModelScope. History loading and patient removal are exposed as LiveData that emit loading,
 * then success or error. Callers should set filters through searchByPatientId and updateDates
 * before calling getPatients, because the values are read when the flow is built.
 */
package com.dalvabex.dalvabex.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dalvabex.data.models.Patient
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.domain.getPatients.PatientsUseCase
import com.dalvabex.domain.getUserStatistics.GetUserStatisticsUseCase
import com.dalvabex.domain.history.HistoryEntity
import com.dalvabex.domain.history.HistoryUseCase
import com.dalvabex.domain.patientChecks.PatientChecksUseCase
import com.dalvabex.domain.removePatient.RemovePatientEntity
import com.dalvabex.domain.removePatient.RemovePatientUseCase
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SearchViewModel : BaseViewModel(), KoinComponent {

    private val storage: StorageUtils by inject()

    private val historyInteractor: HistoryUseCase by inject()
    private val removePatientInteractor: RemovePatientUseCase by inject()
    private val getUserStatisticsInteractor: GetUserStatisticsUseCase by inject()
    private val checksInteractor: PatientChecksUseCase by inject()
    private val patientsInteractor: PatientsUseCase by inject()

    /**
     * Holds the last successful history result; only getHistory writes it.
     */
    private var historyEntity: Resource<HistoryEntity>? = null
    private var currentPatientId: String? = null
    /**
     * Stays -1 until a caller assigns a patient number.
     */
    private var _currentPatientNumber = -1
    private var dateStart: String? = null
    private var dateEnd: String? = null
    private var _isNeedUpdateUi: Boolean = true

    var currentPatientNumber: Int
        get() = _currentPatientNumber
        set(value) {
            _currentPatientNumber = value
        }

    val isNeedUpdateUi: Boolean get() = _isNeedUpdateUi

    /**
     * Each call builds a new flow from the current filters; cachedIn shares loaded pages among
     * collectors while viewModelScope is active. The map passes each page through unchanged.
     */
    suspend fun getPatients(): Flow<PagingData<Patient>> {
        return patientsInteractor.getPatients(currentPatientId,
            dateStart,
            dateEnd).map { pagingData -> pagingData }
            .cachedIn(viewModelScope)
    }

    suspend fun getLocalePatients() = patientsInteractor.getLocalePatientList()


    /**
     * Runs on the IO dispatcher and emits loading first. A failure emits an error whose message
     * falls back to fixed text when the exception has none.
     */
    fun getHistory(): LiveData<Resource<HistoryEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            historyEntity = Resource.success(historyInteractor.getHistory())
            emit(historyEntity!!)
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Statistics and checks are removed first, then the removal result is emitted as success, then
     * the local list entry is removed. A throw skips later steps; if the last step throws, an
     * error follows the success.
     */
    fun removePatient(patientId: String): LiveData<Resource<RemovePatientEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            getUserStatisticsInteractor.removeStatistics(patientId)
            checksInteractor.removeChecksByPatientId(patientId)
            emit(Resource.success(data = removePatientInteractor.removePatient(patientId)))
            patientsInteractor.removePatient(patientId)
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Returns false when both dates equal the stored pair, including both null. For example, the
     * same start with a new end stores both values and returns true.
     */
    fun updateDates(dateStart: String?, dateEnd: String?): Boolean {
        return if (this.dateStart == dateStart && this.dateEnd == dateEnd) false else {
            this.dateStart = dateStart
            this.dateEnd = dateEnd
            true
        }
    }

    fun searchByPatientId(patientId: String) {
        // An empty id clears the filter to null, so getPatients receives no id.
        this.currentPatientId = if (patientId.isEmpty()) null else patientId
    }

    fun saveIsNeedUpdateUi(isNeedUpdateUi: Boolean) {
        _isNeedUpdateUi = isNeedUpdateUi
    }
}
