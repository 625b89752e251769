/*
 * Builds the Compose camera capture screen: a CameraX preview with still capture and per-frame
 * detection, a framing guide, zoom, torch and AI-camera controls, and an overlay for a detected
 * box. State and one-shot events come from CameraViewModel, and every user action goes back to it
 * as a CameraAction through onAction. CameraPreviewView binds preview, capture and analysis to the
 * back camera and hands the ImageCapture up to CameraContent. CameraContent keeps that
 * ImageCapture and its measured layout sizes and passes them to TakePictureCoroutine on a tap.
 * Frames go from the analyzer to the Detector on one background thread, while a BoundingBox passed
 * in as box is drawn and its square region sent to the view model when the AI camera is on.
 */
package com.dalvabex.features.camera.presentation.camera_capture

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import android.util.Rational
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Canvas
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dalvabex.comm.blueColor
import com.dalvabex.comm.lightGreyColor
import com.dalvabex.comm.orangeColor
import com.dalvabex.comm.whiteColor
import com.dalvabex.features.camera.R
import com.dalvabex.features.camera.presentation.BoundingBox
import com.dalvabex.features.camera.presentation.Constants
import com.dalvabex.features.camera.presentation.Detector
import com.dalvabex.features.camera.presentation.domain.CameraAiRepository
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.debounce

/**
 * Entry composable that forwards one-shot navigation events from the view model to the caller's
 * callbacks and renders content for the current view state; box and detectorListener pass straight
 * through to CameraContent.
 */
@Composable
fun CameraScreen(
    viewModel: CameraViewModel,
    onNavigateToCrop: (String, String, Boolean) -> Unit,
    onNavigateBack: () -> Unit,
    box: BoundingBox? = null,
    onAiCameraChange: (Boolean) -> Unit,
    detectorListener: Detector.DetectorListener
) {
    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves; recompositions do not restart it.
    LaunchedEffect(Unit) {
        // debounce(10) passes an event on only after 10 ms with no newer one, so of two events
        // emitted within 10 ms only the second reaches the callbacks.
        viewModel.viewEvent
            .debounce(10)
            .collect {
                when (it) {
                    is CameraEvent.NavigateToCrop -> {
                        // The crop destination gets both paths and the AI-camera flag carried by
                        // the event, in the order of the (String, String, Boolean) callback.
                        onNavigateToCrop(
                            it.path,
                            it.cropPath,
                            it.aiCamera
                        )
                    }

                    is CameraEvent.NavigateBack -> {
                        onNavigateBack()
                    }
                }
            }
    }

    val viewState by viewModel.viewState.collectAsState()
    // Content is drawn only for CameraState.Init, which shows CameraContent.
    when (viewState) {
        CameraState.Init -> {
            CameraContent(
                viewModel = viewModel,
                box = box,
                detectorListener = detectorListener,
                onAiCameraChange = onAiCameraChange
            )
        }
    }
}

/**
 * Lays out the live preview and every control in one Box and holds the UI-side state the capture
 * path needs: the bound ImageCapture, the Camera used for zoom and torch, and two measured sizes.
 * View-model flows are collected as state, and each control reports back through onAction.
 */
