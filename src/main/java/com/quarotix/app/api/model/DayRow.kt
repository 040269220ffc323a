/*
 * One day's dashboard row, with flags for today, future, data present, editable and NVR down.
 * byType, faults and remarksList stay null when their keys are absent.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class DayRow(
    @SerializedName("date")          val date: String,
    @SerializedName("is_today")      val isToday: Boolean,
    @SerializedName("is_future")     val isFuture: Boolean,
    @SerializedName("has_data")      val hasData: Boolean,
    @SerializedName("can_edit")      val canEdit: Boolean,
    @SerializedName("nvr_down")      val nvrDown: Boolean,
    @SerializedName("by_type")       val byType: Map<String, EqRow>?,
    @SerializedName("faults")        val faults: Map<String, List<String>>?,
    @SerializedName("remarks_list")  val remarksList: List<String>?
)
