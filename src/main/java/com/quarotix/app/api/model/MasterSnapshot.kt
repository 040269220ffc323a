/*
 * Gson model of equipment quantities, mapping snake_case keys such as no_of_lcd to camelCase Int
 * properties.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null Int with no default value.
 */
data class MasterSnapshot(
    @SerializedName("nvr_qty")         val nvrQty: Int,
    @SerializedName("poe_switch_qty")  val poeSwitchQty: Int,
    @SerializedName("no_of_lcd")       val noOfLcd: Int,
    @SerializedName("no_of_ups")       val noOfUps: Int,
    @SerializedName("no_of_battery")   val noOfBattery: Int,
    @SerializedName("no_handover_cctv")val noHandoverCctv: Int,
    @SerializedName("total_cameras")   val totalCameras: Int,
)
