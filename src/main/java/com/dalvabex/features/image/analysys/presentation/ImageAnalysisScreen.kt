/*
 * Shows a progress screen while an image is analysed. The screen function maps view-model state to
 * content or to a navigation on error, and forwards one-off view events to navigation callbacks.
 * The content stacks a scanned image above a timed progress bar, and the bar's callbacks go back
 * to the view model as actions. The bar drives the flow: it pauses itself after 5% until the
 * server reports success, moves the displayed image to the next step at two thresholds, and fires
 * the end callback at 100%.
 */
package com.dalvabex.features.image.analysys.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter

import com.dalvabex.comm.blueColor
import com.dalvabex.comm.whiteColor
import com.dalvabex.features.image.analysys.R
import com.dalvabex.data.diagnosis.DiagnosisResponse

import kotlinx.coroutines.isActive

@Composable
fun ImageAnalysisScreen(
    viewModel: ImageAnalysisViewModel,
    onNavigateToPreResult: (DiagnosisResponse) -> Unit,
    onNavigateToIncorrectImage: () -> Unit
) {

    // Keyed on Unit, the collector starts once when the screen enters composition and keeps
    // running across recompositions. Each collected event is handled once rather than again on
    // every recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.viewEvent.collect { event ->
            when(event){
                is ImageAnalysisEvent.NavigateToPreResult ->
                    onNavigateToPreResult(event.diagnosisResponse)
            }
        }
    }

    val state by viewModel.state.collectAsState()

    // state is a delegated property, so Kotlin cannot smart-cast it, and each branch casts it
    // explicitly to read the Init fields.
    when (state) {

        is ImageAnalysisState.Init ->
            ImageAnalysisContent(
                viewModel = viewModel,
                uri = (state as ImageAnalysisState.Init).uri,
                coloredImageUrl = (state as ImageAnalysisState.Init).coloredImageUrl,
                maskedImageUrl = (state as ImageAnalysisState.Init).maskedImageUrl,
                diagnosisResponse = (state as ImageAnalysisState.Init).diagnosisResponse
            )

        is ImageAnalysisState.Loading ->
            ImageAnalysisContent(
                viewModel = viewModel,
                uri = ""
            )

        // Running the navigation inside an effect keeps it out of the composition body, so it
        // fires on entering the Error state instead of on every recomposition.
        ImageAnalysisState.Error -> LaunchedEffect(Unit) { onNavigateToIncorrectImage() }

    }
}

/**
 * Collects the view model's step, pause and server-success flows here and passes them down as
 * plain values. It wraps the progress callbacks into view-model actions. In the Loading state the
 * URLs and diagnosis keep their null defaults.
 */
@Composable
fun ImageAnalysisContent(
    viewModel: ImageAnalysisViewModel,
    uri: String,
    coloredImageUrl: String? = null,
    maskedImageUrl: String? = null,
    diagnosisResponse: DiagnosisResponse? = null
) {
    // The background is emitted first inside the Scaffold content, so the Box declared after it
    // paints on top.
    Scaffold { innerPadding ->
        Image(
            painter = painterResource(R.drawable.background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(R.string.dalvabex_ai_processing),
                    modifier = Modifier.padding(10.dp),
                    color = blueColor,
                    fontSize = 18.sp
                )

                // step comes from the view model and goes back to it from Progress through
                // OnStepChange, which ties the bar's position to the image shown.
                ScanAnimatedImage(
                    modifier = Modifier.padding(10.dp),
                    uri = uri,
                    coloredUrl = coloredImageUrl,
                    maskedUrl = maskedImageUrl,
                    step = viewModel.step.collectAsState().value
                )

                Progress(
                    pause = viewModel.pause.collectAsState().value,
                    onPauseChange = {
                        viewModel.onAction(ImageAnalysisAction.OnPauseValueChange(it))
                    },
                    serverSuccess = viewModel.serverResponseSuccess.collectAsState().value,
                    onStepChange = { step ->
                        viewModel.onAction(ImageAnalysisAction.OnStepChange(step))
                    },
                    onAnimationEnd = {
                        diagnosisResponse?.let {
                            // OnAnimationEnd carries the diagnosis, so reaching 100% while
                            // diagnosisResponse is null sends no action.
                            viewModel.onAction(ImageAnalysisAction.OnAnimationEnd(it))
                        }
                    }
                )
            }
        }
    }
}

