/*
 * Contract for attaching a comment to a check by its id.
 */
package com.dalvabex.data.setCheckComment

interface SetCheckCommentGateway {
    suspend fun setCheckComment(checkId: Int, comment: String?): SetCheckCommentResponse
}
