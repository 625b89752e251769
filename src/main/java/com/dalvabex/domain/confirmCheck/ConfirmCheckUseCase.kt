/*
 * Declares the suspending contract for confirming a check by its id and index.
 */
package com.dalvabex.domain.confirmCheck

interface ConfirmCheckUseCase {

    suspend fun confirmCheck(checkId: Int, index: Int) : ConfirmCheckEntity
}