@Composable
fun CameraContent(
    viewModel: CameraViewModel,
    box: BoundingBox? = null,
    detectorListener: Detector.DetectorListener,
    onAiCameraChange: (Boolean) -> Unit
) {
    val owner = LocalLifecycleOwner.current
    // Stays null until CameraPreviewView binds its use cases and calls onImageCaptureReady; a tap
    // before that passes null to TakePictureCoroutine.
    var imageCapture by remember { mutableStateOf(null as ImageCapture?) }
    // Pixel size of the full-screen Box drawn over the preview, written by its
    // onGloballyPositioned and handed to TakePictureCoroutine on a tap; both values are 0 before
    // the first layout.
    var previewWidth by remember { mutableIntStateOf(0) }
    var previewHeight by remember { mutableIntStateOf(0) }
    // Pixel size of the outer Box after Scaffold padding; BoundingBoxOverlay multiplies the box
    // coordinates by these.
    var boxPixelWidth by remember { mutableIntStateOf(0) }
    var boxPixelHeight by remember { mutableIntStateOf(0) }
    // Set by the provider listener below; zoom and torch use safe calls, so they do nothing while
    // it is null.
    var camera by remember { mutableStateOf(null as Camera?) }
    // Zoom in the slider's 1 to 10 scale, not CameraX's 0 to 1 linear zoom; starts at 1, which
    // maps to no zoom.
    var zoom by remember { mutableFloatStateOf(1f) }

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // remember keeps one future for the life of this composition, so the LaunchedEffect keyed on
    // it runs once.
    val cameraProviderFuture =
        remember {
            ProcessCameraProvider.getInstance(context)
        }

    val enabled by viewModel.aiCameraEnabled.collectAsState()
    // Read as a plain value, so each recomposition takes the latest rect and the click lambda
    // below keeps the one from its own composition.
    val calculatedRegion: Rect = viewModel.aiCameraBounds.collectAsState().value.rect
    val takePictureButtonEnabled by viewModel.takePictureButtonEnabled.collectAsState()

    Scaffold { innerPadding ->
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .onGloballyPositioned { coordinates ->
                        boxPixelWidth = coordinates.size.width
                        boxPixelHeight = coordinates.size.height
                    }
        ) {
            // Placed first so every later child draws on top of the live preview.
            CameraPreviewView(
                lifecycleOwner = owner,
                onImageCaptureReady = { imageCapture = it },
                detectorListener = detectorListener,
                cameraAiRepository = viewModel.cameraAiRepository
            )

            // Full-size tint layer over the preview: transparent while the AI camera is on and
            // half-transparent white while it is off.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .onGloballyPositioned { coords ->
                            previewWidth = coords.size.width
                            previewHeight = coords.size.height
                        },
                contentAlignment = Alignment.Center
            ) {
                val boxColor = if (enabled) Color.Transparent else Color.White.copy(0.5f)
                // animateColorAsState fades between the two colors over several frames instead of
                // switching at once when the switch is toggled.
                val animatedColor by animateColorAsState(label = "color", targetValue = boxColor)
                Canvas(Modifier.fillMaxSize()) {
                    drawRect(animatedColor)
                }
            }

            CloseButton(
                onClick = { viewModel.onAction(CameraAction.OnClose) },
                modifier = Modifier.align(Alignment.TopStart)
            )

            // Centered column stacking the framing guide, the hint text, the instructions button
            // and the zoom controls.
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The guide reports its root position and size on every layout pass, so the view
                // model always holds the current frame region.
                CaptureContent(onSizeReady = { x, y, width, height ->
                    viewModel.onAction(CameraAction.OnSizesReady(x, y, width, height))
                })

                Text(
                    text = stringResource(R.string.center_the_pathalogy),
                    modifier =
                        Modifier
                            .fillMaxWidth(0.8f)
                            .padding(10.dp)
                            .padding(top = 10.dp),
                    color = blueColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )

                // setPackage limits the VIEW intent to activities of this app, so the URI is
                // resolved only inside it.
                InstructionsButton(onClick = {
                    val uri = Uri.parse("app://guide/open")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setPackage(context.packageName)
                    context.startActivity(intent)
                })

                // The effect depends only on the remembered future, so it runs once per
                // composition of CameraContent even though it sits inside the column.
                LaunchedEffect(cameraProviderFuture) {
                    // The listener runs on the main executor after the future completes, so get()
                    // returns without blocking.
                    cameraProviderFuture.addListener({
                        val cameraProvider = cameraProviderFuture.get()
                        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                        // The Camera kept here for zoom and torch control is obtained for the back
                        // camera and this owner without adding any use case, so it is the camera
                        // that the use-case group in CameraPreviewView is bound to.
                        camera =
                            cameraProvider.bindToLifecycle(
                                owner,
                                cameraSelector
                            )
                    }, ContextCompat.getMainExecutor(context))
                }

                // Maps the slider's 1..10 onto CameraX linear zoom 0..1 with (zoom - 1) / 9: 1
                // gives 0, 5.5 gives 0.5 and 10 gives 1.
                ZoomSlider(
                    value = zoom,
                    onZoomChange = {
                        zoom = it
                        camera?.cameraControl?.setLinearZoom((zoom - 1f) / 9f)
                    }
                )

                Text(
                    text = stringResource(R.string.zoom),
                    modifier = Modifier.padding(10.dp),
                    color = whiteColor,
                    fontSize = 14.sp
                )

            }

            // Bottom bar placed 20 dp above the lower edge of the padded area.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(bottom = 20.dp),
                contentAlignment = Alignment.BottomCenter
            ) {

                // The capture button and the row share this 75%-width box and are both centered,
                // so the capture button sits in the middle while the flash button and AI switch
                // sit at the row's two ends.
                Box(
                    modifier =
                        Modifier.fillMaxWidth(0.75f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The button is disabled through the view model before the coroutine starts,
                    // so once that state comes back further taps are dropped by TakePictureButton.
                    TakePictureButton(
                        onClick = {
                            viewModel.onAction(CameraAction.OnTakePictureButtonEnabled(false))
                            coroutineScope.launch {
                                // All arguments are the values this lambda captured when it was
                                // composed; they are not read again when the coroutine runs.
                                TakePictureCoroutine(
                                    enabled,
                                    context,
                                    calculatedRegion,
                                    viewModel,
                                    imageCapture,
                                    previewWidth,
                                    previewHeight
                                )
                            }
                        },
                        modifier = Modifier.align(Alignment.Center),
                        enabled = takePictureButtonEnabled
                    )

                    Row(
                        modifier =
                            Modifier
                                .align(Alignment.Center)
                                .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Reads the torch state once. OFF shows the flash as on and turns the
                        // torch on; ON or a null value shows it as off and turns it off. With no
                        // Camera yet, the flash is only reported as off.
                        TurnOnOffFlashButton(
                            onClick = {
                                camera?.let { cam ->
                                    val currentTorchState = cam.cameraInfo.torchState.value
                                    viewModel.onAction(
                                        CameraAction.OnFlashChange(
                                            currentTorchState == TorchState.OFF
                                        )
                                    )
                                    cam.cameraControl.enableTorch(
                                        cam.cameraInfo.torchState.value == TorchState.OFF
                                    )
                                } ?: viewModel.onAction(CameraAction.OnFlashChange(false))
                            },
                            on = viewModel.flashEnabled.collectAsState().value,
                            modifier =
                                Modifier
                        )

                        // Notifies the view model first and then the caller, so both see the new
                        // AI-camera setting.
                        AiCameraCheckBox(
                            onCheckedChange = {
                                viewModel.onAction(CameraAction.OnAiCameraChange(it))
                                onAiCameraChange(it)
                            },
                            checked = enabled
                        )
                    }
                }
            }

            // The button state is set when the AI camera setting or the presence of a box changes.
            // With the AI camera on, the capture button follows detection: enabled when a box
            // appears and disabled when none is. With the AI camera off, the button state is left
            // untouched.
            val hasBox = box != null
            LaunchedEffect(enabled, hasBox) {
                if (enabled) {
                    viewModel.onAction(CameraAction.OnTakePictureButtonEnabled(hasBox))
                }
            }
            // Drawn only while the AI camera is on and a box is present; as the last child it lies
            // above every control.
            if (enabled) {
                box?.let {
                    // The box coordinates are scaled by the outer Box's measured pixel size, which
                    // is 0 until that Box is first laid out.
                    BoundingBoxOverlay(
                        box = it,
                        modifier = Modifier.fillMaxSize(),
                        width = boxPixelWidth.toFloat(),
                        height = boxPixelHeight.toFloat(),
                        onBoxRegionCalculated = { rect ->
                            viewModel.onAction(CameraAction.OnBoxRegionCalculated(rect))
                        },
                    )
                }
            }
        }
    }
}

