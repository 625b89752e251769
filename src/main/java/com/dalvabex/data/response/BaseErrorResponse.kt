/*
 * Holds an error code and message that Gson fills from the error_code and error_message keys.
 */
package com.dalvabex.data.response

import com.google.gson.annotations.SerializedName

open class BaseErrorResponse(
    @SerializedName("error_code")
    var errorCode: Int? = null,
    @SerializedName("error_message")
    var errorMessage: String? = null
)
