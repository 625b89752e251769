/*
 * Generic envelope whose data and error fields Gson fills; either may stay null.
 */
package com.dalvabex.data.response

import com.google.gson.annotations.SerializedName

open class BaseResponse<T> {
    @SerializedName("data")
    var data: T? = null

    @SerializedName("error")
    var error: BaseErrorResponse? = null
}
