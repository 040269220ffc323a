/*
 * Loads and updates a user profile through the shared API service. Any failed HTTP status or null
 * body becomes a plain Exception, so callers get either parsed data or a throw.
 */
package com.quarotix.app.repository

import com.quarotix.app.api.ApiClient
import com.quarotix.app.api.ApiService
import com.quarotix.app.api.model.ProfileResponse
import com.quarotix.app.api.model.UpdateProfileRequest
import com.quarotix.app.api.model.UpdateProfileResponse

class ProfileRepository {

    private val api: ApiService = ApiClient.apiService

    suspend fun getProfile(userId: Int): ProfileResponse {
        val resp = api.getProfile(userId)
        if (!resp.isSuccessful) throw Exception("HTTP ${resp.code()} ${resp.message()}")
        return resp.body() ?: throw Exception("Empty response")
    }

    suspend fun updateProfile(req: UpdateProfileRequest): UpdateProfileResponse {
        val resp = api.updateProfile(req)
        if (!resp.isSuccessful) {
            // The server's error body text becomes the message when present; otherwise the status
            // code and message are used.
            val err = resp.errorBody()?.string()
            throw Exception(err ?: "HTTP ${resp.code()} ${resp.message()}")
        }
        return resp.body() ?: throw Exception("Empty response")
    }
}
