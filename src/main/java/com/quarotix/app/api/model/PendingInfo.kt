/*
 * Gson-mapped count with a list of date strings that may be null.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class PendingInfo(
    @SerializedName("count") val count: Int,
    @SerializedName("dates") val dates: List<String>?
)
