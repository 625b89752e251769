/*
 * Fetches categories from NosologiesGateway and wraps them in a NosologiesEntity; no error fields
 * are set here, so any inherited ErrorResponse state keeps its defaults.
 */
package com.dalvabex.domain.nosologies

import com.dalvabex.data.models.NosologiesCategory
import com.dalvabex.data.nosologies.NosologiesGateway

class NosologiesUseCaseImpl(private val nosologiesGateway: NosologiesGateway) : NosologiesUseCase {

    override suspend fun getList(): NosologiesEntity {
        val categories = nosologiesGateway.getList()
        return convert(categories)
    }

    private fun convert(categories: List<NosologiesCategory>) =
        NosologiesEntity(categories)

}
