/*
 * Binds a list of Category rows to a RecyclerView, showing a Glide-loaded image, a title and, when
 * the category has a risk level, a risk icon. setItems swaps in a new list and redraws all rows.
 * onBindViewHolder fills each reused ViewHolder and routes card taps to the OnItemClickListener
 * passed in the constructor.
 */
package com.dalvabex.dalvabex.dermAtlas.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvabex.data.models.Category
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.databinding.ItemDermCategoriesBinding
import java.util.Locale

class DermCategoryAdapter(private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<DermCategoryAdapter.ViewHolder>() {

    /**
     * Holds whatever list setItems last received; it starts empty, so nothing is drawn before the
     * first call.
     */
    private var items = emptyList<Category>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemDermCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null imageUrl clears the view, so a recycled holder does not keep another category's
        // image.
        items[position].imageUrl?.let {
            Glide.with(holder.itemView.context)
                .load(items[position].imageUrl)
                .into(holder.image)
        } ?: Glide.with(holder.itemView.context).clear(holder.image)

        holder.title.text = items[position].titleName

        // The lambda captures the position at bind time and hands that index to the listener.
        holder.cvCategory.setOnClickListener { onItemClickListener.onItemClick(position) }

        // The icon is hidden first and made visible again only for a non-null riskLevel.
        holder.ivRiskLevel.visibility = View.GONE
        items[position].riskLevel?.let { riskLevel ->
            //show imageView
            holder.ivRiskLevel.visibility = View.VISIBLE

            // Lowercasing with Locale.ROOT makes the match ignore case whatever the device
            // language, so "High" and "HIGH" both pick ic_check_threat_high.
            riskLevel.lowercase(Locale.ROOT).let {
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
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Looks up the binding's views once per holder, so onBindViewHolder does not fetch them on
     * each bind; the card view comes from the binding field named cvArticle.
     */
    class ViewHolder(private val binding: ItemDermCategoriesBinding) : RecyclerView.ViewHolder(binding.root) {
        val image = binding.ivArticle
        val title = binding.tvTitleName
        var cvCategory = binding.cvArticle
        val ivRiskLevel = binding.ivRiskLevel
    }

    fun setItems(items: List<Category>) {
        this.items = items
        notifyDataSetChanged()
    }
}
