/*
 * Password-reset result in which Gson fills newPassword from the JSON key new_pass, alongside a
 * nullable status, extending ErrorResponse.
 */
package com.dalvabex.data.resetPassword

import com.google.gson.annotations.SerializedName
import com.dalvabex.data.response.ErrorResponse

data class ResetPasswordResponse(
    @SerializedName(
        value = "new_pass"
    )
    val newPassword: String? = null,
    val status: Boolean? = null
): ErrorResponse()
