/*
 * Domain record of a patient returned after adding one; every field is nullable and defaults to
 * null, and error is inherited.
 */
package com.dalvabex.domain.addPatient

import com.dalvabex.data.response.ErrorResponse

data class AddPatientEntity(
    val status: Boolean? = null,
    val patientId: String? = null,
    val birthDate: String? = null,
    val gender: Int? = null,
    val skinType: Int? = null,
    val skinPhotoType: Int? = null,
    val lastDateCheck: String? = null,
    val checkNumbers: Int? = null,
    val createdDate: String? = null,
    val riskLevel: String? = null,
) : ErrorResponse()
