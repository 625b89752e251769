/*
 * Suspend contract that attaches an optional comment to the check with the given id.
 */
package com.dalvabex.domain.setCheckComment

interface SetCheckCommentUseCase {
    suspend fun setCheckComment(
        checkId: Int, comment: String?
    ): SetCheckCommentEntity
}
