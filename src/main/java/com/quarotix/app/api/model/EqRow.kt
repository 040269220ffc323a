/*
 * Describes one equipment-type row with its ID, total, handover, working and not-working counts,
 * mapped by Gson to snake_case keys.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

/**
 * Remarks is the only property declared nullable.
 */
data class EqRow(
    @SerializedName("id")               val id: Int,
    @SerializedName("equipment_type")   val equipmentType: String,
    @SerializedName("total_equipment")  val totalEquipment: Int,
    @SerializedName("handover")         val handover: Int,
    @SerializedName("working")          val working: Int,
    @SerializedName("not_working")      val notWorking: Int,
    @SerializedName("remarks")          val remarks: String?
)
