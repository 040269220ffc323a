/*
 * Totals of days, submitted and missing entries and a completion rate, all read as whole integers.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class DrStats(
    @SerializedName("total_days")      val totalDays: Int,
    @SerializedName("total_submitted") val totalSubmitted: Int,
    @SerializedName("total_missing")   val totalMissing: Int,
    @SerializedName("completion_rate") val completionRate: Int
)
