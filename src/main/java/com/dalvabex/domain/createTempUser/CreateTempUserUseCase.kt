/*
 * Declares the suspending contract for creating a temporary user with no input.
 */
package com.dalvabex.domain.createTempUser

interface CreateTempUserUseCase {

    suspend fun createTempUser() : CreateTempUserEntity
}
