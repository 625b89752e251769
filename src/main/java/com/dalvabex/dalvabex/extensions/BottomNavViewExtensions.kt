/*
 * Slide animations for a bottom navigation bar: each function snapshots the bar into a bitmap,
 * draws it in the parent's overlay and moves that image vertically. The real view's visibility
 * changes only at the end of show or at the start of hide. Both return at once if the bar is
 * already in the target state.
 */
package com.dalvabex.dalvabex.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.drawToBitmap
import com.google.android.material.bottomnavigation.BottomNavigationView

fun BottomNavigationView.show() {
    if (visibility == View.VISIBLE)
        return

    val group = parent as ViewGroup

    // drawToBitmap needs a laid-out view, so a bar never laid out is measured to the parent's
    // width and placed against the parent's bottom edge.
    if (!isLaidOut) {
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(group.width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(group.height, View.MeasureSpec.AT_MOST)
        measure(widthMeasureSpec, heightMeasureSpec)
        layout(group.left, group.height - measuredHeight, group.right, group.height)
    }
    val bitmap: Bitmap = drawToBitmap()
    val overlay = BitmapDrawable(context.resources, bitmap)
    // The image starts just below the parent. For example, a parent height of 1000 and a bar
    // height of 120 give bounds 1000 to 1120. It then slides up to the bar's own top, 880.
    overlay.setBounds(left, group.height, right, group.height + height)
    group.overlay.add(overlay)

    ValueAnimator.ofInt(group.height, top).apply {
        startDelay = 100
        duration = 300
        interpolator = AnimationUtils.loadInterpolator(
            context,
            android.R.interpolator.linear_out_slow_in
        )
        addUpdateListener {
            val y = it.animatedValue as Int
            overlay.setBounds(left, y, right, y + height)
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                group.overlay.remove(overlay)
                // The real bar appears only once the image sits where the bar will be drawn.
                visibility = View.VISIBLE
            }
        })
        start()
    }
}

fun BottomNavigationView.hide() {
    if (visibility == View.GONE)
        return

    val bitmap: Bitmap = drawToBitmap()
    val overlay = BitmapDrawable(context.resources, bitmap)
    val group = parent as ViewGroup

    overlay.setBounds(left, top, right, bottom)
    group.overlay.add(overlay)
    // Going GONE at once lets the layout reclaim the space while the image slides down.
    visibility = View.GONE

    ValueAnimator.ofInt(top, group.height).apply {
        startDelay = 100
        duration = 200
        interpolator = AnimationUtils.loadInterpolator(
            context,
            android.R.interpolator.fast_out_linear_in
        )
        addUpdateListener {
            val y = it.animatedValue as Int
            overlay.setBounds(left, y, right, y + height)
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                group.overlay.remove(overlay)
            }
        })
        start()
    }
}
