/*
 * Declares a suspend login call taking nullable email and password.
 */
package com.dalvabex.domain.login

interface LoginUseCase {
    suspend fun login(email: String?, password: String?): LoginEntity
}
