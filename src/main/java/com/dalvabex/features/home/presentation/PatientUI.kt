/*
 * Holds one patient's display data; riskLevel is the only field that may be null, and it defaults
 * to null.
 */
package com.dalvabex.features.home.presentation

data class PatientUI(
    val birthDate: String,
    val dateAdded: String,
    val gender: Int,
    val lastDateCheck: String,
    val patientId: String,
    val photoNumbersAllChecks: Int,
    val riskLevel: String? = null,
    val skinPhotoType: Int,
    val skinType: Int
)
