/*
 * Holds the UI state for loading and saving a status form, exposing loading, form data, error and
 * saved-message values as read-only LiveData backed by private mutable ones. Both loadForm and
 * saveStatus turn loading on, clear the previous error, call the repository in viewModelScope,
 * then publish a result or an error message before turning loading off. clearError and clearSaved
 * reset those messages to null.
 */
package com.quarotix.app.ui.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quarotix.app.api.model.SaveStatusRequest
import com.quarotix.app.api.model.StatusFormData
import com.quarotix.app.repository.StatusRepository

import kotlinx.coroutines.launch

class StatusViewModel : ViewModel() {

    private val repo = StatusRepository()

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _formData = MutableLiveData<StatusFormData?>()
    val formData: LiveData<StatusFormData?> = _formData

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    private val _savedMessage = MutableLiveData<String?>()
    val savedMessage: LiveData<String?> = _savedMessage

    fun loadForm(userId: Int, role: String, station: String, date: String?) {
        _loading.value = true
        _error.value = null
        viewModelScope.launch {
            try {
                val resp = repo.loadForm(userId, role, station, date)
                // Form data is published only when the status is "ok" and data is non-null, so an
                // "ok" response without data is reported as an error.
                if (resp.status == "ok" && resp.data != null) {
                    _formData.value = resp.data
                } else {
                    _error.value = resp.message ?: "Failed to load form"
                }
            } catch (e: Exception) {
                _error.value = e.message ?: "Network error"
            } finally {
                // Runs on success, failure and exception alike.
                _loading.value = false
            }
        }
    }

    fun saveStatus(req: SaveStatusRequest) {
        _loading.value = true
        _error.value = null
        viewModelScope.launch {
            try {
                val resp = repo.saveStatus(req)
                // Unlike loadForm, saving needs only an "ok" status, and a null message falls back
                // to "Saved".
                if (resp.status == "ok") {
                    _savedMessage.value = resp.message ?: "Saved"
                } else {
                    _error.value = resp.message ?: "Save failed"
                }
            } catch (e: Exception) {
                _error.value = e.message ?: "Network error"
            } finally {
                _loading.value = false
            }
        }
    }

    fun clearError() { _error.value = null }
    fun clearSaved() { _savedMessage.value = null }
}
