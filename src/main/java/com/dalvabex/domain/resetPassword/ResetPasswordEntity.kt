/*
 * Reset result: nullable new password and status, plus the inherited error field.
 */
package com.dalvabex.domain.resetPassword

import com.dalvabex.data.response.ErrorResponse

data class ResetPasswordEntity(
    val newPassword: String? = null,
    val status: Boolean? = null
) : ErrorResponse()
