/*
 * Stores the signed-in user's profile and the remember-me choice in a private SharedPreferences
 * file. saveSession writes the profile together with the logged-in flag. The getters read the
 * values back and substitute a default when a key is missing. logout removes only the profile
 * keys, so the remember-me flag and the saved username survive it. setRememberMe manages those
 * remembered values on its own, apart from the session.
 */
package com.quarotix.app.utils

import android.content.Context
import android.content.SharedPreferences

class SessionManager(context: Context) {

    /**
     * Reads the private "quarotix_session" file rather than Constants.PREF_NAME, so values stored
     * under that other name are not seen here.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREF_NAME        = "quarotix_session"
        private const val KEY_USER_ID      = "user_id"
        private const val KEY_USERNAME     = "username"
        private const val KEY_FULL_NAME    = "full_name"
        private const val KEY_ROLE         = "role"
        private const val KEY_STATION      = "police_station"
        private const val KEY_EMAIL        = "email"
        private const val KEY_MOBILE       = "mobile"
        private const val KEY_LOGGED_IN    = "is_logged_in"
        private const val KEY_REMEMBER     = "remember_me"
        private const val KEY_SAVED_USER   = "saved_username"
        private const val KEY_SAVED_PASS   = "saved_password"
    }

    fun saveSession(
        userId: Int,
        username: String,
        fullName: String,
        role: String,
        policeStation: String,
        email: String,
        mobile: String
    ) {
        // All fields and the login flag go into one editor batch. apply() makes them visible in
        // memory at once and writes them to disk asynchronously.
        prefs.edit()
            .putBoolean(KEY_LOGGED_IN, true)
            .putInt(KEY_USER_ID, userId)
            .putString(KEY_USERNAME, username)
            .putString(KEY_FULL_NAME, fullName)
            .putString(KEY_ROLE, role)
            .putString(KEY_STATION, policeStation)
            .putString(KEY_EMAIL, email)
            .putString(KEY_MOBILE, mobile)
            .apply()
    }

    fun isLoggedIn(): Boolean = prefs.getBoolean(KEY_LOGGED_IN, false)

    fun logout() {
        // KEY_REMEMBER and KEY_SAVED_USER are left in place, so the remember-me state persists
        // after logout.
        prefs.edit()
            .remove(KEY_LOGGED_IN)
            .remove(KEY_USER_ID)
            .remove(KEY_USERNAME)
            .remove(KEY_FULL_NAME)
            .remove(KEY_ROLE)
            .remove(KEY_STATION)
            .remove(KEY_EMAIL)
            .remove(KEY_MOBILE)
            .apply()
    }

    /**
     * With no saved session this returns 0, and getRole below returns "user".
     */
    fun getUserId(): Int = prefs.getInt(KEY_USER_ID, 0)
    fun getUsername(): String = prefs.getString(KEY_USERNAME, "") ?: ""
    fun getFullName(): String = prefs.getString(KEY_FULL_NAME, "") ?: ""
    fun getRole(): String = prefs.getString(KEY_ROLE, "user") ?: "user"
    fun getPoliceStation(): String = prefs.getString(KEY_STATION, "") ?: ""
    fun getEmail(): String = prefs.getString(KEY_EMAIL, "") ?: ""
    fun getMobile(): String = prefs.getString(KEY_MOBILE, "") ?: ""

    fun setRememberMe(enabled: Boolean, username: String = "") {
        prefs.edit()
            .putBoolean(KEY_REMEMBER, enabled)
            .remove(KEY_SAVED_PASS)
            .apply {
                if (enabled) {
                    putString(KEY_SAVED_USER, username)
                } else {
                    remove(KEY_SAVED_USER)
                }
            }
            .apply()
    }

    fun isRememberMe(): Boolean = prefs.getBoolean(KEY_REMEMBER, false)
    fun getRememberedUsername(): String = prefs.getString(KEY_SAVED_USER, "") ?: ""
    fun getRememberedPassword(): String = prefs.getString(KEY_SAVED_PASS, "") ?: ""

    /**
     * These aliases delegate to the remember getters, so both names read the same keys.
     */
    fun getSavedUsername(): String = getRememberedUsername()
    fun getSavedPassword(): String = getRememberedPassword()
}
