/*
 * Gson model of per-police-station equipment totals, with each JSON key bound by @SerializedName
 * to a camelCase property.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

/**
 * All counts are non-null Int; handoverCctv and availableCctv sit beside totalCctv as separate
 * server values.
 */
data class MasterData(
    @SerializedName("police_station")  val policeStation: String,
    @SerializedName("total_cctv")      val totalCctv: Int,
    @SerializedName("total_lcd")       val totalLcd: Int,
    @SerializedName("total_ups")       val totalUps: Int,
    @SerializedName("total_battery")   val totalBattery: Int,
    @SerializedName("total_poe")       val totalPoe: Int,
    @SerializedName("total_nvr")       val totalNvr: Int,
    @SerializedName("handover_cctv")   val handoverCctv: Int,
    @SerializedName("available_cctv")  val availableCctv: Int,
)
