/*
 * Models the reply to a confirmation-code request; the JSON key error_code fills errorCode.
 */
package com.dalvabex.data.confirmEmail

import com.google.gson.annotations.SerializedName
import com.dalvabex.data.response.ErrorResponse

/**
 * Both fields default to null, so absent keys leave them null.
 */
data class ConfirmEmailResponse(
    val status: Boolean? = null,
    @SerializedName("error_code")
    val errorCode: Int? = null
) : ErrorResponse()
