/*
 * Maps a login reply of success flag, user id and the JSON error_code field, all nullable.
 */
package com.dalvabex.data.login

import com.google.gson.annotations.SerializedName
import com.dalvabex.data.response.ErrorResponse

data class LoginResponse(
    val status: Boolean? = null,
    val user_id: String? = null,
    @SerializedName("error_code")
    val errorCode: Int? = null,
) : ErrorResponse()
