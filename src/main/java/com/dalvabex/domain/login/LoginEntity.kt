/*
 * Login result with nullable status, user_id and errorCode, plus inherited error.
 */
package com.dalvabex.domain.login

import com.dalvabex.data.response.ErrorResponse

data class LoginEntity(
    val status: Boolean? = null,
    val user_id: String? = null,
    val errorCode: Int? = null
    ) : ErrorResponse()
