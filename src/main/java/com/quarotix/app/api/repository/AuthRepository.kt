/*
 * Sends a username and password to the shared API service as a login request and returns the raw
 * Retrofit response without checking it.
 */
package com.quarotix.app.api.repository

import com.quarotix.app.api.ApiClient
import com.quarotix.app.api.model.LoginRequest
import com.quarotix.app.api.model.LoginResponse
import retrofit2.Response

class AuthRepository {
    suspend fun login(username: String, password: String): Response<LoginResponse> =
        ApiClient.apiService.login(LoginRequest(username, password))
}
