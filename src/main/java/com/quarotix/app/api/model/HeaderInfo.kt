package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

// ── Header info ───────────────────────────────────────────────────────────────
data class HeaderInfo(
    @SerializedName("full_name")      val fullName: String?,
    @SerializedName("police_station") val policeStation: String,
    @SerializedName("current_date")   val currentDate: String,
    @SerializedName("today_submitted") val todaySubmitted: Boolean
)
