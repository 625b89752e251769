/*
 * Shows paged Patient records in a RecyclerView, one history row per patient. Paging supplies the
 * items, and the companion's DiffUtil callback decides which rows changed. onCreateViewHolder
 * inflates the row binding, and onBindViewHolder hands each loaded item to PatientViewHolder.bind.
 * Row clicks go out through OnItemPatientClickListener as an adapter position only, so the
 * listener must look the patient up itself.
 */
package com.dalvabex.features.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalvabex.data.models.Patient
import com.dalvabex.features.home.databinding.ItemPatientHistoryRedesignBinding

class HistoryPatientsPagingAdapter (
   private val onItemClickListener: OnItemPatientClickListener
): PagingDataAdapter<Patient, HistoryPatientsPagingAdapter.PatientViewHolder>(
   PATIENT_COMPARATOR,
)
{

    companion object {
        private val PATIENT_COMPARATOR = object : DiffUtil.ItemCallback<Patient>() {
            // Rows with the same patientId count as one item, so changed fields redraw that row
            // instead of a removal plus an insertion.
            override fun areItemsTheSame(oldItem: Patient, newItem: Patient): Boolean =
                oldItem.patientId == newItem.patientId
            // Relies on Patient's equals, so any field it compares that differs rebinds the row.
            override fun areContentsTheSame(oldItem: Patient, newItem: Patient): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatientViewHolder {
        val binding =ItemPatientHistoryRedesignBinding .inflate(LayoutInflater.from(parent.context), parent, false)
        return PatientViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PatientViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholders that are not yet loaded, and such rows are left
        // unbound.
        if(item != null) {
            holder.bind(item)
        }
    }

    inner class PatientViewHolder(private val binding: ItemPatientHistoryRedesignBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Patient){
            binding.apply{
                tvPatientId.text = item.patientId
                // Only the exact string "None" hides the date label and icon; any other value,
                // empty included, shows them.
                if(item.lastDateCheck == "None") {
                    tvLabelData.isVisible = false
                    ivHistoryIcon.isVisible = false
                } else {
                    tvLabelData.isVisible = true
                    ivHistoryIcon.isVisible = true
                }
                tvPhotoNumber.text = item.checkNumbers.toString()
                // layoutPosition is read when the click happens, not at bind time, so it reflects
                // moves made since the last bind.
                itemView.setOnClickListener {
                    onItemClickListener.onPatientItemClick(layoutPosition)
                }
                // The risk indicator needs both a non-empty riskLevel and a nonzero checkNumbers;
                // for example, a riskLevel of "high" with 0 checks stays hidden.
                vRiskLevelIndicator.isVisible = !item.riskLevel.isNullOrEmpty() && item.checkNumbers != 0
            }
        }
    }

    interface OnItemPatientClickListener{
        fun onPatientItemClick(position: Int)
    }

}
