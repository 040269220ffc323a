package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

/**
 * Health percentage with the working and total equipment counts.
 */
data class SystemHealth(
    @SerializedName("health_percent") val healthPercent: Int,
    @SerializedName("total_working")  val totalWorking: Int,
    @SerializedName("total_equipment") val totalEquipment: Int
)
