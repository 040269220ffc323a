package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

// ── Faulty cameras ────────────────────────────────────────────────────────────
data class FaultyCamera(
    @SerializedName("camera_id") val cameraId: String,
    @SerializedName("is_faulty") val isFaulty: Boolean,
    @SerializedName("remarks")   val remarks: String
)
