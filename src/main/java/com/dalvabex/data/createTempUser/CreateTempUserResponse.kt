/*
 * Carries the token and user id from temp-user creation; user_id maps to userId.
 */
package com.dalvabex.data.createTempUser

import com.google.gson.annotations.SerializedName

data class CreateTempUserResponse(
    val token: String? = null,
    @SerializedName("user_id")
    val userId: String? = null
)
