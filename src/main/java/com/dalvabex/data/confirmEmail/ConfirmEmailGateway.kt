/*
 * Declares the suspend call that requests a confirmation code for an email, which may be null.
 */
package com.dalvabex.data.confirmEmail

interface ConfirmEmailGateway {
    suspend fun sendConfirmCode(email: String?): ConfirmEmailResponse
}
