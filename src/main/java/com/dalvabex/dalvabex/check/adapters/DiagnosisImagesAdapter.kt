/*
 * Shows a list of images in a RecyclerView, with Glide loading each row's url into its ImageView.
 * setItems keeps the caller's list object itself and sends no notify of its own, while clear
 * empties that same object in place and then redraws every row.
 */
package com.dalvabex.dalvabex.check.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvabex.data.models.Image
import com.dalvabex.dalvabex.databinding.ItemDiagnosisImageBinding

class DiagnosisImagesAdapter() :
    RecyclerView.Adapter<DiagnosisImagesAdapter.ViewHolder>() {

    private var items: ArrayList<Image> = arrayListOf()

    class ViewHolder(private val binding: ItemDiagnosisImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val image: ImageView = binding.ivImage
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDiagnosisImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // When a recycled holder is bound to another position, Glide replaces the earlier load
        // aimed at this ImageView.
        Glide.with(holder.itemView.context).load(items[position].url).into(holder.image)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setItems(items: ArrayList<Image>) {
        this.items = items
    }
}
