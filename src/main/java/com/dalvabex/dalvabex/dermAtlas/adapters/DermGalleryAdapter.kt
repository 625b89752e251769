/*
 * Displays DermGallery entries as RecyclerView rows, each with a Glide-loaded image and a title.
 * The adapter takes no click listener. setItems replaces the list and notifyDataSetChanged redraws
 * every row, and onBindViewHolder copies the item at each position into its ViewHolder.
 */
package com.dalvabex.dalvabex.dermAtlas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvabex.data.models.DermGallery
import com.dalvabex.dalvabex.databinding.ItemDermGalleryBinding

class DermGalleryAdapter() :
    RecyclerView.Adapter<DermGalleryAdapter.ViewHolder>() {

    private var items = emptyList<DermGallery>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemDermGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null imageUrl skips the Glide load and clears any previous image.
        items[position].imageUrl?.let {
            Glide.with(holder.itemView.context)
                .load(items[position].imageUrl)
                .into(holder.image)
        } ?: Glide.with(holder.itemView.context).clear(holder.image)

        holder.title.text = items[position].title

    }

    class ViewHolder(private val binding: ItemDermGalleryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val image = binding.ivImage
        val title = binding.tvTitle
    }

    /**
     * Keeps the given list as it is and rebinds all rows, with no per-item change animation; an
     * empty list shows no rows.
     */
    fun setItems(items: List<DermGallery>) {
        this.items = items
        notifyDataSetChanged()
    }
}
