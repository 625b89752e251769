/*
 * Shows a captured image on a cropping screen and turns the user's choices into CameraCropAction
 * calls on CameraCropViewModel, while the view model's state and one-shot events decide what is
 * shown and where navigation goes. CameraCropScreen collects events and picks the image uri, and
 * CameraContent lays out the buttons and the square overlay. The external CropImageContract
 * activity performs the actual crop; its output is copied into a cache file and sent back as
 * OnCrop. CaptureContentOverlay measures a square container and an inner box, and
 * ResizableMovableRectangle draws rounded corner markers over that box and reports its rectangle,
 * scaled to container pixels, as OnSizeReady actions. The aiCamera flag decides whether the image
 * fills the whole screen or sits inside the square overlay.
 */
package com.dalvabex.features.camera.presentation.camera_crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.net.toUri
import coil.compose.rememberAsyncImagePainter
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.dalvabex.comm.orangeColor
import com.dalvabex.features.camera.R
import com.dalvabex.features.camera.presentation.camera_capture.CloseButton
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min

@Composable
fun CameraCropScreen(
    imageUri: String?,
    viewModel: CameraCropViewModel,
    onNavigateToAnalyze: (String) -> Unit,
    onNavigateBack: () -> Unit,
    aiCamera: Boolean = false

) {

    // Keyed on Unit, so a single collector runs for as long as the screen is in composition and
    // recomposition does not restart it. Each event goes to the navigation lambdas captured when
    // the effect started.
    LaunchedEffect(Unit) {
        viewModel.viewEvent.collect { event ->
            when (event) {
                is CameraCropEvent.NavigateToAnalyzeImage -> onNavigateToAnalyze(event.imageUri)
                is CameraCropEvent.NavigateBack -> onNavigateBack()
            }
        }
    }

    // Each new state value recomposes this function, so the uri passed down always follows the
    // current state.
    val cropState by viewModel.state.collectAsState()

    // Success takes the uri from the state, and Init falls back to the navigation argument. In
    // Init the argument must be non-null, because the !! throws NullPointerException otherwise.
    when (cropState) {
        is CameraCropState.Success -> {
            CameraContent(
                viewModel = viewModel,
                uri = (cropState as CameraCropState.Success).imageUri,
                aiCamera = aiCamera
            )
        }

        CameraCropState.Init -> {
            CameraContent(
                viewModel = viewModel,
                uri = imageUri!!,
                aiCamera = aiCamera
            )
        }
    }

}

/**
 * Copies whatever the uri points to into one fixed cache file, so every call overwrites the
 * previous copy, and any holder of an earlier path sees the new content. If openInputStream
 * returns null, nothing is written but the File is still returned. Any exception while opening or
 * copying is printed and becomes null.
 */
