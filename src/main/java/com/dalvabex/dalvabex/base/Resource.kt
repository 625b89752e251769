/*
 * Wraps an operation's outcome as a Status plus optional data. The factories fill the fields per
 * state: message and code are set only by error, and success and loading leave them null.
 */
package com.dalvabex.dalvabex.base

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String? = null,
    val code: Int? = null
) {

    companion object {

        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data)
        }

        fun <T> error(message: String?, data: T?, code: Int? = null): Resource<T> {
            return Resource(Status.ERROR, data, message, code)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data)
        }
    }
}
