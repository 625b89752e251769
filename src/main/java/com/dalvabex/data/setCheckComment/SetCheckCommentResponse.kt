/*
 * Comment-update reply with a nullable status; data-class equality ignores the inherited error.
 */
package com.dalvabex.data.setCheckComment

import com.dalvabex.data.response.ErrorResponse

data class SetCheckCommentResponse(
    val status: Boolean? = null
): ErrorResponse()
