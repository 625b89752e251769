// Stand-in for ImageSpeedometer of the speedviewlib library (com.github.anastr.speedviewlib, not
// served by any registry): a half-circle gauge from 0 to 100 whose needle shows the speed set
// with speedTo.
package com.github.anastr.speedviewlib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class ImageSpeedometer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var speed: Float = 0f
        private set

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.LTGRAY
    }
    private val needlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * speedTo here jumps straight to the clamped value; in speedviewlib, speedTo moves the needle
     * there with an animation.
     */
    fun speedTo(speed: Float) {
        this.speed = speed.coerceIn(MIN_SPEED, MAX_SPEED)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = min(width / 2f, height.toFloat()) * 0.9f
        if (radius <= 0f) return
        val cx = width / 2f
        val cy = height.toFloat() - radius * 0.05f
        arcPaint.strokeWidth = radius * 0.1f
        needlePaint.strokeWidth = radius * 0.05f
        canvas.drawArc(RectF(cx - radius, cy - radius, cx + radius, cy + radius), 180f, 180f, false, arcPaint)
        // 0 points left, 100 points right.
        val angle = Math.toRadians(180.0 + 180.0 * speed / MAX_SPEED)
        val length = radius * 0.85f
        canvas.drawLine(cx, cy, cx + length * cos(angle).toFloat(), cy + length * sin(angle).toFloat(), needlePaint)
    }

    private companion object {
        const val MIN_SPEED = 0f
        const val MAX_SPEED = 100f
    }
}
