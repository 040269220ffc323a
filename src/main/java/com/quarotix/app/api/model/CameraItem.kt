/*
 * Holds one camera location's fault flag and remarks, both mutable in place.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

data class CameraItem(

    @SerializedName("location_name")
    val locationName: String,

    @SerializedName("is_faulty")
    var isFaulty: Boolean,

    @SerializedName("remarks")
    var remarks: String
)
