/*
 * Gson-mapped JSON object holding a single string under the key date.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class PendingDate(
    @SerializedName("date") val date: String
)
