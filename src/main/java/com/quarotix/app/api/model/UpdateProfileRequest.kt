/*
 * Carries the profile fields sent on update; Gson writes them under snake_case keys.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("mobile")
    val mobile: String
)
