/*
 * Declares one suspending call that sends a new password and returns its response.
 */
package com.dalvabex.data.updatePassword

interface UpdatePasswordGateway {
    suspend fun updatePassword(password: String): UpdatePasswordResponse
}
