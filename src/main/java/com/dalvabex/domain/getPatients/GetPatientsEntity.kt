/*
 * Wraps a nullable patient list with the error fields from ErrorResponse.
 */
package com.dalvabex.domain.getPatients

import com.dalvabex.data.models.Patient
import com.dalvabex.data.response.ErrorResponse

data class GetPatientsEntity(
    val patients: ArrayList<Patient>? = null,
) : ErrorResponse()
