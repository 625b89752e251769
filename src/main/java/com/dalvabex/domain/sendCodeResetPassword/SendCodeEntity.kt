/*
 * Result of requesting a code: nullable status plus the inherited error field.
 */
package com.dalvabex.domain.sendCodeResetPassword

import com.dalvabex.data.response.ErrorResponse

data class SendCodeEntity(val status: Boolean? = null) : ErrorResponse()
