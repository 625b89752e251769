/*
 * Result of setting a check comment: a nullable status plus the error field inherited from the
 * base class.
 */
package com.dalvabex.domain.setCheckComment

import com.dalvabex.data.response.ErrorResponse

data class SetCheckCommentEntity(val status: Boolean? = null) :
    ErrorResponse()
