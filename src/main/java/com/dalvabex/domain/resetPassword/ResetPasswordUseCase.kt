/*
 * Contract for resetting a password from an email and a numeric reset code.
 */
package com.dalvabex.domain.resetPassword

interface ResetPasswordUseCase {

    suspend fun resetPassword(email: String?, resetCode: Int): ResetPasswordEntity
}
