/*
 * Declares the backend endpoints as Retrofit suspend functions, with paths resolved against the
 * base URL set in ApiClient. Each returns a Response wrapper, so callers read the HTTP status and
 * the parsed body themselves instead of getting an exception on non-2xx codes. Login, save status
 * and update profile send a Gson-serialized JSON body. Dashboard, profile and status form send
 * query parameters instead.
 */
package com.quarotix.app.api

import com.quarotix.app.api.model.DashboardResponse
import com.quarotix.app.api.model.LoginRequest
import com.quarotix.app.api.model.LoginResponse
import com.quarotix.app.api.model.ProfileResponse
import com.quarotix.app.api.model.SaveStatusRequest
import com.quarotix.app.api.model.SaveStatusResponse
import com.quarotix.app.api.model.StatusFormResponse
import com.quarotix.app.api.model.UpdateProfileRequest
import com.quarotix.app.api.model.UpdateProfileResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Query parameters with null defaults, such as the dashboard date range and the status form date,
 * are left out of the request URL when null.
 */
interface ApiService {

    // ================= LOGIN =================
    @POST("login.php")
    suspend fun login(
        @Body body: LoginRequest
    ): Response<LoginResponse>

    // ================= DASHBOARD =================
    @GET("dashboard.php")
    suspend fun getDashboard(
        @Query("user_id")          userId: Int,
        @Query("role")             role: String,
        @Query("police_station")   policeStation: String,
        @Query("date_range_start") rangeStart: String? = null,
        @Query("date_range_end")   rangeEnd: String? = null
    ): Response<DashboardResponse>

    // ================= PROFILE =================
    @GET("profile.php")
    suspend fun getProfile(
        @Query("user_id") userId: Int
    ): Response<ProfileResponse>

    // ================= STATUS FORM =================
    @GET("quarotix_status.php")
    suspend fun getStatusForm(
        @Query("user_id")        userId: Int,
        @Query("role")           role: String,
        @Query("police_station") policeStation: String,
        @Query("date")           date: String? = null
    ): Response<StatusFormResponse>

    // ================= SAVE STATUS =================
    @POST("save_status.php")
    suspend fun saveStatus(
        @Body request: SaveStatusRequest
    ): Response<SaveStatusResponse>
    @POST("update_profile.php")
    suspend fun updateProfile(@Body request: UpdateProfileRequest): Response<UpdateProfileResponse>


    /**
     * With Response<Any>, Gson builds an untyped body such as maps, lists and numbers, so callers
     * mainly rely on the status code.
     */
    @GET("ping.php")
    suspend fun ping(): Response<Any>
}
