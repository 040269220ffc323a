/*
 * Loads a status form and saves a status through the shared API service. Each call throws a plain
 * Exception on a failed HTTP status or null body instead of returning them.
 */
package com.quarotix.app.repository

import com.quarotix.app.api.ApiClient
import com.quarotix.app.api.ApiService
import com.quarotix.app.api.model.SaveStatusRequest
import com.quarotix.app.api.model.SaveStatusResponse
import com.quarotix.app.api.model.StatusFormResponse

class StatusRepository {

    private val api: ApiService = ApiClient.apiService

    /**
     * date may be null and is passed to the API as is.
     */
    suspend fun loadForm(userId: Int, role: String, policeStation: String, date: String?): StatusFormResponse {
        val resp = api.getStatusForm(userId, role, policeStation, date)
        if (!resp.isSuccessful) throw Exception("HTTP ${resp.code()} ${resp.message()}")
        return resp.body() ?: throw Exception("Empty response body")
    }

    suspend fun saveStatus(req: SaveStatusRequest): SaveStatusResponse {
        val resp = api.saveStatus(req)
        if (!resp.isSuccessful) {
            // Unlike loadForm, a failed save reports the server's error body text when there is
            // one, and falls back to the status code and message otherwise.
            val err = resp.errorBody()?.string()
            throw Exception(err ?: "HTTP ${resp.code()} ${resp.message()}")
        }
        return resp.body() ?: throw Exception("Empty response body")
    }
}
