/*
 * Gson model giving a start date in two string forms plus a started flag.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class InfoBanner(
    @SerializedName("dr_start_date") val drStartDate: String,
    @SerializedName("dr_started")    val drStarted: Boolean,
    @SerializedName("dr_start_dmy")  val drStartDmy: String,
)