fun copyUriToTempFile(context: Context, uri: Uri): File? {
    val file = File(context.cacheDir, "cropped_image.jpg")
    return try {
        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            FileOutputStream(file).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
        file
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

@Composable
fun CameraContent(viewModel: CameraCropViewModel, uri: String, aiCamera: Boolean=false) {

    val ctx = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // The callback runs when the crop activity returns. A successful result must carry uriContent,
    // or the !! throws. The content is copied to the cache file so the view model receives a plain
    // file path rather than the returned Uri.
    val cropImageLauncher = rememberLauncherForActivityResult(
        CropImageContract()
    ) { result ->
        if (result.isSuccessful) {
            val croppedUri = result.uriContent
            val croppedFile = copyUriToTempFile(ctx, croppedUri!!)

            // OnCrop is sent only when the copy produced a file; a failed copy ends with no
            // action.
            croppedFile?.let {
                val filePath = croppedFile.path
                viewModel.onAction(
                    CameraCropAction.OnCrop(
                        imageUri = filePath
                    )
                )
            }

        } else {
            // Every unsuccessful result is only logged and no action reaches the view model, so
            // the screen keeps its current uri.
            val exception = result.error
            Log.e("CameraCrop", "Cropping did not succeed", exception)
        }
    }

    Scaffold { innerPadding ->
        Box(
            Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(
                    Color.Blue.copy(alpha = 0.2f)
                ),
            contentAlignment = Alignment.TopStart
        ) {

            // Without aiCamera the image is painted full screen behind the controls. With aiCamera
            // it is drawn inside the square overlay instead, so exactly one copy is shown.
            if (!aiCamera) {
                Image(
                    painter = rememberAsyncImagePainter(uri.toUri()),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            }

            Column(
                Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    CloseButton(
                        onClick = {
                            viewModel.onAction(CameraCropAction.OnCancel)
                        },
                        modifier = Modifier
                    )

                    // Done passes on the uri this content was composed with: the cropped file path
                    // once the state is Success, and the navigation argument before that.
                    DoneButton(
                        onClick = {
                            viewModel.onAction(
                                CameraCropAction.OnDone(
                                    imageUri = uri
                                )
                            )
                        },
                        modifier = Modifier
                    )


                }

                // Both the overlay's layout callback and the rectangle's calculation call
                // onSizeReady, so the view model receives OnSizeReady many times. Layout passes
                // report the container size with the inner box's root-relative left and top, and
                // rectangle changes report the scaled crop rect.
                CaptureContentOverlay(uri = uri, modifier = Modifier
                    .padding(10.dp)
                    .align(Alignment.CenterHorizontally),
                    onSizeReady = { width, height, offsetX, offsetY ->
                        viewModel.onAction(
                            CameraCropAction.OnSizeReady(
                                x = offsetX,
                                y = offsetY,
                                width = width,
                                height = height
                            )
                        )
                    },
                    aiCamera = aiCamera
                )

            }

            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 30.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The uri string is treated as a filesystem path and wrapped as a file Uri, which
                // suits paths such as the cache file from copyUriToTempFile. CropImageOptions is
                // left at the library defaults.
                CropButton {
                    val file = File(uri)
                    val imageUri = Uri.fromFile(file)

                    val cropOptions = CropImageOptions()
                    val contractOptions = CropImageContractOptions(imageUri, cropOptions)
                    cropImageLauncher.launch(contractOptions)

                }

                // Skip passes the current uri unchanged, whether it is the original image or an
                // already cropped one.
                SkipButton {
                    viewModel.onAction(
                        CameraCropAction.OnSkip(
                            imageUri = uri
                        )
                    )
                }
            }
        }
    }
}

/**
 * Hosts the library's CropImageView and a Crop button. The factory writes the view reference into
 * remembered state so that the button's click can read it later. The factory runs once, so a later
 * change of imageUri does not reload the view. A click does nothing while the reference or
 * croppedImage is still null.
 */
@Composable
fun CropImageViewComposable(
    imageUri: Uri,
    modifier: Modifier = Modifier,
    onCropReady: (Bitmap) -> Unit
) {
    val context = LocalContext.current
    val cropImageViewRef = remember { mutableStateOf<CropImageView?>(null) }

    AndroidView(
        factory = { ctx ->
            CropImageView(ctx).apply {
                guidelines = CropImageView.Guidelines.ON
                scaleType = CropImageView.ScaleType.FIT_CENTER
                cropShape = CropImageView.CropShape.RECTANGLE
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                cropImageViewRef.value = this
                setImageUriAsync(imageUri)
            }
        },
        modifier = modifier
    )

    Button(
        onClick = {
            cropImageViewRef.value?.croppedImage?.let { croppedBitmap ->
                onCropReady(croppedBitmap)
            }
        },
        content = { Text("Crop") }
    )
}


/**
 * Check icon button at 35 dp with no content description; it forwards its click unchanged.
 */
@Composable
fun DoneButton(onClick: () -> Unit, modifier: Modifier) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        content = {
            Icon(
                Icons.Default.Check,
                modifier = Modifier.size(35.dp),
                contentDescription = null,
        )
        }
    )
}

