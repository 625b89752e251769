/*
 * Shows pre-result rows, each with a type title, a disease text and a circular probability
 * indicator coloured by riskLevel. Each bind sets the colour and the select icon again, falling
 * back to values the ViewHolder saved when it was created, so a recycled row does not keep
 * settings from another row. A tap on the label and a tap on the select button report the row
 * index through two separate callbacks. setItems keeps the caller's list object, and clear empties
 * that same object, and both redraw every row.
 */
package com.dalvabex.dalvabex.check.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import antonkozyriatskyi.circularprogressindicator.PatternProgressTextAdapter
import com.dalvabex.data.models.PreResult
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.databinding.PreResultItemBinding
import java.math.BigDecimal
import java.math.RoundingMode

class PreResultAdapter(private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<PreResultAdapter.ViewHolder>() {

    private var items: ArrayList<PreResult> = arrayListOf()

    class ViewHolder(private val binding: PreResultItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // These are read at inflation, before any bind changes them, so later binds can put the
        // layout's icon and colour back.
        val defaultSelectIcon = binding.btnSelect.drawable
        val defaultProgressColor = binding.cpProb.progressColor
        val title: TextView = binding.tvTitle
        val description: TextView = binding.tvDescription
        val tvLabelData: TextView = binding.tvLabelData
        val cpProb: CircularProgressIndicator = binding.cpProb
        val btnSelect: ImageView = binding.btnSelect
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onItemDescriptionClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            PreResultItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // for progress-bar
        holder.cpProb.maxProgress = 100.0
        // The progress text is formatted with one decimal place, while the value itself keeps two
        // decimals.
        holder.cpProb.setAnimationEnabled(true)
        holder.cpProb.setProgressTextAdapter(PatternProgressTextAdapter("%.1f"))
        // Any other riskLevel gets the layout's colour back.
        when (items[position].riskLevel) {
            "high" -> holder.cpProb.progressColor = holder.itemView.resources.getColor(R.color.background_progress_red)
            "medium" -> holder.cpProb.progressColor = holder.itemView.resources.getColor(R.color.background_progress_yellow)
            "low" -> holder.cpProb.progressColor = holder.itemView.resources.getColor(R.color.background_progress_green)
            else -> holder.cpProb.progressColor = holder.defaultProgressColor
        }
        // Only row 0 sets this icon. Other rows get the layout's icon back.
        if(position == 0)
            holder.btnSelect.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_blue_next))
        else
            holder.btnSelect.setImageDrawable(holder.defaultSelectIcon)
        // The title shows type and the description shows desease; a null value shows empty text.
        holder.title.text = items[position].type
        holder.description.text = items[position].desease
        // prob is a string; when it is null, this block is skipped.
        items[position].prob?.let {

            // The string is read as a fraction and scaled to percent, then rounded to two decimals
            // with half-even. For example "0.125" becomes 12.5, and a non-numeric string gives
            // null.
            val prob = it.toDoubleOrNull()?.times(100)
                ?.let { value -> BigDecimal(value) }
                ?.setScale(2, RoundingMode.HALF_EVEN)?.toDouble()
            // A non-numeric prob sets no progress.
            prob?.let{progress -> holder.cpProb.setCurrentProgress(progress)}
        }
        // Both click handlers report the position captured at bind time.
        holder.tvLabelData.setOnClickListener {
            onItemClickListener.onItemDescriptionClick(position)
        }
        holder.btnSelect.setOnClickListener {
            onItemClickListener.onItemClick(position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * The adapter keeps this list object itself, so a later clear empties the caller's list too.
     */
    fun setItems(items: ArrayList<PreResult>) {
        this.items = items
        notifyDataSetChanged()
    }
}
