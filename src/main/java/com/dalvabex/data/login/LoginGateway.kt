/*
 * Suspending contract that exchanges an email and password for a LoginResponse.
 */
package com.dalvabex.data.login

interface LoginGateway {
    suspend fun login(email: String?, password: String?): LoginResponse
}
