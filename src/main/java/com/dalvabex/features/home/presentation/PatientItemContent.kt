/*
 * Renders one patient row of a paged lazy list as a PatientTest card, looked up by its index in
 * LazyPagingItems. It picks a gender icon, passes the formatted dates and check count through, and
 * makes the whole card clickable to report the patient id.
 */
package com.dalvabex.features.home.presentation

import com.dalvabex.comm.GENDER_MALE
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.dalvabex.features.home.R

internal class PatientItemContent(
    private val patients: LazyPagingItems<PatientUI>,
    private val modifier: Modifier,
    private val onPatientClick: (String) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Indexing LazyPagingItems returns null for a slot whose page is not loaded yet, and
        // nothing is drawn for it; the read also tells paging which item is being shown.
        patients[index]?.let { patient ->
            val icon = if (patient.gender == GENDER_MALE) {
                R.drawable.ic_male_gender_icon
            } else {
                R.drawable.ic_female_gender_icon
            }
            PatientTest(
                patientId = patient.patientId,
                imageRes = icon,
                birthDate = patient.birthDate,
                historyDate = patient.dateAdded,
                modifier = modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onPatientClick(patient.patientId) }
                ),
                allChecks = patient.photoNumbersAllChecks.toString(),
            )
        }
    }
}