/**
 * Animates progress from 0 to 1 over ten seconds of running time and derives the status label from
 * it. One effect reacts to each progress value: it picks the label, fires the step and end
 * callbacks and requests a pause. The other effect starts, stops and resumes the animation
 * whenever pause flips.
 */
@Composable
fun Progress(
    pause: Boolean,
    onPauseChange: (Boolean) -> Unit,
    serverSuccess: Boolean,
    onStepChange: (Int) -> Unit,
    onAnimationEnd: () -> Unit
) {
    val animatableProgress = remember { Animatable(0f) }
    // Frame time in nanoseconds when the current run began. It is null while paused and before the
    // first run, so a pause with no prior start adds nothing.
    var startTime by remember { mutableStateOf<Long?>(null) }
    // Running time in milliseconds, summed over the runs that were cut short by a pause.
    val pausedAccumulated = remember { mutableLongStateOf(0L) }
    // Holds a string resource id, not text, and starts at the first stage label.
    val statusText = remember { mutableIntStateOf(R.string.image_transfer) }
    // Keyed on the progress value, this effect relaunches on every animation frame. The callbacks
    // inside it can therefore fire repeatedly while the value stays in their band. Each launch
    // sees the pause and serverSuccess values from that composition.
    LaunchedEffect(animatableProgress.value) {
        // Bands are checked in ascending order and the first match wins; for example, 0.3 passes
        // the 0.25 check and lands on edge structure analysis.
        statusText.intValue = when {
            animatableProgress.value < 0.05f -> R.string.image_transfer
            animatableProgress.value < 0.1f -> R.string.pre_processing
            animatableProgress.value < 0.15f -> R.string.pathology_search
            animatableProgress.value < 0.2f -> R.string.pathology_segmentation
            animatableProgress.value < 0.25f -> {
                // Step 1 is reported on every relaunch while progress is between 0.2 and 0.25, so
                // the view model may receive it more than once.
                onStepChange(1)
                R.string.size_analysis
            }

            animatableProgress.value < 0.4f -> R.string.edge_structure_analysis
            animatableProgress.value < 0.52f -> R.string.asymmetry_analysis
            animatableProgress.value < 0.62f -> R.string.colour_analysis
            animatableProgress.value < 0.76f -> {
                // Step 2 is reported across the 0.62 to 0.76 band, which switches the image to the
                // masked URL.
                onStepChange(2)
                R.string.risk_level_calculation
            }

            animatableProgress.value < 0.84f -> R.string.pathology_classification
            animatableProgress.value < 0.95f -> R.string.personalised_recommendation
            animatableProgress.value < 1.0f -> R.string.generating_the_analysis_result
            else -> {
                // Only a value of 1 or more reaches this branch, which happens when animateTo(1f)
                // completes.
                onAnimationEnd()
                R.string.finalising_the_analysis
            }
        }
        // After 5%, a running bar with no server success yet asks the view model to pause. The
        // pause change relaunches the effect below, which cancels the running animation.
        if (animatableProgress.value > 0.05f && !pause && !serverSuccess) {
            onPauseChange(true)
        }
    }
    // Full running time in milliseconds from 0 to 100%, with paused time excluded.
    val totalDuration = 10_000f
    // Time spent running before each pause is accumulated so a resume only animates the remaining duration
    LaunchedEffect(pause) {
        if (pause) {
            // Frame times are in nanoseconds, so the difference is divided by 1,000,000. A run
            // started at 2,000,000,000 and paused at 3,500,000,000 adds 1,500 ms.
            val pauseTime = withFrameNanos { it }
            startTime?.let {
                pausedAccumulated.longValue += (pauseTime - it) / 1_000_000
            }
            startTime = null
            // Stopping freezes the bar at its current value, and the next resume animates from
            // there.
            animatableProgress.stop()
        } else {
            // Each flip of pause cancels the previous launch of this effect, so only one animateTo
            // runs at a time.
            startTime = withFrameNanos { it }
            // For example, after 1,500 ms of running before a pause, the resumed tween lasts 8,500
            // ms and covers the remaining distance from the frozen value to 1.
            val remainingStaticTime = totalDuration - pausedAccumulated.longValue

            animatableProgress.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = remainingStaticTime.toInt())
            )
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth(0.85f),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Truncates rather than rounds, so 0.537 displays as 53%.
        Text(
            text = "${(animatableProgress.value * 100).toInt()}%",
            modifier = Modifier
                .padding(10.dp),
            color = blueColor,
            fontSize = 24.sp,
        )
        // The lambda form lets the indicator read the animated value when it draws.
        LinearProgressIndicator(
            progress = { animatableProgress.value },
            modifier = Modifier.fillMaxWidth(),
            color = blueColor,
            trackColor = whiteColor,
        ) { }
        Text(
            text = stringResource(statusText.intValue),
            color = blueColor,
            fontSize = 14.sp,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(0.9f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {}
    }
}

/**
 * Shows a square, rounded image whose source changes with step, with a 4 dp gradient line sweeping
 * down and up over it. The sweep loop waits until layout reports the box height. It then bounces
 * the line between the top and the bottom edge minus the line's own thickness.
 */
@Composable
fun ScanAnimatedImage(
    modifier: Modifier,
    uri: String,
    coloredUrl: String? = null,
    maskedUrl: String? = null,
    step: Int
) {
    val lineHeightDp: Dp = 4.dp

    val rounded = RoundedCornerShape(16.dp)

    // Stays zero until the first layout pass writes the measured height; the sweep effect is keyed
    // on this value.
    val boxHeightPx = remember { mutableFloatStateOf(0f) }
    // Positive means moving down. It is kept outside the effect, so a relaunch after a size change
    // continues in the same direction.
    val direction = remember { mutableFloatStateOf(1f) }
    // Vertical offset of the line in pixels from the top of the box.
    val offsetY = remember { Animatable(0f) }

    val density = LocalDensity.current
    val animationDuration = 1000

    LaunchedEffect(boxHeightPx.floatValue) {
        // There is nothing to sweep before measurement, and the effect relaunches once the height
        // arrives.
        if (boxHeightPx.floatValue == 0f) return@LaunchedEffect
        val scanLinePx = with(density) { lineHeightDp.toPx() }

        while (isActive) {
            // Stopping at the height minus the line thickness keeps the whole line inside the box.
            // With an 800 px box and a 4 dp line at density 2.5 (10 px), the line travels between
            // 0 and 790 px.
            val target = if (direction.floatValue > 0f) {
                boxHeightPx.floatValue - scanLinePx
            } else {
                0f
            }

            // Each leg takes 1000 ms at a constant speed. animateTo suspends until the leg ends,
            // so the direction flips only after the line arrives.
            offsetY.animateTo(
                targetValue = target,
                animationSpec = tween(
                    durationMillis = animationDuration,
                    easing = LinearEasing
                )
            )

            direction.floatValue *= -1f
        }
    }

    // A width of 90% with an aspect ratio of 1 makes a square, and clipping keeps the image and
    // the scan line inside the rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth(0.9f)
            .aspectRatio(1f)
            .clip(rounded)
            .onGloballyPositioned { coordinates ->
                boxHeightPx.floatValue = coordinates.size.height.toFloat()
            }
    ) {
        // A painter for the original image is shown as the placeholder while the coloured or
        // masked image loads.
        val painter = rememberAsyncImagePainter(
            model = uri
        )

        // The model depends on the step. The original image appears as the placeholder while it loads.
        AsyncImage(
            model = when (step) {
                0 -> uri
                1 -> coloredUrl
                else -> maskedUrl
            },
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(rounded),
            placeholder = painter,
            contentScale = ContentScale.Crop
        )

        // Light grey to white horizontal gradient painted on the scan line.
        val gradient = Brush.horizontalGradient(
            listOf(
                Color(0xFFD9D9D9),
                whiteColor
            )
        )
        // Declared after the image, so it draws on top. The lambda form of offset reads offsetY
        // during layout, so each sweep frame moves the line without recomposing the Box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(lineHeightDp)
                .offset { IntOffset(0, offsetY.value.toInt()) }
                .background(gradient)
        )
    }
}
