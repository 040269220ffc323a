/*
 * Gson-mapped object nesting one ProfileUser and one ProfileStats under user and stats.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class ProfileData(
    @SerializedName("user")  val user: ProfileUser,
    @SerializedName("stats") val stats: ProfileStats
)
