/*
 * Lists category titles and reports a tap on a row to the listener as that row's index. The
 * listener has to map the index back to its own copy of the list. setItems swaps in the new list
 * and redraws every row, so each click handler is set again with an index that matches the current
 * list.
 */
package com.dalvabex.dalvabex.check.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvabex.data.models.NosologiesCategory
import com.dalvabex.dalvabex.databinding.NosologiesCategoryItemBinding

class NosologiesCategoryAdapter(private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<NosologiesCategoryAdapter.ViewHolder>() {

    private var items: List<NosologiesCategory> = emptyList()

    /**
     * The callback gets an index, not the category, so the caller must hold the same list it gave
     * to setItems.
     */
    interface OnItemClickListener {
        fun onItemCategoryClick(position: Int)
    }

    class ViewHolder(private val binding: NosologiesCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val name: TextView = binding.tvName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            NosologiesCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = items[position].title
        // The position is the one captured at bind time.
        holder.itemView.setOnClickListener {
            onItemClickListener.onItemCategoryClick(position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<NosologiesCategory>) {
        this.items = items
        notifyDataSetChanged()
    }
}
