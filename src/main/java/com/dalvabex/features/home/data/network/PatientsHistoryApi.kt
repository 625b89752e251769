/*
 * Declares the Retrofit suspend GET calls for paged patient check history and user statistics;
 * Response exposes the HTTP status alongside the body.
 */
package com.dalvabex.features.home.data.network

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PatientsHistoryApi {
    @GET("/get_checks_meta")
    suspend fun getPatientsHistory(
        @Query("page") page: Int = 0,
        @Query("page_size") pageSize: Int = 0
    ): Response<PatientResponse>

    @GET("/get_user_stats")
    suspend fun getUserStatistics(): Response<UserStatisticsResponse>
}
