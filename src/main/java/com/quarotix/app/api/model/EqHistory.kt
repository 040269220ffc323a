/*
 * Holds working, not-working and total equipment counts, mapped by Gson to snake_case JSON keys.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class EqHistory(
    @SerializedName("working")     val working: Int,
    @SerializedName("total")       val total: Int,
    @SerializedName("not_working") val notWorking: Int
)
