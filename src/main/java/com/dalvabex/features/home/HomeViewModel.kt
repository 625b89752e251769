/*
 * Holds the home screen's state for the UI. On creation it loads the user's stats into a state
 * flow that starts as Loading, it turns UI actions into one-shot navigation events, and it exposes
 * a paged patient history. The express-test count flow is updated as a side effect of mapping
 * history pages, so it changes only once the paging flow is collected. The current patient number
 * and the update-UI flag are plain fields that the screen writes and later reads back.
 */
package com.dalvabex.features.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.flatMap
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.features.home.domain.HomeRepository
import com.dalvabex.features.home.mappers.HistoryMapper
import com.dalvabex.features.home.presentation.HomeAction
import com.dalvabex.features.home.presentation.HomeEvent
import com.dalvabex.features.home.presentation.HomeState
import com.dalvabex.features.home.presentation.PatientUI
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    val storageUtils: StorageUtils,
    private val historyMapper: HistoryMapper
) : ViewModel() {

    private val _viewState = MutableStateFlow<HomeState>(HomeState.Loading)
    val viewState: StateFlow<HomeState> = _viewState.asStateFlow()

    private val _viewEvent = MutableSharedFlow<HomeEvent>()
    val viewEvent: SharedFlow<HomeEvent> = _viewEvent.asSharedFlow()

    private var _currentPatientNumber: Int = -1
    val currentPatientNumber: Int get() = _currentPatientNumber

    private var _isNeedUpdateUi: Boolean = true
    val isNeedUpdateUi: Boolean get() = _isNeedUpdateUi

    private val _expressTestsCount = MutableStateFlow(0)
    val expressTestsCount: StateFlow<Int> = _expressTestsCount.asStateFlow()

    init {
        getUserStats()
    }

    /**
     * Each action maps to exactly one navigation event, and no state changes here.
     */
    fun onAction(action: HomeAction) {
        when (action) {
            HomeAction.OnExpressTestsClick -> setEvent(HomeEvent.NavigateToExpressTests)
            HomeAction.OnNewPatientClick -> setEvent(HomeEvent.NavigateToNewPatient)
            is HomeAction.OnPatientClick -> setEvent(HomeEvent.NavigateToPatient(patientId = action.patientId))
        }
    }

    /**
     * The shared flow has no replay or buffer, so emit waits until every current collector takes
     * the event, and an event sent while nothing collects viewEvent is dropped.
     */
    private fun setEvent(event: HomeEvent) = viewModelScope.launch(Dispatchers.IO) {
        _viewEvent.emit(event)
    }

    /**
     * The stats are fetched for the user id held in storage, and only a successful result moves
     * viewState from Loading to Success.
     */
    private fun getUserStats() = viewModelScope.launch(Dispatchers.IO) {
        val userId = storageUtils.getUserId()
        val result = homeRepository.getUserStats(userId)
        result.onSuccess {
            _viewState.value = HomeState.Success(it)
        }
    }

    /**
     * Built once with the view model. cachedIn keeps loaded pages for the life of viewModelScope, so
     * collectors that restart get them again without reloading.
     */
    val historyPaging: Flow<PagingData<PatientUI>> =
        homeRepository.patientsHistory
            .map { pagingData ->
                pagingData.flatMap {
                    // This runs lazily for each item as pages load, so the last mapped item wins:
                    // items with 3 and then 5 leave the count at 5. Each item then expands into
                    // its own patients list.
                    _expressTestsCount.value = it.expressTestPhotoNumbers
                    it.patients
                }
            }
            .cachedIn(viewModelScope)
            .flowOn(Dispatchers.IO)

    fun setCurrentPatientNumber(count: Int) {
        _currentPatientNumber = count
    }

    fun saveIsNeedUpdateUi(needUpdateUi: Boolean) {
        _isNeedUpdateUi = needUpdateUi
    }
}
