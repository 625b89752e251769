/*
 * Suspend contract for Google login and registration, each sending an optional string-map body.
 */
package com.dalvabex.data.google

interface GoogleSignInGateway {
    suspend fun googleLogin(body: Map<String, String>?): GoogleSignInResponse
    suspend fun googleRegister(body: Map<String, String>?): GoogleSignInResponse
}
