/*
 * Contract for removing the user; it suspends, so call it from a coroutine.
 */
package com.dalvabex.domain.removeUser

interface RemoveUserUseCase {

    suspend fun removeUser(): RemoveUserEntity
}
