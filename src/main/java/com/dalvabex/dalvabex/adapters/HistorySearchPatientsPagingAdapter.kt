/*
 * Shows patient records in a paged RecyclerView list. Each row gets a gender icon, id, last check
 * date, check count, birth date and risk indicator. The Paging library supplies the items. The
 * comparator treats two entries as the same row when their patientId matches, and as unchanged
 * when Patient's equals holds. A click passes only the row's position to the listener, so the
 * receiver must look the item up itself.
 */
package com.dalvabex.dalvabex.adapters

import com.dalvabex.comm.GENDER_FEMALE
import com.dalvabex.comm.GENDER_MALE
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalvabex.data.models.Patient
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.databinding.ItemPatientHistoryRedesignBinding
import com.dalvabex.dalvabex.utils.TimeUtil

class HistorySearchPatientsPagingAdapter(private val onItemClickListener: OnItemPatientClickListener) :
    PagingDataAdapter<Patient, HistorySearchPatientsPagingAdapter.PatientViewHolder>(PATIENT_COMPARATOR) {

    companion object {
        private val PATIENT_COMPARATOR = object : DiffUtil.ItemCallback<Patient>() {
            // patientId is the row identity, so a patient whose other fields change is redrawn in
            // place rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: Patient, newItem: Patient): Boolean =
                oldItem.patientId == newItem.patientId

            override fun areContentsTheSame(oldItem: Patient, newItem: Patient): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatientViewHolder {
        val binding = ItemPatientHistoryRedesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PatientViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PatientViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not yet loaded; such a holder is left as
        // it was last bound.
        val currentItem = getItem(position)

        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }


    inner class PatientViewHolder(private val binding: ItemPatientHistoryRedesignBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(patient: Patient) {
            // 1 = male, 2 = female, anything else uses the neutral icon
            when(patient.gender){
                GENDER_MALE -> {
                    binding.ivGenderIcon.setBackgroundResource(R.drawable.ic_male_gender_icon)
                }

                GENDER_FEMALE -> {
                    binding.ivGenderIcon.setBackgroundResource(R.drawable.ic_female_gender_icon)
                }

                else -> {
                    binding.ivGenderIcon.setBackgroundResource(R.drawable.ic_patient_history_little)
                }
            }
            binding.apply {
                tvPatientId.text = patient.patientId

                // The literal string "None" hides the date and history icon. A null lastDateCheck
                // takes the else branch instead, showing both views with empty text.
                if (patient.lastDateCheck == "None") {
                    tvLabelData.visibility = View.GONE
                    ivHistoryIcon.visibility = View.GONE
                } else {
                    tvLabelData.visibility = View.VISIBLE
                    ivHistoryIcon.visibility = View.VISIBLE

                    tvLabelData.text = patient.lastDateCheck?.let { TimeUtil.getDateTimePatient(it) }
                }

                tvPhotoNumber.text = patient.checkNumbers.toString()
                // A null birthDate leaves the text empty; otherwise TimeUtil formats it.
                tvBirthDataAvatar.text = patient.birthDate?.let { TimeUtil.getDate(it) }

                // The listener is replaced on every bind. layoutPosition is read when the click
                // happens, so it matches the row's current place even after items shift.
                itemView.setOnClickListener {
                    onItemClickListener.onPatientItemClick(layoutPosition)
                }

                // The indicator appears only when a risk level is present and the patient has at
                // least one check. A level other than high, medium or low clears the background.
                if(!patient.riskLevel.isNullOrEmpty() && patient.checkNumbers !=0) {
                    vRiskLevelIndicator.visibility = View.VISIBLE
                    // The match is case-sensitive: "High" falls to the else branch and leaves a
                    // visible indicator with no background.
                    when(patient.riskLevel) {
                        "high" -> vRiskLevelIndicator.setBackgroundResource(R.drawable.ic_high_risk_level_indicator)
                        "medium" -> vRiskLevelIndicator.setBackgroundResource(R.drawable.ic_medium_risk_level_indicator)
                        "low" -> vRiskLevelIndicator.setBackgroundResource(R.drawable.ic_low_risk_level_indicator)
                        else -> vRiskLevelIndicator.background = null
                    }
                } else {
                    vRiskLevelIndicator.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Receives the clicked row's layout position, not the Patient.
     */
    interface OnItemPatientClickListener {
        fun onPatientItemClick(position: Int)
    }
}
