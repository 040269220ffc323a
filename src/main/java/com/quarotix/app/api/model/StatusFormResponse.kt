/*
 * Wraps a status form reply: a status string, an optional message and optional payload.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class StatusFormResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: StatusFormData? = null
)
