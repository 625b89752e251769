/*
 * Declares suspending register and login calls that take an optional string map body.
 */
package com.dalvabex.domain.google

interface GoogleSignInUseCase {
    suspend fun googleRegister(body: Map<String, String>?): GoogleSignInEntity
    suspend fun googleLogin(body: Map<String, String>?): GoogleSignInEntity
}
