/*
 * Defines the JSON body for saving a status record. Gson writes each property under the snake_case
 * key in its @SerializedName, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null and has no default, so each value must be given when a request is
 * built, including the nested equipment objects and the camera list, which may be empty.
 */
data class SaveStatusRequest(
    @SerializedName("user_id")         val userId: Int,
    @SerializedName("role")            val role: String,
    @SerializedName("police_station")  val policeStation: String,
    @SerializedName("status_date")     val statusDate: String,
    @SerializedName("is_update")       val isUpdate: Boolean,
    @SerializedName("police_officer_name") val officerName: String,
    @SerializedName("officer_mobile")  val officerMobile: String,
    @SerializedName("general_remarks") val generalRemarks: String,
    @SerializedName("nvr_not_working") val nvrNotWorking: Boolean,
    @SerializedName("nvr_remarks")     val nvrRemarks: String,
    @SerializedName("faulty_cameras")  val faultyCameras: List<FaultyCamera>,
    @SerializedName("poe")             val poe: EquipmentSave,
    @SerializedName("lcd")             val lcd: EquipmentSave,
    @SerializedName("ups")             val ups: EquipmentSave,
    @SerializedName("battery")         val battery: EquipmentSave
)
