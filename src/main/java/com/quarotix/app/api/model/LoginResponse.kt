/*
 * Login reply parsed by Gson; user is nullable and may be absent.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("user") val user: UserData?
)
