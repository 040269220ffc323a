/*
 * Carries a not-working count and remarks, serialized by Gson under snake_case keys.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class EquipmentSave(
    @SerializedName("not_working") val notWorking: Int,
    @SerializedName("remarks")     val remarks: String
)
