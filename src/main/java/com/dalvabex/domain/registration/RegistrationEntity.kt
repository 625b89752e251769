/*
 * Holds the registration result fields, plus error state inherited from ErrorResponse.
 */
package com.dalvabex.domain.registration

import com.dalvabex.data.response.ErrorResponse

data class RegistrationEntity(
    val pass: String? = null,
    val user_id: String? = null
) : ErrorResponse()
