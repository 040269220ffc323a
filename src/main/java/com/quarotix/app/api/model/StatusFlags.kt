/*
 * Gson model of flags for a record: lock, submission and edit state, submit permission with reason
 * texts, saves for today or yesterday, and an edit deadline.
 */
package com.quarotix.app.api.model

import com.google.gson.annotations.SerializedName

/**
 * editDeadlineDmy is the only property with a default, an empty string, so Kotlin callers may
 * leave it out.
 */
data class StatusFlags(
    @SerializedName("is_locked")              val isLocked: Boolean,
    @SerializedName("is_submitted")           val isSubmitted: Boolean,
    @SerializedName("can_edit")               val canEdit: Boolean,
    @SerializedName("can_submit")             val canSubmit: Boolean,
    @SerializedName("can_submit_reason")      val canSubmitReason: String,
    @SerializedName("date_allowed_reason")    val dateAllowedReason: String,
    @SerializedName("already_saved_today")    val alreadySavedToday: Boolean,
    @SerializedName("already_saved_yesterday")val alreadySavedYesterday: Boolean,
    @SerializedName("edit_deadline_dmy")      val editDeadlineDmy: String = ""
)
