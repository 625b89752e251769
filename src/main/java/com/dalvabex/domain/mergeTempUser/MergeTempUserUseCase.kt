/*
 * Declares a suspend mergeTempUser call taking a nullable targetUserId.
 */
package com.dalvabex.domain.mergeTempUser

interface MergeTempUserUseCase {
    suspend fun mergeTempUser(targetUserId: String?): MergeTempUserEntity
}
