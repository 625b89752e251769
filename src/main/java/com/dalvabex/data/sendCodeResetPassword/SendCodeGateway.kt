/*
 * Contract for requesting a password reset code for an email.
 */
package com.dalvabex.data.sendCodeResetPassword

interface SendCodeGateway {
    suspend fun sendCode(email: String?): SendCodeResponse
}
