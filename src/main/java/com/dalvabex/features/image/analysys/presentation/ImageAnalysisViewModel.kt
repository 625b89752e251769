/*
 * On creation, this view model checks the image at the given uri and asks the repository for a
 * diagnosis, sending user, patient and lesion coordinate values read from storage. It publishes
 * the result through state flows. The state starts as Init holding the uri. On success it becomes
 * a new Init with the colour image, mask image and full response; a failed check or a failed
 * request sets Error. UI actions update the pause and step flows, and the animation-end action
 * emits a navigation event one second later.
 */
package com.dalvabex.features.image.analysys.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.features.image.analysys.R
import com.dalvabex.features.image.analysys.domain.CameraDiagnosisRepository
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ImageAnalysisViewModel @Inject constructor(
    private val repository: CameraDiagnosisRepository,
    val storage: StorageUtils,
    val uri: String,
) : ViewModel() {

    private val _state = MutableStateFlow<ImageAnalysisState>(ImageAnalysisState.Init(uri))
    val state: StateFlow<ImageAnalysisState> = _state.asStateFlow()

    /**
     * With no replay, an event emitted while nothing is collecting is not delivered later.
     */
    private val _viewEvent = MutableSharedFlow<ImageAnalysisEvent>()
    val viewEvent: SharedFlow<ImageAnalysisEvent> = _viewEvent.asSharedFlow()

    private val _progress = MutableStateFlow(0f)
    val progress: StateFlow<Float> = _progress.asStateFlow()

    private val _pause = MutableStateFlow(false)
    val pause: StateFlow<Boolean> = _pause.asStateFlow()

    private val _serverResponseSuccess = MutableStateFlow(false)
    val serverResponseSuccess: StateFlow<Boolean> = _serverResponseSuccess.asStateFlow()

    private val _step = MutableStateFlow(0)
    val step: StateFlow<Int> = _step.asStateFlow()

    /**
     * The analysis starts as soon as the instance is built, so it runs once per view model.
     */
    init {
        analyzeImage()
    }

    fun onAction(action: ImageAnalysisAction) {
        when (action) {
            is ImageAnalysisAction.OnPauseValueChange -> onPauseChange(action.pause)
            is ImageAnalysisAction.OnAnimationEnd ->
                viewModelScope.launch {
                    delay(1000)
                    setEvent(
                        ImageAnalysisEvent.NavigateToPreResult(action.diagnosisResponse),
                    )
                }

            is ImageAnalysisAction.OnStepChange -> setStep(action.step)
        }
    }

    /**
     * Emitting inside viewModelScope lets callers stay non-suspending; a pending emit is cancelled
     * when the view model is cleared.
     */
    private fun setEvent(event: ImageAnalysisEvent) = viewModelScope.launch {
        _viewEvent.emit(event)
    }

    private fun setStep(step: Int) {
        _step.value = step
    }

    private fun analyzeImage() = viewModelScope.launch {
        // A failed check sets Error and returns before any request is made, leaving progress as it
        // was.
        if (!repository.validateImage(uri)) {
            _state.value = ImageAnalysisState.Error
            return@launch
        }

        val diagnosisResult = repository.getDiagnosis(
            userId = storage.getUserId(),
            source = "dalvabex_mobile_android",
            modelType = "seg",
            lesionX = storage.getCoordinateX(),
            lesionY = storage.getCoordinateY(),
            lesionZ = storage.getCoordinateZ(),
            uri = uri,
            patientId = storage.getPatientId().let {
                // A non-null empty id is sent as null. In every other case getPatientId is read a
                // second time and that value is passed.
                if (it?.isEmpty() == true) null else storage.getPatientId()
            },
        )

        // The success flag and cleared pause are set before the new state, so anything that
        // observes the state already sees them.
        diagnosisResult.onSuccess { diagnosisResponse ->
            onServerResponseSuccess(true)
            onPauseChange(false)
            // Reuses the uri from the current Init state instead of the constructor value.
            val newUri = (_state.value as ImageAnalysisState.Init).uri
            _state.value = ImageAnalysisState.Init(
                newUri,
                diagnosisResponse.colorImage,
                diagnosisResponse.maskImage,
                diagnosisResponse,
            )
        }.onFailure {
            // On failure the progress goes back to 0 and the state is set to Error.
            _progress.value = 0f
            _state.value = ImageAnalysisState.Error
        }
    }

    private fun onPauseChange(pause: Boolean) {
        _pause.value = pause
    }

    private fun onServerResponseSuccess(success: Boolean) {
        _serverResponseSuccess.value = success
    }

    private suspend fun animateProgress(from: Float, to: Float, duration: Long) {
        // Количество шагов анимации
        val steps = 12
        // Integer division: a duration of 2400 gives 200 ms per step, and 1000 gives 83 ms, so the
        // total can fall short of the requested duration.
        val stepDuration = duration / steps
        // From 0 to 1 this is 1/12, about 0.083 per step.
        val stepSize = (to - from) / steps

        repeat(steps) { i ->
            _state.value = ImageAnalysisState.Loading(
                text = when (i + 1) {
                    // i + 1 runs from 1 to 12 here, so the else label is used only if steps is
                    // changed.
                    1 -> R.string.pre_processing
                    2 -> R.string.pathology_search
                    3 -> R.string.pathology_segmentation
                    4 -> R.string.size_analysis
                    5 -> R.string.edge_structure_analysis
                    6 -> R.string.asymmetry_analysis
                    7 -> R.string.colour_analysis
                    8 -> R.string.risk_level_calculation
                    9 -> R.string.pathology_classification
                    10 -> R.string.personalised_recommendation
                    11 -> R.string.generating_the_analysis_result
                    12 -> R.string.finalising_the_analysis
                    else -> R.string.image_transfer
                },
                uri = (_state.value as ImageAnalysisState.Init).uri,
            )
            // After step 12 progress equals from + 12 × stepSize, which is `to` up to float
            // rounding.
            _progress.value = from + (stepSize * (i + 1))
            delay(stepDuration)
        }
    }
}
