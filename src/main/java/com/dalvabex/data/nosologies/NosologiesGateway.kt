/*
 * Suspending source for the full list of nosology categories.
 */
package com.dalvabex.data.nosologies

import com.dalvabex.data.models.NosologiesCategory

interface NosologiesGateway {

    suspend fun getList(): List<NosologiesCategory>
}
