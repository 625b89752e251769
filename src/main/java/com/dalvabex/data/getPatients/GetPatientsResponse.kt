/*
 * Wraps a nullable list of Patient models alongside ErrorResponse's inherited fields.
 */
package com.dalvabex.data.getPatients

import com.dalvabex.data.models.Patient
import com.dalvabex.data.response.ErrorResponse

data class GetPatientsResponse(val patients: ArrayList<Patient>? = null) : ErrorResponse()
