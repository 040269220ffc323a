/*
 * Reads a profile update reply: a status, plus a message that may be absent.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class UpdateProfileResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: String? = null
)
