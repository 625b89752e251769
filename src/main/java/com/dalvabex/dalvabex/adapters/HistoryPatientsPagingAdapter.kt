/*
 * Shows a paged list of patients. Each row has a gender icon, the patient id, the last check date,
 * the photo count, the birth date and a risk-level indicator. Rows are matched by patientId and
 * redrawn when Patient.equals reports a change. Every branch in bind sets the icon, visibility or
 * background it touches, so a recycled holder never shows a previous patient's state. Taps reach
 * OnItemPatientClickListener as a layout position.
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

class HistoryPatientsPagingAdapter(
    private val onItemClickListener: OnItemPatientClickListener
) : PagingDataAdapter<Patient, HistoryPatientsPagingAdapter.PatientViewHolder>(PATIENT_COMPARATOR) {

    companion object {
        private val PATIENT_COMPARATOR = object : DiffUtil.ItemCallback<Patient>() {

            override fun areItemsTheSame(oldItem: Patient, newItem: Patient) =
                oldItem.patientId == newItem.patientId

            override fun areContentsTheSame(oldItem: Patient, newItem: Patient) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): PatientViewHolder {
        val binding = ItemPatientHistoryRedesignBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return PatientViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PatientViewHolder, position: Int) {
        val currentItem = getItem(position)

        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    inner class PatientViewHolder(
        private val binding: ItemPatientHistoryRedesignBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Patient) {
            binding.apply {
                // Any value other than the two gender constants falls back to the generic patient
                // icon.
                when (item.gender) {
                    GENDER_MALE -> {
                        ivGenderIcon.setBackgroundResource(R.drawable.ic_male_gender_icon)
                    }

                    GENDER_FEMALE -> {
                        ivGenderIcon.setBackgroundResource(R.drawable.ic_female_gender_icon)
                    }

                    else -> {
                        ivGenderIcon.setBackgroundResource(R.drawable.ic_patient_history_little)
                    }
                }

                tvPatientId.text = item.patientId

                // The literal "None" means no check yet, and it hides both the date and its icon.
                // A null lastDateCheck takes the else branch and shows the label with empty text.
                if (item.lastDateCheck == "None") {
                    tvLabelData.visibility = View.GONE
                    ivHistoryIcon.visibility = View.GONE
                } else {
                    tvLabelData.visibility = View.VISIBLE
                    ivHistoryIcon.visibility = View.VISIBLE
                    tvLabelData.text = item.lastDateCheck?.let { TimeUtil.getDateTimePatient(it) }
                }

                // The count is shown as a plain number, e.g. 3 shows "3".
                tvPhotoNumber.text = item.checkNumbers.toString()
                tvBirthDataAvatar.text = item.birthDate?.let { TimeUtil.getDate(it) }

                itemView.setOnClickListener {
                    onItemClickListener.onPatientItemClick(layoutPosition)
                }

                val riskLevel = item.riskLevel
                // The indicator needs both a non-empty risk level and a non-zero check count. For
                // example, "high" with checkNumbers 0 stays hidden.
                if (!riskLevel.isNullOrEmpty() && item.checkNumbers != 0) {
                    // This match is case-sensitive, unlike the one in ChecksPagingAdapter. "High"
                    // falls to the else branch, which removes the background but still makes the
                    // view visible.
                    when (riskLevel) {
                        "low" -> vRiskLevelIndicator.setBackgroundResource(R.drawable.ic_low_risk_level_indicator)
                        "medium" -> vRiskLevelIndicator.setBackgroundResource(R.drawable.ic_medium_risk_level_indicator)
                        "high" -> vRiskLevelIndicator.setBackgroundResource(R.drawable.ic_high_risk_level_indicator)
                        else -> vRiskLevelIndicator.background = null
                    }
                    vRiskLevelIndicator.visibility = View.VISIBLE
                } else {
                    vRiskLevelIndicator.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Receives only the clicked row's position. The implementer reads the Patient from the adapter
     * itself.
     */
    interface OnItemPatientClickListener {
        fun onPatientItemClick(position: Int)
    }
}
