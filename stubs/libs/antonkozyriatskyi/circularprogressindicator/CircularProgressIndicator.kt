// Stand-in for CircularProgressIndicator of the circular progress indicator library
// (antonkozyriatskyi.circularprogressindicator, not served by any registry): a ring filled up to
// the current progress out of maxProgress, with the value in the middle as its text adapter
// formats it.
package antonkozyriatskyi.circularprogressindicator

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class CircularProgressIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var maxProgress: Double = 100.0
        set(value) {
            field = value
            invalidate()
        }

    var progressColor: Int = Color.rgb(0x21, 0x96, 0xF3)
        set(value) {
            field = value
            invalidate()
        }

    var progress: Double = 0.0
        private set

    // The value drawn, which trails progress while an animation runs.
    private var shownProgress = 0.0

    private var animationEnabled = false
    private var textAdapter = PatternProgressTextAdapter("%.0f")
    private var animator: ValueAnimator? = null

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.LTGRAY
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
    }

    fun setAnimationEnabled(enabled: Boolean) {
        animationEnabled = enabled
    }

    fun setProgressTextAdapter(adapter: PatternProgressTextAdapter) {
        textAdapter = adapter
        invalidate()
    }

    fun setCurrentProgress(currentProgress: Double) {
        animator?.cancel()
        progress = currentProgress
        if (animationEnabled && isAttachedToWindow) {
            animator = ValueAnimator.ofFloat(shownProgress.toFloat(), currentProgress.toFloat()).apply {
                addUpdateListener { shownProgress = (it.animatedValue as Float).toDouble(); invalidate() }
                start()
            }
        } else {
            shownProgress = currentProgress
            invalidate()
        }
    }

    /** The text shown in the middle. */
    val progressText: String get() = textAdapter.formatText(shownProgress)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = min(width, height).toFloat()
        if (size <= 0f) return
        val stroke = size * 0.08f
        trackPaint.strokeWidth = stroke
        progressPaint.strokeWidth = stroke
        progressPaint.color = progressColor
        textPaint.textSize = size * 0.22f
        val half = size / 2f - stroke
        val oval = RectF(width / 2f - half, height / 2f - half, width / 2f + half, height / 2f + half)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        val sweep = if (maxProgress > 0) (360.0 * shownProgress / maxProgress).coerceIn(0.0, 360.0) else 0.0
        canvas.drawArc(oval, -90f, sweep.toFloat(), false, progressPaint)
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(progressText, width / 2f, baseline, textPaint)
    }
}
