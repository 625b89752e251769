/*
 * Exposes home screen data to callers: a paged stream of patient history already mapped to UI
 * models, plus per-user statistics wrapped in Result.
 */
package com.dalvabex.features.home.domain

import androidx.paging.PagingData
import com.dalvabex.features.home.data.network.UserStatisticsResponse
import com.dalvabex.features.home.presentation.PatientResponseUI
import kotlinx.coroutines.flow.Flow

interface HomeRepository {
    val patientsHistory: Flow<PagingData<PatientResponseUI>>

    suspend fun getUserStats(userId: String): Result<UserStatisticsResponse>
}