/**
 * Switch with its label underneath; the checked state belongs to the caller and changes only when
 * the caller passes a new value.
 */
@Composable
fun AiCameraCheckBox(
    onCheckedChange: (Boolean) -> Unit,
    checked: Boolean
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors =
                SwitchDefaults.colors(
                    checkedThumbColor = whiteColor,
                    checkedTrackColor = orangeColor,
                    uncheckedThumbColor = whiteColor,
                    uncheckedTrackColor = lightGreyColor,
                    uncheckedBorderColor = lightGreyColor
                ),
            modifier = Modifier.scale(0.8f)
        )

        Text(
            text = stringResource(R.string.ai_camera),
            color = whiteColor,
            fontSize = 12.sp
        )
    }
}

/**
 * Icon button tinted orange when on is true and white otherwise; its width is 7% of the width its
 * parent allows.
 */
@Composable
fun TurnOnOffFlashButton(
    onClick: () -> Unit,
    on: Boolean = false,
    modifier: Modifier
) {
    IconButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(0.07f)
    ) {
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = com.dalvabex.comm.R.drawable.flash_icon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(if (on) orangeColor else whiteColor)
        )
    }
}

@Composable
fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        CloseIcon()
    }
}

/**
 * Translucent white button wrapping the shared instructions label.
 */
