/*
 * An ItemTouchHelper callback that accepts only leftward swipes and no drags. While a row slides
 * left, it paints the uncovered strip red and draws the delete icon at the strip's right end.
 * onChildDraw paints first and then hands over to the default drawing.
 */
package com.dalvabex.dalvabex.adapters

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalvabex.dalvabex.R

/**
 * Swipe left to delete: the row uncovers a red background with the delete icon. Subclasses decide
 * what onSwiped does.
 */
abstract class SwipeToDeleteCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_delete)
    private val background = ColorDrawable(Color.RED)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // dX is the row's current offset and is negative while it slides left. With a right edge
        // of 1080 and dX = -120, the red strip spans x 960 to 1080, which is exactly the uncovered
        // part.
        if (dX < 0) {
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            background.draw(c)
            deleteIcon?.let { icon ->
                val margin = (itemView.height - icon.intrinsicHeight) / 2
                // margin centres the icon vertically and keeps the same gap from the right edge. A
                // 100 px row with a 24 px icon gives margin 38, so the icon ends 38 px inside the
                // right edge.
                val top = itemView.top + margin
                val right = itemView.right - margin
                icon.setBounds(right - icon.intrinsicWidth, top, right, top + icon.intrinsicHeight)
                icon.draw(c)
            }
        }
        // Called after painting, so the default behaviour still shifts the row by dX.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
