/*
 * Top-level dashboard payload read by Gson from the server's JSON. Only status and message are
 * declared non-null, and every section after them is nullable. Gson leaves a field null when its
 * key is missing, so callers must null-check each section before use.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class DashboardResponse(
    @SerializedName("status")         val status: Boolean,
    @SerializedName("message")        val message: String,
    @SerializedName("header")         val header: HeaderInfo?,
    @SerializedName("info_banner")    val infoBanner: InfoBanner?,
    @SerializedName("pending")        val pending: PendingInfo?,
    @SerializedName("master")         val master: MasterData?,
    @SerializedName("system_health")  val systemHealth: SystemHealth?,
    @SerializedName("dr_stats")       val drStats: DrStats?,
    @SerializedName("filter")         val filter: FilterInfo?,
    @SerializedName("range_summary")  val rangeSummary: RangeSummary?,
    @SerializedName("rows")           val rows: List<DayRow>?,
    @SerializedName("menu")           val menu: List<MenuItem>?
)