@Composable
fun InstructionsButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.padding(10.dp),
        colors = ButtonDefaults.buttonColors(containerColor = whiteColor.copy(alpha = 0.2f))
    ) {
        InstructionsLabel()
    }
}

/**
 * Square framing guide 90% of the available width, drawn as rounded corner marks with a
 * translucent circle and plus icon in the middle. Each layout reports its top-left in root
 * coordinates and its pixel size through onSizeReady.
 */
@Composable
fun CaptureContent(onSizeReady: (x: Int, y: Int, width: Int, height: Int) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .aspectRatio(1f)
            .onGloballyPositioned { layoutCoordinates ->
                val boundsInRoot = layoutCoordinates.boundsInRoot()
                // left and top are truncated to Int, so a left of 12.7 is reported as 12.
                onSizeReady(
                    boundsInRoot.left.toInt(),
                    boundsInRoot.top.toInt(),
                    layoutCoordinates.size.width,
                    layoutCoordinates.size.height
                )
            }
            .drawBehind {
                val strokeWidth = 3.dp.toPx()
                val cornerRadius = 16.dp.toPx()
                val canvasSize = size
                // Each straight mark is a quarter of the shorter side and starts where a corner
                // arc ends: on a 900 px guide with a 48 px radius, the top-left mark runs from x
                // 48 to 273.
                val minSize = minOf(canvasSize.width, canvasSize.height)
                val lineLength = minSize * 0.25f
                val boxColor = whiteColor

                // Each corner is a 90-degree arc of a circle with the corner radius, inside a 2r
                // square at that corner; angles start at 3 o'clock and grow clockwise, so 180 to
                // 270 traces the top-left.
                drawArc(
                    color = boxColor,
                    startAngle = 180f, // Start at the top-left
                    sweepAngle = 90f, // Sweep 90 degrees
                    useCenter = false,
                    topLeft = Offset(0f, 0f),
                    size = Size(cornerRadius * 2, cornerRadius * 2),
                    style = Stroke(width = strokeWidth)
                )

                drawArc(
                    color = boxColor,
                    startAngle = 270f, // Start at the top-right
                    sweepAngle = 90f, // Sweep 90 degrees
                    useCenter = false,
                    topLeft = Offset(canvasSize.width - cornerRadius * 2, 0f),
                    size = Size(cornerRadius * 2, cornerRadius * 2),
                    style = Stroke(width = strokeWidth)
                )

                drawArc(
                    color = boxColor,
                    startAngle = 0f, // Start at the bottom-right
                    sweepAngle = 90f, // Sweep 90 degrees
                    useCenter = false,
                    topLeft = Offset(
                        canvasSize.width - cornerRadius * 2,
                        canvasSize.height - cornerRadius * 2
                    ),
                    size = Size(cornerRadius * 2, cornerRadius * 2),
                    style = Stroke(width = strokeWidth)
                )

                drawArc(
                    color = boxColor,
                    startAngle = 90f, // Start at the bottom-left
                    sweepAngle = 90f, // Sweep 90 degrees
                    useCenter = false,
                    topLeft = Offset(0f, canvasSize.height - cornerRadius * 2),
                    size = Size(cornerRadius * 2, cornerRadius * 2),
                    style = Stroke(width = strokeWidth)
                )

                // Top
                drawLine(
                    color = boxColor,
                    start = Offset(cornerRadius, 0f),
                    end = Offset(cornerRadius + lineLength, 0f),
                    strokeWidth = strokeWidth
                )
                drawLine(
                    color = boxColor,
                    start = Offset(canvasSize.width - cornerRadius - lineLength, 0f),
                    end = Offset(canvasSize.width - cornerRadius, 0f),
                    strokeWidth = strokeWidth
                )

                // Bottom
                drawLine(
                    color = boxColor,
                    start = Offset(cornerRadius, canvasSize.height),
                    end = Offset(cornerRadius + lineLength, canvasSize.height),
                    strokeWidth = strokeWidth
                )
                drawLine(
                    color = boxColor,
                    start = Offset(
                        canvasSize.width - cornerRadius - lineLength,
                        canvasSize.height
                    ),
                    end = Offset(canvasSize.width - cornerRadius, canvasSize.height),
                    strokeWidth = strokeWidth
                )

                // Left
                drawLine(
                    color = boxColor,
                    start = Offset(0f, cornerRadius),
                    end = Offset(0f, cornerRadius + lineLength),
                    strokeWidth = strokeWidth
                )
                drawLine(
                    color = boxColor,
                    start = Offset(0f, canvasSize.height - cornerRadius - lineLength),
                    end = Offset(0f, canvasSize.height - cornerRadius),
                    strokeWidth = strokeWidth
                )

                // Right
                drawLine(
                    color = boxColor,
                    start = Offset(canvasSize.width, cornerRadius),
                    end = Offset(canvasSize.width, cornerRadius + lineLength),
                    strokeWidth = strokeWidth
                )
                drawLine(
                    color = boxColor,
                    start = Offset(canvasSize.width, canvasSize.height - cornerRadius - lineLength),
                    end = Offset(canvasSize.width, canvasSize.height - cornerRadius),
                    strokeWidth = strokeWidth
                )

                drawRoundRect(
                    color = Color.Transparent,
                    topLeft = Offset.Zero,
                    size = Size(canvasSize.width, canvasSize.height),
                    cornerRadius = CornerRadius(cornerRadius),
                    blendMode = BlendMode.Clear
                )
            }
    ) {
        // Center marker: a circle 30% of the guide's width holding a 12 dp plus icon.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.3f)
                .aspectRatio(1f)
                .clip(CircleShape)
                .background(whiteColor.copy(alpha = 0.2f))
                .align(Alignment.Center)
        ) {
            Image(
                painter = painterResource(R.drawable.plus_icon),
                contentDescription = null,
                modifier =
                    Modifier.align(Alignment.Center)
                        .size(12.dp)
            )
        }
    }

}

