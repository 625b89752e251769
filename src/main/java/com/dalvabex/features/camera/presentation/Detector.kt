package com.dalvabex.features.camera.presentation

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import com.dalvabex.features.camera.presentation.domain.CameraAiRepository
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.tensorflow.lite.Interpreter

/**
 * Finds lesions in camera frames with the YOLO model at modelPath, run by the TensorFlow Lite
 * Interpreter. The model bytes come patched from CameraAiRepository. Anything that keeps the model
 * from loading or running (no patch, a missing asset, no native TensorFlow Lite runtime) is told to
 * message, and frames are then not analysed.
 */
class Detector(
    private val context: Context,
    private val modelPath: String,
    private val labelsPath: String,
    private val detectorListener: DetectorListener,
    private val message: (String) -> Unit,
    private val scope: CoroutineScope,
    private val repository: CameraAiRepository,
) {

    @Volatile
    private var interpreter: Interpreter? = null
    private var labels: List<String> = emptyList()

    /**
     * Builds a new interpreter in the background. The served runtime has no GPU delegate, so
     * useGpu asks for NNAPI acceleration instead.
     */
    fun restart(useGpu: Boolean) {
        interpreter?.close()
        interpreter = null
        scope.launch(Dispatchers.IO) {
            try {
                val bytes = repository.getBytes()
                    ?: return@launch message("The model $modelPath could not be loaded")
                labels = context.assets.open(labelsPath).bufferedReader()
                    .use { reader -> reader.readLines().filter { it.isNotBlank() } }
                val model = ByteBuffer.allocateDirect(bytes.size).order(ByteOrder.nativeOrder())
                model.put(bytes).rewind()
                interpreter = Interpreter(
                    model,
                    Interpreter.Options().setNumThreads(NUM_THREADS).setUseNNAPI(useGpu)
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // UnsatisfiedLinkError where the native runtime is missing is an Error, not an
                // Exception.
                message(e.message ?: e.toString())
            }
        }
    }

    /**
     * Frees the interpreter's native memory; called on the analyser's thread, so no frame is
     * running it.
     */
    fun close() {
        interpreter?.close()
        interpreter = null
    }

    /**
     * Runs the model on one frame and reports the boxes left after non-maximum suppression.
     */
    fun detect(frame: Bitmap) {
        val interpreter = interpreter ?: return
        try {
            val start = SystemClock.uptimeMillis()
            val inputShape = interpreter.getInputTensor(0).shape() // [1, height, width, 3]
            val outputShape = interpreter.getOutputTensor(0).shape() // [1, 4 + classes, boxes]
            val input = toInput(frame, inputShape[2], inputShape[1])
            val output = Array(1) { Array(outputShape[1]) { FloatArray(outputShape[2]) } }
            interpreter.run(input, output)
            val boxes = bestBoxes(output[0])
            val inferenceTime = SystemClock.uptimeMillis() - start
            if (boxes.isEmpty()) detectorListener.onEmptyDetect()
            else detectorListener.onDetect(boxes, inferenceTime)
        } catch (e: Exception) {
            message(e.message ?: e.toString())
        }
    }

    /**
     * The frame scaled to the model's input, as RGB floats in 0..1.
     */
    private fun toInput(frame: Bitmap, width: Int, height: Int): ByteBuffer {
        val scaled = Bitmap.createScaledBitmap(frame, width, height, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        val input = ByteBuffer.allocateDirect(pixels.size * 3 * 4).order(ByteOrder.nativeOrder())
        for (pixel in pixels) {
            input.putFloat((pixel shr 16 and 0xFF) / 255f)
            input.putFloat((pixel shr 8 and 0xFF) / 255f)
            input.putFloat((pixel and 0xFF) / 255f)
        }
        input.rewind()
        return input
    }

    /**
     * Reads the YOLO output, one column a candidate: centre x, centre y, width, height (fractions
     * of the input), then a score for each label. Keeps the best class of each candidate above
     * CONFIDENCE_THRESHOLD, then drops boxes overlapping a more confident one.
     */
    private fun bestBoxes(output: Array<FloatArray>): List<BoundingBox> {
        val candidates = mutableListOf<BoundingBox>()
        for (c in output[0].indices) {
            var cls = -1
            var cnf = CONFIDENCE_THRESHOLD
            for (label in labels.indices) {
                if (output[4 + label][c] > cnf) {
                    cnf = output[4 + label][c]
                    cls = label
                }
            }
            if (cls < 0) continue
            val cx = output[0][c]
            val cy = output[1][c]
            val w = output[2][c]
            val h = output[3][c]
            val box = BoundingBox(
                x1 = (cx - w / 2).coerceIn(0f, 1f),
                y1 = (cy - h / 2).coerceIn(0f, 1f),
                x2 = (cx + w / 2).coerceIn(0f, 1f),
                y2 = (cy + h / 2).coerceIn(0f, 1f),
                cnf = cnf,
                cls = cls,
            )
            if (box.x2 > box.x1 && box.y2 > box.y1) candidates += box
        }
        val kept = mutableListOf<BoundingBox>()
        for (box in candidates.sortedByDescending { it.cnf }) {
            if (kept.none { iou(it, box) >= IOU_THRESHOLD }) kept += box
        }
        return kept
    }

    private fun iou(a: BoundingBox, b: BoundingBox): Float {
        val w = minOf(a.x2, b.x2) - maxOf(a.x1, b.x1)
        val h = minOf(a.y2, b.y2) - maxOf(a.y1, b.y1)
        if (w <= 0f || h <= 0f) return 0f
        val overlap = w * h
        val union = (a.x2 - a.x1) * (a.y2 - a.y1) + (b.x2 - b.x1) * (b.y2 - b.y1) - overlap
        return overlap / union
    }

    interface DetectorListener {
        fun onEmptyDetect()
        fun onDetect(boundingBoxes: List<BoundingBox>, inferenceTime: Long)
    }

    private companion object {
        const val NUM_THREADS = 4
        const val CONFIDENCE_THRESHOLD = 0.3f
        const val IOU_THRESHOLD = 0.5f
    }
}
