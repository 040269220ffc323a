/*
 * Gson-mapped account record of eight strings; through SerializedName, snake_case JSON keys such
 * as full_name, police_station and created_dmy map to the camelCase properties fullName,
 * policeStation and createdDmy.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class ProfileUser(
    @SerializedName("username")       val username: String,
    @SerializedName("full_name")      val fullName: String,
    @SerializedName("email")          val email: String,
    @SerializedName("mobile")         val mobile: String,
    @SerializedName("role")           val role: String,
    @SerializedName("police_station") val policeStation: String,
    @SerializedName("status")         val status: String,
    @SerializedName("created_dmy")    val createdDmy: String
)