/**
 * Filled orange button at 90% of the available width with a fixed white "Crop" label.
 */
@Composable
fun CropButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .padding(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = orangeColor,
        ),
        content = { Text(text = "Crop", color = Color.White) }
    )
}


/**
 * Orange clickable text taken from the skip string resource. It has no extra padding, so its touch
 * area is just the text bounds.
 */
@Composable
fun SkipButton(onClick: () -> Unit) {
    Text(
        text = stringResource(R.string.skip),
        modifier = Modifier.clickable(onClick = onClick),
        color = orangeColor,
        fontSize = 16.sp
    )
}
/**
 * Builds a square box 90% as wide as its parent with rounded clipping, and an inner box at 99% of
 * that which hosts the crop rectangle. The outer layout callback reports the container size in
 * pixels together with the inner box's left and top from cropRectBounds. Those are root
 * coordinates, and they read 0 until the inner box has been positioned. containerWidth and
 * containerHeight are the image size that the rectangle's scaling maps onto.
 */
@Composable
fun CaptureContentOverlay(
    uri: String,
    modifier: Modifier,
    onSizeReady: (Int, Int, Int, Int) -> Unit,
    aiCamera: Boolean = false

) {

    var cropRectBounds by remember { mutableStateOf<Rect?>(null) }
    var containerWidth by remember { mutableIntStateOf(0) }
    var containerHeight by remember { mutableIntStateOf(0) }

    Box(
        modifier = modifier
            .fillMaxWidth(0.9f)
            .aspectRatio(1f)
            .onGloballyPositioned { coordinates ->
                val position = coordinates.positionInRoot()
                // Runs after every layout or position change, so this report repeats. For example,
                // a 900 px square whose inner box sits at root (60, 300) reports (900, 900, 60,
                // 300).
                onSizeReady(
                    coordinates.size.width,
                    coordinates.size.height,
                    cropRectBounds?.left?.toInt() ?: 0,
                    cropRectBounds?.top?.toInt() ?: 0

                )

                // These are state writes made from a layout callback, so the rectangle below
                // recomposes with the new size whenever the container changes.
                containerWidth = coordinates.size.width
                containerHeight = coordinates.size.height


                Log.d(
                    "BoundsCheck",
                    "Container position: $position, size: ${coordinates.size}"
                )
            }
            .clip(RoundedCornerShape(16.dp))
    ) {

       if (aiCamera) Image(
            painter = rememberAsyncImagePainter(uri.toUri()),
            contentDescription = "Captured Image",
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(16.dp))
        )

        // boundsInRoot gives this box's rectangle relative to the root layout. It is null on the
        // first composition, so the rectangle first appears on the composition after this box is
        // positioned.
        Box(
            modifier = Modifier
                .fillMaxSize(0.99f)
                .align(Alignment.Center)
                .onGloballyPositioned { coordinates ->
                    cropRectBounds = coordinates.boundsInRoot()
                }
        ) {

                // The rectangle's maximum is the inner box size and its target size is the
                // container, so the scale is about 1/0.99. With a 1000 px container the inner box
                // is 990 px, and a rectangle at x 99 maps to 100. Each scaled rect is passed on as
                // width, height, left and top, each truncated to Int.
                cropRectBounds?.let { bounds ->
                    ResizableMovableRectangle(
                        bounds.width,
                        bounds.height,
                        imageWidth = containerWidth.toFloat(),
                        imageHeight = containerHeight.toFloat(),
                        onCropRectCalculated = { rect ->
                            onSizeReady(
                                rect.width().toInt(),
                                rect.height().toInt(),
                                rect.left.toInt(),
                                rect.top.toInt()
                            )
                        })
                }

        }
    }
}


