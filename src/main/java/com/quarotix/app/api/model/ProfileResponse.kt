/*
 * Gson-mapped envelope: a status string, with message and data nullable and defaulting to null.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("status")  val status: String,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data")    val data: ProfileData? = null
)
