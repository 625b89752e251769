/*
 * Contract for requesting a reset code for the given, possibly null, email.
 */
package com.dalvabex.domain.sendCodeResetPassword

interface SendCodeUseCase {

    suspend fun sendCode(email: String?): SendCodeEntity
}