/**
 * Keeps the rectangle's offset and size as remembered state, starting at the top-left with the
 * full maxWidth by maxHeight. It reports each change as a crop rect in container pixels and draws
 * rounded corner markers around the rectangle. The remember calls have no keys, so later changes
 * of maxWidth or maxHeight do not reset the rectangle.
 */
@Composable
fun ResizableMovableRectangle(
    maxWidth: Float,
    maxHeight: Float,
    imageWidth: Float,
    imageHeight: Float,
    onCropRectCalculated: (RectF) -> Unit
) {
    val density = LocalDensity.current
    val minSize = with(density) { 80.dp.toPx() }
    val borderRadius = with(density) { 16.dp.toPx() }
    val borderWidth = with(density) { 4.dp.toPx() }

    var offsetX by remember { mutableFloatStateOf(0f) }
    var offsetY by remember { mutableFloatStateOf(0f) }
    var rectWidth by remember { mutableFloatStateOf(maxWidth) }
    var rectHeight by remember { mutableFloatStateOf(maxHeight) }

    // Runs once on first composition, so the initial full-size rect is reported at once, and runs
    // again whenever the offset or size changes. A change to imageWidth, imageHeight, maxWidth or
    // maxHeight alone does not restart it, and the running coroutine keeps the values it captured.
    LaunchedEffect(offsetX, offsetY, rectWidth, rectHeight) {
        val cropRect = calculateCropRect(
            imageWidth, maxWidth, imageHeight, maxHeight, offsetX, offsetY, rectWidth, rectHeight
        )
        onCropRectCalculated(cropRect)
    }

    val handleSize = with(density) { 24.dp.toPx() }

    fun resizeHandle(
        modifier: Modifier,
        alignment: Alignment,
        onDrag: (Float, Float) -> Unit
    ): Modifier {
        return modifier
            .offset {
                IntOffset(
                    x = when (alignment) {
                        Alignment.TopEnd, Alignment.BottomEnd -> {
                            (offsetX + rectWidth - handleSize).toInt()
                        }

                        else -> offsetX.toInt()
                    },
                    y = when (alignment) {
                        Alignment.BottomStart, Alignment.BottomEnd -> {
                            (offsetY + rectHeight - handleSize).toInt()
                        }

                        else -> offsetY.toInt()
                    }
                )
            }
            .size(with(density) { handleSize.toDp() })
            .background(Color.Transparent, CircleShape)
            .pointerInput(Unit) {
                detectDragGestures { change, dragAmount ->
                    change.consume()
                    onDrag(dragAmount.x, dragAmount.y)
                }
            }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawBehind {
                // Reading the state inside drawBehind makes any change redraw the markers. These
                // locals snapshot the values once for the whole draw pass and shadow the outer
                // vars.
                val left = offsetX
                val top = offsetY
                val rectHeight = rectHeight
                val rectWidth = rectWidth
                // Each straight segment is a quarter of the shorter side, so an 800 by 600
                // rectangle gets 150 px segments.
                val smallerDimension = min(rectWidth, rectHeight)
                val cornerLineRatio = 0.25f // 25% of smaller dimension
                // Segments start borderRadius away from each corner, where the arc ends, and run
                // cornerLineLength along the edge. With left 0, a radius of 48 px and a length of
                // 150, the top-left segment covers x 48 to 198.
                val cornerLineLength = smallerDimension * cornerLineRatio
                val color = Color.White

                // Corner handles
                val cornerArcDiameter = borderRadius * 2
                // Each arc is a quarter circle whose diameter is twice borderRadius, placed flush
                // in a corner. Angles run clockwise from three o'clock, so 180 to 270 is top-left,
                // 270 to 360 top-right, 0 to 90 bottom-right and 90 to 180 bottom-left.
                drawArc(
                    color = color,
                    startAngle = 180f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(left, top),
                    size = Size(cornerArcDiameter, cornerArcDiameter),
                    style = Stroke(borderWidth)
                )

                drawArc(
                    color = color,
                    startAngle = 270f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(left + rectWidth - cornerArcDiameter, top),
                    size = Size(cornerArcDiameter, cornerArcDiameter),
                    style = Stroke(borderWidth)
                )

                drawArc(
                    color = color,
                    startAngle = 0f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(
                        left + rectWidth - cornerArcDiameter,
                        top + rectHeight - cornerArcDiameter
                    ),
                    size = Size(cornerArcDiameter, cornerArcDiameter),
                    style = Stroke(borderWidth)
                )

                drawArc(
                    color = color,
                    startAngle = 90f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(left, top + rectHeight - cornerArcDiameter),
                    size = Size(cornerArcDiameter, cornerArcDiameter),
                    style = Stroke(borderWidth)
                )

                // Top-left
                drawLine(
                    color,
                    Offset(left + borderRadius, top),
                    Offset(left + borderRadius + cornerLineLength, top),
                    borderWidth
                )
                // Top-right
                drawLine(
                    color,
                    Offset(
                        left + rectWidth - borderRadius - cornerLineLength,
                        top
                    ),
                    Offset(left + rectWidth - borderRadius, top),
                    borderWidth
                )
                // Bottom-left
                drawLine(
                    color,
                    Offset(left + borderRadius, top + rectHeight),
                    Offset(
                        left + borderRadius + cornerLineLength,
                        top + rectHeight
                    ),
                    borderWidth
                )
                // Bottom-right
                drawLine(
                    color,
                    Offset(
                        left + rectWidth - borderRadius - cornerLineLength,
                        top + rectHeight
                    ),
                    Offset(
                        left + rectWidth - borderRadius,
                        top + rectHeight
                    ),
                    borderWidth
                )
                // Left-top
                drawLine(
                    color,
                    Offset(left, top + borderRadius),
                    Offset(left, top + borderRadius + cornerLineLength),
                    borderWidth
                )
                // Left-bottom
                drawLine(
                    color,
                    Offset(left, top + rectHeight - borderRadius - cornerLineLength),
                    Offset(left, top + rectHeight - borderRadius),
                    borderWidth
                )
                // Right-top
                drawLine(
                    color,
                    Offset(left + rectWidth, top + borderRadius),
                    Offset(left + rectWidth, top + borderRadius + cornerLineLength),
                    borderWidth
                )
                // Right-bottom
                drawLine(
                    color,
                    Offset(
                        left + rectWidth,
                        top + rectHeight - borderRadius - cornerLineLength
                    ),
                    Offset(left + rectWidth, top + rectHeight - borderRadius),
                    borderWidth
                )

                drawRoundRect(
                    color = Color.Transparent,
                    topLeft = Offset(left, top),
                    size = Size(rectWidth, rectHeight),
                    cornerRadius = CornerRadius(borderRadius),
                    style = Stroke(width = borderWidth)
                )
            }
            .background(Color.Transparent)
    )

}

/**
 * Maps the rectangle from the inner box's pixels to the container's pixels, scaling each axis
 * separately. The division is in Float, so a zero maxWidth or maxHeight gives infinite or NaN
 * coordinates rather than an exception. For example, an image of 1000 by 800, a box of 990 by 792,
 * offset (0, 0) and full size give RectF(0, 0, 1000, 800).
 */
private fun calculateCropRect(
    imageWidth: Float,
    maxWidth: Float,
    imageHeight: Float,
    maxHeight: Float,
    offsetX: Float,
    offsetY: Float,
    rectWidth: Float,
    rectHeight: Float
): RectF {
    val widthScale = imageWidth / maxWidth
    val heightScale = imageHeight / maxHeight
    return RectF(
        offsetX * widthScale,
        offsetY * heightScale,
        (offsetX + rectWidth) * widthScale,
        (offsetY + rectHeight) * heightScale
    )
}
