/*
 * Forwards the comment to the gateway, then maps the gateway response into the domain entity.
 */
package com.dalvabex.domain.setCheckComment

import com.dalvabex.data.setCheckComment.SetCheckCommentGateway
import com.dalvabex.data.setCheckComment.SetCheckCommentResponse

class SetCheckCommentUseCaseImpl(private val setCheckCommentGateway: SetCheckCommentGateway) :
    SetCheckCommentUseCase {
    override suspend fun setCheckComment(
        checkId: Int,
        comment: String?
    ): SetCheckCommentEntity {
        return setCheckCommentGateway.setCheckComment(checkId, comment)
            .convert()
    }

    private fun SetCheckCommentResponse.convert(): SetCheckCommentEntity {
        // The error field belongs to the inherited base, so it is copied after construction;
        // data-class equality ignores it.
        return SetCheckCommentEntity(status).also { it.error = error }
    }
}
