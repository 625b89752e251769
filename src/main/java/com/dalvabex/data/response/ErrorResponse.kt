/*
 * Nullable error string inherited by the status and check response classes.
 */
package com.dalvabex.data.response

open class ErrorResponse(
    var error: String? = null
)
