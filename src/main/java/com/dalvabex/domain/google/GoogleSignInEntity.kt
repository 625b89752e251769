/*
 * Carries sign-in results: token, user id, error text and code, and status, all nullable.
 */
package com.dalvabex.domain.google

data class GoogleSignInEntity(
    val token: String? = null,
    val userId: String? = null,
    val error: String? = null,
    val errorCode: Int? = null,
    val status: String? = null,
)
