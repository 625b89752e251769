/*
 * Gson-mapped Google sign-in reply whose snake_case keys user_id and error_code fill camelCase
 * fields, all nullable.
 */
package com.dalvabex.data.google

import com.google.gson.annotations.SerializedName

data class GoogleSignInResponse(
    val token: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    val error: String? = null,
    @SerializedName("error_code")
    val errorCode: Int? = null,
    val status: String? = null
)
