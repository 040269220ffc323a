/*
 * Holds the payload of a status form reply, read by Gson from snake_case JSON keys into camelCase
 * properties; it nests a master snapshot, camera list, equipment defaults keyed by string, flags,
 * pending dates and history rows.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

/**
 * The date fields stay as raw strings and are not parsed; existing and defaults share one type.
 */
data class StatusFormData(
    @SerializedName("police_station") val policeStation: String,
    @SerializedName("selected_date") val selectedDate: String,
    @SerializedName("today") val today: String,
    @SerializedName("yesterday") val yesterday: String,
    @SerializedName("master") val master: MasterSnapshot,
    @SerializedName("cameras") val cameras: List<CameraItem>,
    @SerializedName("equipment_defaults") val equipmentDefaults: Map<String, EquipmentDefault>,
    @SerializedName("nvr_not_working") val nvrNotWorking: Boolean,
    @SerializedName("existing") val existing: ExistingDefaults,
    @SerializedName("defaults") val defaults: ExistingDefaults,
    @SerializedName("flags") val flags: StatusFlags,
    @SerializedName("pending_dates") val pendingDates: List<PendingDate>,
    @SerializedName("history") val history: List<HistoryRow>
)
