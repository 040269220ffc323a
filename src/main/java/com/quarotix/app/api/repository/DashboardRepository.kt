/*
 * Fetches dashboard data from the shared API service and returns the raw Retrofit response without
 * checking its status or body.
 */
package com.quarotix.app.api.repository

import com.quarotix.app.api.ApiClient
import com.quarotix.app.api.model.DashboardResponse
import retrofit2.Response

class DashboardRepository {

    /**
     * Both range bounds default to null, so callers may omit either or both.
     */
    suspend fun getDashboard(
        userId: Int,
        role: String,
        policeStation: String,
        rangeStart: String? = null,
        rangeEnd: String? = null
    ): Response<DashboardResponse> =
        ApiClient.apiService.getDashboard(
            userId = userId,
            role = role,
            policeStation = policeStation,
            rangeStart = rangeStart,
            rangeEnd = rangeEnd
        )
}
