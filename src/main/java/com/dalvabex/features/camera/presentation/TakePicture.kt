/*
 * Captures a photo with CameraX into the app's files directory and can then crop a region around
 * an on-screen box. takePicture suspends until the capture callback runs on the main executor.
 * With crop on, it launches a coroutine in the caller's context that calls cropImageFromUri. That
 * function decodes the JPEG on the IO dispatcher, applies the EXIF rotation, scales preview
 * coordinates to bitmap pixels and writes a PNG. The result pair holds the original path and the
 * cropped path, or an empty second string when cropping is off; a null capture, a capture error or
 * a failed crop resume with an exception.
 */
package com.dalvabex.features.camera.presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// Función con corrutinas
suspend fun takePicture(
    imageCapture: ImageCapture?,
    context: Context,
    previewWidth: Int,
    previewHeight: Int,
    x: Int,
    y: Int,
    width: Int,
    height: Int,
    crop: Boolean = true
): Pair<String, String> =
    suspendCancellableCoroutine { continuation ->
        imageCapture?.let { capture ->
            val file =
                File(context.filesDir, "${System.currentTimeMillis()}_captured_image.jpg")

            // The capture is written straight to the timestamped file, so its path is known before
            // the callback fires.
            val outputOptions = ImageCapture.OutputFileOptions
                .Builder(file)
                .build()
            capture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(context),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        if (crop) {
                            // The crop runs in a new coroutine because cropImageFromUri suspends
                            // and the callback itself is not a suspend function.
                            CoroutineScope(continuation.context).launch {

                                // Calculamos las coordenadas del área en la imagen capturada
                                val targetX = x + width / 2
                                // The crop box is the given box doubled around its centre; for
                                // example x=100, y=50, width=40, height=30 gives a centre of (120,
                                // 65), an 80x60 box and an origin of (80, 35).
                                val targetY = y + height / 2
                                val cropWidth = width * 2
                                val cropHeight = height * 2
                                val cropX =
                                    targetX - cropWidth / 2  // Ajuste para centralizar el cuadro
                                val cropY = targetY - cropHeight / 2

                                // Llamada a la función de recorte
                                val fileUri = Uri.fromFile(file)
                                // A null result reaches the caller as an exception.
                                val croppedImagePath = cropImageFromUri(
                                    context = context,
                                    imageUri = fileUri,
                                    cropX = cropX,
                                    cropY = cropY,
                                    cropWidth = cropWidth,
                                    cropHeight = cropHeight,
                                    previewWidth = previewWidth,  // Usar el ancho correspondiente
                                    previewHeight = previewHeight // Usar el alto correspondiente
                                )

                                if (croppedImagePath == null) {
                                    continuation.resumeWithException(Exception("Something went wrong"))
                                    return@launch
                                }
                                // Resumimos con las rutas del archivo original y del recortado
                                continuation.resume(
                                    Pair(
                                        file.absolutePath,
                                        croppedImagePath.toString()
                                    )
                                )
                            }
                        } else {
                            // With cropping off, the second element is an empty string rather than
                            // a path.
                            continuation.resume(Pair(file.absolutePath, ""))
                        }
                    }

                    // Only a generic exception reaches the caller, so the capture error's details
                    // are not passed on.
                    override fun onError(exception: ImageCaptureException) {
                        continuation.resumeWithException(Exception("Something went wrong"))
                    }
                },
            )
        } ?: continuation.resumeWithException(Exception("Something went wrong"))
    }

/**
 * Returns the absolute path of the saved PNG, or null if the image can't be opened or decoded or
 * any step throws.
 */
suspend fun cropImageFromUri(
    context: Context,
    imageUri: Uri,
    cropX: Int,
    cropY: Int,
    cropWidth: Int,
    cropHeight: Int,
    previewWidth: Int, // Ancho de la vista previa
    previewHeight: Int, // Alto de la vista previa
): String? {
    return withContext(Dispatchers.IO) {
        try {
            // Decodificar la imagen desde la URI
            var bitmap =
                context.contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
                    ?: return@withContext null

            // Leer orientación EXIF y rotar si es necesario
            val exif = context.contentResolver.openInputStream(imageUri)?.use { ExifInterface(it) }
            // The stream is opened a second time because decoding consumed the first one. A
            // missing EXIF block or tag falls back to 1, and flipped or transposed orientations
            // also map to 0, so no rotation is applied for them.
            val rotation =
                when (exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }

            // After a 90 or 270 degree rotation, width and height swap, so the scales below use
            // the upright dimensions.
            if (rotation != 0) {
                val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
                bitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }

            // Calcular la escala entre la imagen original y la vista previa
            val scaleX = bitmap.width.toFloat() / previewWidth
            // Maps preview pixels to bitmap pixels; a 3000x4000 bitmap shown in a 750x1000 preview
            // gives a scale of 4, so cropX=80 becomes 320.
            val scaleY = bitmap.height.toFloat() / previewHeight

            // Ajustar coordenadas del cuadro de recorte a la escala de la imagen original
            val adjustedCropX = (cropX * scaleX).toInt().coerceIn(0, bitmap.width)
            val adjustedCropY = (cropY * scaleY).toInt().coerceIn(0, bitmap.height)
            // Clamping keeps the rectangle inside the bitmap. If the origin lands on the right or
            // bottom edge, the size becomes 0, createBitmap throws and the catch returns null.
            val adjustedCropWidth =
                (cropWidth * scaleX).toInt().coerceIn(0, bitmap.width - adjustedCropX)
            val adjustedCropHeight =
                (cropHeight * scaleY).toInt().coerceIn(0, bitmap.height - adjustedCropY)

            // Recortar la imagen usando las coordenadas ajustadas
            val croppedBitmap = Bitmap.createBitmap(
                bitmap,
                adjustedCropX,
                adjustedCropY,
                adjustedCropWidth,
                adjustedCropHeight
            )

            // Crear carpeta y archivo de salida
            val outputDir = File(context.filesDir, "cropped_images").apply { mkdirs() }
            // The quality value 100 passed to compress has no effect for PNG, which is lossless.
            val file = File(outputDir, "cropped_${System.currentTimeMillis()}.png")

            // Guardar la imagen recortada
            FileOutputStream(file).use { output ->
                croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
            }

            return@withContext file.absolutePath
        } catch (e: Exception) {
            // Any exception, including a failed write, ends here and yields null.
            e.printStackTrace()
            return@withContext null
        }
    }
}


/**
 * Returns true only when the file existed and was deleted; a missing path or a failed delete gives
 * false.
 */
private fun deleteFile(filePath: String): Boolean {
    return File(filePath).takeIf { it.exists() }?.delete() == true
}
