/*
 * Holds app-wide constants: the API base URL, three connection timeouts and the name and keys of a
 * SharedPreferences file.
 */
package com.quarotix.app.utils

object Constants {
    const val BASE_URL = "https://api-server.example/quarotix/api/"
    /**
     * These timeouts are bare Long values with no unit attached, so whatever uses them must supply
     * the unit.
     */
    const val CONNECT_TIMEOUT = 60L
    const val READ_TIMEOUT = 60L
    const val WRITE_TIMEOUT = 60L

    // SharedPreferences keys
    const val PREF_NAME = "quarotix_prefs"
    const val KEY_USER_ID = "user_id"
    const val KEY_USERNAME = "username"
    const val KEY_FULL_NAME = "full_name"
    const val KEY_USER_ROLE = "user_role"
    const val KEY_EMAIL = "email"
    const val KEY_MOBILE = "mobile"
    const val KEY_POLICE_STATION = "police_station"
    const val KEY_IS_LOGGED_IN = "is_logged_in"
    const val KEY_REMEMBER = "remember_me"
    const val KEY_REMEMBER_USER = "remember_username"
    const val KEY_REMEMBER_PASS = "remember_password"
}
