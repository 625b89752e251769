/*
 * Shows a paged list of checks. Each row has a Glide-loaded image, a formatted date, a probability
 * percentage, a disease type and a risk icon. PagingDataAdapter diffs new pages with
 * CHECK_COMPARATOR: two checks are the same row when checkId matches, and the row is redrawn when
 * Check.equals reports a difference. Taps reach OnItemClickListener as a position only, so the
 * caller must look the item up itself.
 */
package com.dalvabex.dalvabex.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvabex.data.models.Check
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.databinding.ItemCheckBinding
import com.dalvabex.dalvabex.utils.TimeUtil

class ChecksPagingAdapter(private val onItemClickListener: OnItemClickListener) :
    PagingDataAdapter<Check, ChecksPagingAdapter.CheckViewHolder>(CHECK_COMPARATOR) {

    companion object {
        /**
         * DiffUtil calls areContentsTheSame only for pairs that areItemsTheSame has already
         * matched by checkId.
         */
        private val CHECK_COMPARATOR = object : DiffUtil.ItemCallback<Check>() {

            override fun areItemsTheSame(oldItem: Check, newItem: Check) =
                oldItem.checkId == newItem.checkId

            override fun areContentsTheSame(oldItem: Check, newItem: Check) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckViewHolder {
        val binding = ItemCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CheckViewHolder, position: Int) {
        val currentItem = getItem(position)
        // getItem returns null for placeholders that are not loaded yet, and such rows are left
        // unbound.
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    inner class CheckViewHolder(private val binding: ItemCheckBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Check) {
            binding.apply {
                Glide.with(itemView.context).load(item.sourceImage).into(ivImage)

                // A null checkDate sets null text, which leaves the date view empty.
                tvDate.text = item.checkDate?.let { date ->
                    TimeUtil.getDateTime(date)
                }
                // The value is printed as is, e.g. prob 87 shows "87%".
                tvTypeDiseasePercent.text = "${item.prob}%"
                tvTypeDisease.text = item.type
                // Matching ignores case. Any other value, or null, clears the icon.
                when (item.riskLevel?.lowercase()) {
                    "high" -> {
                        ivTypeDiseaseIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context, R.drawable.ic_check_threat_high
                            )
                        )
                    }

                    "medium" -> {
                        ivTypeDiseaseIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context, R.drawable.ic_check_threat_medium
                            )
                        )
                    }

                    "low" -> {
                        ivTypeDiseaseIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context, R.drawable.ic_check_threat_low
                            )
                        )
                    }

                    else -> ivTypeDiseaseIcon.setImageDrawable(null)
                }
            }

            // layoutPosition is read when the click happens, not at bind time, so it stays correct
            // after items shift.
            itemView.setOnClickListener {
                onItemClickListener.onItemClick(layoutPosition)
            }
        }

    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
