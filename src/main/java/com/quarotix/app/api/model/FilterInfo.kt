package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

// ── Filter info ───────────────────────────────────────────────────────────────
data class FilterInfo(
    @SerializedName("range_start")    val rangeStart: String,
    @SerializedName("range_end")      val rangeEnd: String,
    @SerializedName("dr_start_date")  val drStartDate: String
)
