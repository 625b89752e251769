/*
 * Reset-code reply with a nullable status; data-class equality ignores the inherited error.
 */
package com.dalvabex.data.sendCodeResetPassword

import com.dalvabex.data.response.ErrorResponse

data class SendCodeResponse(
    val status: Boolean? = null
): ErrorResponse()
