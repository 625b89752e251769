/*
 * Holds an optional status and error code, both null by default, plus an inherited error value.
 */
package com.dalvabex.domain.confirmEmail

import com.dalvabex.data.response.ErrorResponse

data class ConfirmEmailEntity(val status: Boolean? = null, val errorCode: Int? = null) : ErrorResponse()
