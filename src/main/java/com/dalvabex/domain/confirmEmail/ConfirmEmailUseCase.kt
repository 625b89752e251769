/*
 * Declares the suspending contract for sending a confirmation code to an email that may be null.
 */
package com.dalvabex.domain.confirmEmail

interface ConfirmEmailUseCase {

    suspend fun sendConfirmCode(email: String?) : ConfirmEmailEntity
}
