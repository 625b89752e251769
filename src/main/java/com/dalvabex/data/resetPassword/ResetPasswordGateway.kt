/*
 * Declares a suspending password reset taking a nullable email and an integer code.
 */
package com.dalvabex.data.resetPassword

interface ResetPasswordGateway {
    suspend fun resetPassword(email: String?, resetCode: Int): ResetPasswordResponse
}
