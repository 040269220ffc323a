/*
 * Gson-mapped integer counts read from the cctv, lcd, ups, battery and total_devices keys, the
 * last mapped to totalDevices.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class ProfileStats(
    @SerializedName("cctv")          val cctv: Int,
    @SerializedName("lcd")           val lcd: Int,
    @SerializedName("ups")           val ups: Int,
    @SerializedName("battery")       val battery: Int,
    @SerializedName("total_devices") val totalDevices: Int
)
