/*
 * Gson-mapped three integers from snake_case keys: days submitted, days missing and completion
 * rate.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class RangeSummary(
    @SerializedName("days_submitted")  val daysSubmitted: Int,
    @SerializedName("days_missing")    val daysMissing: Int,
    @SerializedName("completion_rate") val completionRate: Int
)
