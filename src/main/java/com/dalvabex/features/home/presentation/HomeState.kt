/*
 * Home screen state: either Loading, or Success holding the fetched user statistics.
 */
package com.dalvabex.features.home.presentation

import com.dalvabex.features.home.data.network.UserStatisticsResponse

sealed interface HomeState {
    data object Loading : HomeState
    data class Success(val history: UserStatisticsResponse) : HomeState
}
