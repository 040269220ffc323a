/*
 * Fetches dashboard data through a repository it creates itself and exposes the outcome as
 * LiveData. Calling load sets loading to true, runs the request in viewModelScope, then publishes
 * either a success holding the response body or a failure, and clears loading whether or not the
 * request threw.
 */
package com.quarotix.app.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarotix.app.api.model.DashboardResponse
import com.quarotix.app.api.repository.DashboardRepository
import kotlinx.coroutines.launch

class DashboardViewModel : ViewModel() {
    private val repository = DashboardRepository()

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _data = MutableLiveData<Result<DashboardResponse>>()
    val data: LiveData<Result<DashboardResponse>> = _data

    fun load(userId: Int, role: String, station: String, rangeStart: String? = null, rangeEnd: String? = null) {
        // Set before launching so observers see the loading state at once; load must run on the
        // main thread because it assigns value directly.
        _loading.value = true
        viewModelScope.launch {
            try {
                val response = repository.getDashboard(userId, role, station, rangeStart, rangeEnd)
                // A successful status with an absent body is also reported as a failure, for
                // example "HTTP 200".
                if (response.isSuccessful && response.body() != null) {
                    _data.value = Result.success(response.body()!!)
                } else {
                    _data.value = Result.failure(
                        Exception("HTTP ${response.code()}")
                    )
                }
            } catch (e: Exception) {
                // Exceptions thrown by the call itself become failures too, so data only ever
                // holds a Result and never leaves an error uncaught.
                _data.value = Result.failure(e)
            } finally {
                _loading.value = false
            }
        }
    }
}
