/*
 * Carries optional preset values for one equipment entry, mapped by Gson to snake_case keys.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin callers can leave any of them out.
 */
data class EquipmentDefault(
    @SerializedName("working")          val working: Int? = null,
    @SerializedName("not_working")      val notWorking: Int? = null,
    @SerializedName("not_working_date") val notWorkingDate: String? = null,
    @SerializedName("remarks")          val remarks: String? = null
)
