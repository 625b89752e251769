/*
 * Single-choice list of nosology names with radio buttons, where lastPosition holds the chosen
 * row. A tap on the row or on its radio button stores the row's position and redraws every row.
 * The listener is called while the chosen row is bound, not in the click handler, so it fires each
 * time that row is bound again, for example after scrolling. setItems clears the choice.
 */
package com.dalvabex.dalvabex.check.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.dalvabex.data.models.Nosology
import com.dalvabex.dalvabex.databinding.NosologiesDiseasesItemBinding

class NosologiesDiseasesAdapter(private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<NosologiesDiseasesAdapter.ViewHolder>() {

    private var items: List<Nosology> = emptyList()
    /**
     * -1 means nothing is chosen, because no row has that index.
     */
    private var lastPosition = -1

    class ViewHolder(private val binding: NosologiesDiseasesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val name: TextView = binding.tvName
        val cbChoice: MaterialRadioButton = binding.cbChoiceDisease
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            NosologiesDiseasesItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int){
        holder.name.text = items[position].name
        holder.itemView.setOnClickListener {
            // adapterPosition is read at tap time, so it gives the row's current index rather than
            // the one captured at bind.
            lastPosition = holder.adapterPosition
            notifyDataSetChanged()
        }
        holder.cbChoice.setOnClickListener {
            lastPosition = holder.adapterPosition
            notifyDataSetChanged()
        }
        // Example: a tap on row 2 sets lastPosition to 2. On the redraw, row 2 is checked and
        // onItemClick(2) is called, and every other row is unchecked.
        if (lastPosition == position) {
            holder.cbChoice.isChecked = true
            onItemClickListener.onItemClick(position)
        } else {
            holder.cbChoice.isChecked = false
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<Nosology>) {
        // Resetting first keeps an index from the old list from choosing a row in the new one.
        lastPosition = -1
        this.items = items
        notifyDataSetChanged()
    }
}
