package com.dalvabex.dalvabex.utils

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.databinding.ViewDotBinding

/**
 * Fills the pager indicator with one view_dot per page, replacing any dots it held before.
 */
fun createDots(count: Int, container: LinearLayout, inflater: LayoutInflater) {
    container.removeAllViews()
    repeat(count) { ViewDotBinding.inflate(inflater, container, true) }
}

/**
 * Marks the dot of the given page as selected and every other dot as default.
 */
fun updateDots(position: Int, container: LinearLayout) {
    for (i in 0 until container.childCount) {
        val dot = ViewDotBinding.bind(container.getChildAt(i)).dot
        dot.setBackgroundResource(if (i == position) R.drawable.selected_dot else R.drawable.default_dot)
    }
}
