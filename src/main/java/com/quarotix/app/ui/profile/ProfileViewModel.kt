/*
 * Holds the profile screen's state as LiveData: a loading flag, the loaded profile, an error text
 * and a save message. load and updateProfile each set loading and clear the error at once, then
 * run the repository call in viewModelScope. The result goes into data or savedMessage on success
 * and into error otherwise, and loading is reset in finally. clearError and clearSaved let the
 * screen empty a message after showing it so it is not shown again. Both calls share one loading
 * flag, so with overlapping calls it turns false when the first one finishes.
 */
package com.quarotix.app.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarotix.app.api.model.ProfileData
import com.quarotix.app.api.model.UpdateProfileRequest
import com.quarotix.app.repository.ProfileRepository
import kotlinx.coroutines.launch

class ProfileViewModel : ViewModel() {

    private val repo = ProfileRepository()

    private val _loading      = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _data         = MutableLiveData<ProfileData?>()
    val data: LiveData<ProfileData?> = _data

    private val _error        = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    private val _savedMessage = MutableLiveData<String?>()
    val savedMessage: LiveData<String?> = _savedMessage

    fun load(userId: Int) {
        // These direct value writes happen before the coroutine starts, so observers see loading
        // true and the old error cleared right away.
        _loading.value = true
        _error.value   = null
        viewModelScope.launch {
            try {
                val resp = repo.getProfile(userId)
                // A response with status "ok" but null data counts as a failure and shows the
                // server message or the fallback text.
                if (resp.status == "ok" && resp.data != null) {
                    _data.value = resp.data
                } else {
                    _error.value = resp.message ?: "Failed to load profile"
                }
            } catch (e: Exception) {
                // Any exception lands here; one without a message is shown as "Network error".
                _error.value = e.message ?: "Network error"
            } finally {
                _loading.value = false
            }
        }
    }

    fun updateProfile(req: UpdateProfileRequest) {
        _loading.value = true
        _error.value   = null
        viewModelScope.launch {
            try {
                val resp = repo.updateProfile(req)
                // Success only checks status and does not touch data, so the shown profile is not
                // refreshed by this call.
                if (resp.status == "ok") {
                    _savedMessage.value = resp.message ?: "Profile updated"
                } else {
                    _error.value = resp.message ?: "Update failed"
                }
            } catch (e: Exception) {
                _error.value = e.message ?: "Network error"
            } finally {
                _loading.value = false
            }
        }
    }

    /**
     * The screen calls these once a message has been shown, so a re-observe does not show it
     * again.
     */
    fun clearError() { _error.value = null }
    fun clearSaved() { _savedMessage.value = null }
}
