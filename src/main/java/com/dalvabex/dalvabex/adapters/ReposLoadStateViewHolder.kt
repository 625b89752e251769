/*
 * Footer or header row for a paged list's load state. While loading it shows a progress bar. On
 * error it shows the error text and a retry button, which calls the retry lambda wired once in
 * init. Any other state hides all three views; create inflates the layout.
 */
package com.dalvabex.dalvabex.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.dalvabex.dalvabex.R

class ReposLoadStateViewHolder(
    view: View,
    retry: () -> Unit
) : RecyclerView.ViewHolder(view) {
    init {
        itemView.findViewById<View>(R.id.btnRetry)!!.setOnClickListener {
            retry.invoke()
        }
    }

    fun bind(loadState: LoadState) {

        val isError = loadState is LoadState.Error
        if (isError) {
            // localizedMessage may be null, which leaves the error text empty.
            itemView.findViewById<TextView>(R.id.tvError)!!.text =
                (loadState as LoadState.Error).error.localizedMessage
        }

        // The views are looked up by id on each bind; none are cached.
        itemView.findViewById<View>(R.id.progressBar)!!.isVisible =
            loadState is LoadState.Loading
        itemView.findViewById<View>(R.id.btnRetry)!!.isVisible =
            isError
        itemView.findViewById<View>(R.id.tvError)!!.isVisible =
            isError
    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit): ReposLoadStateViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.repos_load_state_footer_view_item, parent, false)
            return ReposLoadStateViewHolder(view, retry)
        }
    }
}
