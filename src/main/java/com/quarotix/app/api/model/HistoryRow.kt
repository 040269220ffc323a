/*
 * Holds one dated entry of a history list as parsed by Gson, with each property bound to its
 * snake_case JSON key through @SerializedName.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

/**
 * The three CCTV counts and four EqHistory entries are nullable, so a row may carry only some of
 * them; canEdit and nvrDown are plain flags.
 */
data class HistoryRow(
    @SerializedName("date")            val date: String,
    @SerializedName("officer_name")    val officerName: String,
    @SerializedName("officer_mobile")  val officerMobile: String,
    @SerializedName("general_remarks") val generalRemarks: String,
    @SerializedName("can_edit")        val canEdit: Boolean,
    @SerializedName("nvr_down")        val nvrDown: Boolean,
    @SerializedName("cctv_working")    val cctvWorking: Int? = null,
    @SerializedName("cctv_not_working")val cctvNotWorking: Int? = null,
    @SerializedName("cctv_total")      val cctvTotal: Int? = null,
    @SerializedName("poe")               val poe: EqHistory? = null,
    @SerializedName("lcd")               val lcd: EqHistory? = null,
    @SerializedName("ups")               val ups: EqHistory? = null,
    @SerializedName("battery")           val battery: EqHistory? = null,
)