/**
 * Continuous zoom slider drawn over a tick scale. The Material track and thumb are made
 * transparent and replaced by an orange 2 by 20 dp bar. The ticks are only drawn; with steps = 0
 * passed to Slider, values do not snap to them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZoomSlider(
    value: Float,
    onZoomChange: (Float) -> Unit,
    valueRangeStart: Float = 1f,
    valueRangeEnd: Float = 10f,
    steps: Int = 15
) {
    val thumbWidth = 2.dp
    val thumbHeight = 20.dp

    Column(
        modifier = Modifier.fillMaxWidth(0.75f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Canvas(
                modifier = Modifier.fillMaxSize()
            ) {
                // Ticks span the full width, the first at x = 0 and the last at the right edge; 15
                // ticks on a 280 px canvas are 20 px apart.
                val tickSpacing = size.width / (steps - 1)
                // Ticks are a third of the height and centered vertically: on a 120 px canvas they
                // run from y 40 to 80.
                val tickHeight = size.height / 3
                val startY = size.height / 2 - tickHeight / 2
                val endY = startY + tickHeight

                for (i in 0 until steps) {
                    val x = i * tickSpacing
                    drawLine(
                        color = Color.White,
                        start = Offset(x, startY),
                        end = Offset(x, endY),
                        strokeWidth = 2f,
                    )
                }
            }

            // matchParentSize lays the slider exactly over the tick canvas so the thumb moves
            // along the drawn scale.
            Slider(
                value = value,
                onValueChange = onZoomChange,
                valueRange = valueRangeStart..valueRangeEnd,
                steps = 0,
                colors =
                    SliderDefaults.colors(
                        thumbColor = Color.Transparent,
                        activeTrackColor = Color.Transparent,
                        inactiveTrackColor = Color.Transparent
                    ),
                modifier = Modifier.matchParentSize(),
                thumb = {
                    Box(
                        modifier =
                            Modifier
                                .width(thumbWidth)
                                .height(thumbHeight)
                                .background(Color(0xFFFF9800))
                    )
                }
            )
        }
    }
}

/**
 * Round capture button, orange when enabled and grey otherwise; taps are ignored while disabled
 * even though the IconButton itself stays clickable.
 */
