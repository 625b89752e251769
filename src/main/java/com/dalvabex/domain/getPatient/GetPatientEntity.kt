/*
 * Domain view of one patient; every field is nullable and errors come from ErrorResponse.
 */
package com.dalvabex.domain.getPatient

import com.dalvabex.data.response.ErrorResponse

data class GetPatientEntity(
    val gender: Int? = null,
    val birthDate: String? = null,
    val skinType: Int? = null,
    val skinPhotoType: Int? = null,
    val age: Int? = null,
    val addedDate: String? = null,
) : ErrorResponse()
