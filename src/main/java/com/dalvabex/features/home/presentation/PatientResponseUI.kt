/*
 * Groups the patient list with the express test's last date and photo count.
 */
package com.dalvabex.features.home.presentation

data class PatientResponseUI(
    val expressTestLastDate: String? = null,
    val expressTestPhotoNumbers: Int,
    val patients: List<PatientUI>
)
