/*
 * Holds an officer name, an officer mobile and general remarks, mapped by Gson to snake_case keys.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class ExistingDefaults(
    @SerializedName("officer_name")    val officerName: String,
    @SerializedName("officer_mobile")  val officerMobile: String,
    @SerializedName("general_remarks") val generalRemarks: String
)
