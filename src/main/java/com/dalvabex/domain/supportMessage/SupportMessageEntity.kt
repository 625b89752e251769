/*
 * Result of sending a support message: a nullable status plus the error field inherited from the
 * base class.
 */
package com.dalvabex.domain.supportMessage

import com.dalvabex.data.response.ErrorResponse

data class SupportMessageEntity(val status: Boolean? = null) :
    ErrorResponse()
