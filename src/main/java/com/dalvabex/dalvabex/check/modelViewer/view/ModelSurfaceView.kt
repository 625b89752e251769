package com.dalvabex.dalvabex.check.modelViewer.view

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import android.view.View
import com.dalvabex.dalvabex.check.modelViewer.ModelObjectFragment

/**
 * STAND-IN for the app's OpenGL body renderer, which is not rebuilt: a plain View that draws the
 * model loaded by the fragment's SceneLoader from the front as one flat solid shape, with the marked
 * point as a red dot, and hands taps to the SceneLoader to pick a point.
 */
@SuppressLint("ViewConstructor")
class ModelSurfaceView(private val fragment: ModelObjectFragment) : View(fragment.requireContext()) {

    private val bodyPaint = Paint().apply {
        color = Color.rgb(0xC8, 0xB4, 0xA6)
        style = Paint.Style.FILL
    }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xD3, 0x2F, 0x2F) }
    private val path = Path()

    init {
        setBackgroundColor(Color.WHITE)
        isClickable = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val scene = fragment.scene ?: return
        val v = scene.vertices
        val t = scene.triangles
        for (i in t.indices step 3) {
            path.reset()
            for (k in 0..2) {
                val p = scene.toView(v[t[i + k] * 3], v[t[i + k] * 3 + 1], width, height)
                if (k == 0) path.moveTo(p.x, p.y) else path.lineTo(p.x, p.y)
            }
            path.close()
            canvas.drawPath(path, bodyPaint)
        }
        scene.point?.let {
            val p = scene.toView(it[0], it[1], width, height)
            canvas.drawCircle(p.x, p.y, 6f * resources.displayMetrics.density, pointPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            if (fragment.scene?.onTap(event.x, event.y, width, height) == true) invalidate()
            performClick()
        }
        return true
    }
}
