/*
 * Gson model holding a status string and an optional message.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class SaveStatusResponse(
    @SerializedName("status")  val status: String,
    @SerializedName("message") val message: String? = null
)
