/*
 * Base for RecyclerView holders that bind one item of type T together with its position.
 */
package com.dalvabex.dalvabex.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T, position: Int)
}