@Composable
fun TakePictureButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    IconButton(
        onClick = {
            if (enabled) {
                onClick()
            }
        },
        modifier = modifier
            .fillMaxWidth(0.2f)
            .aspectRatio(1f)
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(if (enabled) orangeColor else lightGreyColor)
        ) {
            Image(
                painter = painterResource(com.dalvabex.comm.R.drawable.dalvabex_regular_icon),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .fillMaxSize(0.7f)
            )
        }
    }
}

/**
 * Hosts a CameraX PreviewView and binds preview, still capture and frame analysis as one group to
 * the back camera for the given lifecycle owner. Analysis frames become upright bitmaps for a
 * Detector that is built and used only on one background thread. The ImageCapture reaches the
 * caller only after binding succeeds.
 */
@Composable
fun CameraPreviewView(
    lifecycleOwner: LifecycleOwner,
    onImageCaptureReady: (ImageCapture) -> Unit,
    detectorListener: Detector.DetectorListener,
    cameraAiRepository: CameraAiRepository
) {
    val context = LocalContext.current
    // Remembered so recompositions keep the same view and the surface provider that Preview is
    // attached to.
    val previewView = remember { PreviewView(context) }
    // One thread runs detector creation, every analyzed frame and the final close, each in the
    // order it was submitted.
    val cameraExecutor = remember { Executors.newSingleThreadExecutor() }
    // Null until the executor builds the detector; frames that arrive before then skip detection
    // through the safe call.
    val detector = remember { mutableStateOf<Detector?>(null) }
    DisposableEffect(cameraExecutor) {
        // The detector's interpreter is released on the executor, after the last frame it runs.
        onDispose {
            cameraExecutor.execute { detector.value?.close() }
            // shutdown still lets the queued close task run but takes no new work.
            cameraExecutor.shutdown()
        }
    }
    val coroutineScope = rememberCoroutineScope()

    // The model is loaded on the executor, off the main thread, once per composition.
    LaunchedEffect(Unit) {
        cameraExecutor.execute {
            detector.value =
                Detector(
                    context,
                    "yolo_11n_skin_risk_416_best_patched.tflite",
                    Constants.LABELS_PATH,
                    detectorListener,
                    { _ -> },
                    coroutineScope,
                    cameraAiRepository
                )

            detector.value?.restart(false)
        }

    }

    // The factory runs once when the view is created; binding waits for the provider's listener on
    // the main thread.
    AndroidView(
        factory = { ctx ->
            previewView.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

            // Initialize camera provider
            val cameraProviderFuture = ProcessCameraProvider.getInstance(ctx)
            cameraProviderFuture.addListener(
                {
                    // The listener runs only after the future completes, so get() returns at once.
                    val cameraProvider = cameraProviderFuture.get()

                    // Create preview use case
                    val preview =
                        Preview
                            .Builder()
                            .build()
                            .also {
                                it.surfaceProvider = previewView.surfaceProvider
                            }

                    val imageCapture = ImageCapture.Builder().build()

                    // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so
                    // detection works on the newest frame; RGBA_8888 output lets plane 0 be copied
                    // into an ARGB_8888 bitmap.
                    val analyzer = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
                        .build()

                    analyzer.setAnalyzer(cameraExecutor) { imageProxy ->
                        val bitmapBuffer = Bitmap.createBitmap(
                            imageProxy.width, imageProxy.height, Bitmap.Config.ARGB_8888
                        )
                        // use closes the proxy after the copy, even if the copy throws.
                        imageProxy.use {
                            bitmapBuffer.copyPixelsFromBuffer(imageProxy.planes[0].buffer)
                        }

                        // Rotating by the frame's rotationDegrees makes the bitmap upright: a 640
                        // by 480 frame with 90 degrees becomes 480 by 640.
                        val matrix = Matrix().apply {
                            postRotate(imageProxy.imageInfo.rotationDegrees.toFloat())
                        }

                        val rotatedBitmap = Bitmap.createBitmap(
                            bitmapBuffer, 0, 0, bitmapBuffer.width, bitmapBuffer.height,
                            matrix, true
                        )

                        detector.value?.detect(rotatedBitmap)
                        imageProxy.close()
                    }

                    // The viewport takes the preview view's current aspect ratio and display
                    // rotation, so preview, capture and analysis are all cropped to the same
                    // visible region.
                    val rational = Rational(previewView.width, previewView.height)
                    val rotation: Int = previewView.display.rotation

                    val viewPort = ViewPort.Builder(rational, rotation).build()

                    val useCaseGroup = UseCaseGroup.Builder()
                        .addUseCase(preview)
                        .addUseCase(imageCapture)
                        .addUseCase(analyzer)
                        .setViewPort(viewPort)
                        .build()

                    // Bind use case
                    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                    try {
                        // unbindAll removes every use case bound to this provider before the group
                        // is bound.
                        cameraProvider.unbindAll()

                        cameraProvider.bindToLifecycle(
                            lifecycleOwner,
                            cameraSelector,
                            useCaseGroup
                        )

                        // Reached only after a successful bind; on failure the error is logged and
                        // the caller keeps its previous ImageCapture, which is null on first
                        // launch.
                        onImageCaptureReady(imageCapture)
                    } catch (e: Exception) {
                        Log.e("CameraPreviewView", "Use case binding failed", e)
                    }
                },
                ContextCompat.getMainExecutor(ctx)
            )

            previewView
        },
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Draws the box as a square centered in it and reports that square on each draw. Coordinates are
 * multiplied by width and height: x1 0.2, x2 0.6, y1 0.3, y2 0.45 on a 1000 by 2000 area give a
 * 400 by 300 box centered at (400, 750). The square is then 300 px, with left 250, top 600, right
 * 550 and bottom 900.
 */
@Composable
fun BoundingBoxOverlay(
    box: BoundingBox,
    modifier: Modifier = Modifier,
    width: Float,
    height: Float,
    onBoxRegionCalculated: (Rect) -> Unit
) {
    val label = stringResource(R.string.scan_required)

    Canvas(modifier = modifier) {
        val left = box.x1 * width
        val top = box.y1 * height
        val right = box.x2 * width
        val bottom = box.y2 * height

        val boxWidth = right - left
        val boxHeight = bottom - top
        val squareSize = minOf(boxWidth, boxHeight)

        val centerX = left + boxWidth / 2
        val centerY = top + boxHeight / 2

        val squareLeft = centerX - squareSize / 2
        val squareTop = centerY - squareSize / 2
        val squareRight = squareLeft + squareSize
        val squareBottom = squareTop + squareSize

        val rect = Rect(squareLeft, squareTop, squareRight, squareBottom)
        // Called during drawing, so the view model gets a rect every time this canvas redraws, not
        // only when the box changes.
        onBoxRegionCalculated(rect)

        // Class 0 is outlined in green and every other class in red; only class 1 also gets the
        // label text.
        val boxColor = if (box.cls == 0) Color.Green else Color.Red

        drawRoundRect(
            color = boxColor,
            topLeft = Offset(squareLeft, squareTop),
            size = Size(squareSize, squareSize),
            cornerRadius = CornerRadius(16f),
            style = Stroke(width = 4f)
        )

        if (box.cls == 1) {
            val textPaint = android.graphics.Paint().apply {
                color = android.graphics.Color.WHITE
                textSize = 40f
                textAlign = android.graphics.Paint.Align.CENTER
            }

            // Drawn through the native canvas with an Android Paint, centered on the square with
            // its baseline 45 px below the square's bottom edge.
            drawContext.canvas.nativeCanvas.drawText(
                label,
                centerX,
                squareBottom + 45f,
                textPaint
            )
        }
    }
}
