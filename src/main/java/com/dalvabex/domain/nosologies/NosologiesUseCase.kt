/*
 * Declares a suspend call that returns the nosology list as NosologiesEntity.
 */
package com.dalvabex.domain.nosologies

interface NosologiesUseCase {
    suspend fun getList(): NosologiesEntity
}
