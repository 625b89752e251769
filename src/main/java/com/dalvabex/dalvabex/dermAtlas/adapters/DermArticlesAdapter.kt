/*
 * Shows a list of Article rows in a RecyclerView, each with a Glide-loaded image, a title, a code
 * and a risk-level icon. setItems or clear replaces the data and redraws every row.
 * onBindViewHolder fills a reused ViewHolder from the Article at its position. It also sends card
 * taps to the OnItemClickListener given at construction.
 */
package com.dalvabex.dalvabex.dermAtlas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvabex.data.models.Article
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.databinding.ItemDermArticlesBinding
import java.util.Locale

class DermArticlesAdapter(private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<DermArticlesAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero until setItems runs; setItems stores the caller's list
     * itself rather than a copy.
     */
    private var items = arrayListOf<Article>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemDermArticlesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are recycled, so a row with no imageUrl must clear the image, or the picture
        // from the row bound there before would stay.
        items[position].imageUrl?.let {
            Glide.with(holder.itemView.context)
                .load(items[position].imageUrl)
                .into(holder.image)
        } ?: Glide.with(holder.itemView.context).clear(holder.image)

        holder.title.text = items[position].titleName

        // The listener receives the position this row had when it was bound.
        holder.cvArticle.setOnClickListener { onItemClickListener.onItemClick(position) }

        holder.tvCode.text = items[position].code

        // Matching ignores case, and Locale.ROOT keeps the lowercasing the same whatever the
        // device language. A null or any other value leaves the icon empty.
        holder.ivRiskLevel.setImageDrawable(null)
        items[position].riskLevel?.lowercase(Locale.ROOT)?.let {
            when (it) {
                "high" -> holder.ivRiskLevel.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context, R.drawable.ic_check_threat_high
                    )
                )

                "medium" -> holder.ivRiskLevel.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context, R.drawable.ic_check_threat_medium
                    )
                )

                "low" -> holder.ivRiskLevel.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context, R.drawable.ic_check_threat_low
                    )
                )
            }
        }
    }

    /**
     * Callback for a tapped card; only the position is passed, so the receiver needs the same list
     * to find the Article.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(private val binding: ItemDermArticlesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val image = binding.ivArticle
        val title = binding.tvTitleName
        val cvArticle = binding.cvArticle
        val ivRiskLevel = binding.ivRiskLevel
        val tvCode = binding.tvCode
    }

    /**
     * Empties the held list in place, which is the same ArrayList object passed to setItems, then
     * redraws every row.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setItems(items: ArrayList<Article>) {
        this.items = items
        notifyDataSetChanged()
    }
}
