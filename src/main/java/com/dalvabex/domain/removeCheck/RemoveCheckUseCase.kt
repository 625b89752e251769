/*
 * Declares the suspending contract for removing a check by its integer id.
 */
package com.dalvabex.domain.removeCheck

interface RemoveCheckUseCase {
    suspend fun removeCheck(checkId: Int): RemoveCheckEntity
}
