/*
 * Gson-mapped JSON object of five nullable strings: type, key, title, icon and url.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class MenuItem(
    @SerializedName("type")  val type: String?,
    @SerializedName("key")   val key: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("icon")  val icon: String?,
    @SerializedName("url")   val url: String?
)
