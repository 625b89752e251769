/*
 * Returns the HTTP status code of a Retrofit HttpException; any other throwable, or one with no
 * response, gives null.
 */
package com.dalvabex.data.utils

import retrofit2.HttpException

object HttpErrorsUtil {

    fun createFromHttpException(throwable: Throwable): Int? {
        var statusCode: Int? = null
        if (throwable is HttpException) {
            statusCode = throwable.response()?.code()
        }
        return statusCode
    }

}
