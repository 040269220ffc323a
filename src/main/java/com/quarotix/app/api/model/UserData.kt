/*
 * Holds a user's account record read from JSON, with snake_case keys mapped to properties.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

/**
 * Email and mobile are nullable and may be absent; the other fields are declared non-null.
 */
data class UserData(
    @SerializedName("user_id")        val userId: Int,
    @SerializedName("username")       val username: String,
    @SerializedName("full_name")      val fullName: String,
    @SerializedName("role")           val role: String,
    @SerializedName("police_station") val policeStation: String,
    @SerializedName("email")          val email: String?,
    @SerializedName("mobile")         val mobile: String?
)
