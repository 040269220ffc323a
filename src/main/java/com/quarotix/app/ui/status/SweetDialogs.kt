/*
 * Builds four modal dialogs on one shared inflated layout. Each show method fills the same six
 * views through Views, replaces the button row with buttons from addButton, and creates the
 * AlertDialog. Only then does it attach the real button listeners by child index, because they
 * must call dismiss on that dialog. It then shows the dialog and finally widens its window. Body
 * text is parsed as legacy HTML, and showReadOnly escapes the officer name, mobile and remarks
 * before inserting them. Every call inflates a fresh layout, so no view state carries between
 * dialogs.
 */
package com.quarotix.app.ui.status

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quarotix.app.R

/**
 * SweetAlert-style dialogs built on AlertDialog with the shared
 * dialog_sweet layout:
 *
 *   - "Daily Status Entry" (start-of-day prompt)
 *   - "Confirm Save" / "Confirm Update" (before submit)
 *   - "Validation Error" (form-field rules)
 *   - "Status Submitted — Read Only" (after a record exists)
 */
object SweetDialogs {

    /**
     * The hex literals include the 0xFF alpha byte, which makes them too large for Int, so they
     * are Long literals; toInt() keeps the ARGB bits for setColor and setTextColor.
     */
    private const val COLOR_BLUE   = 0xFF17A2B8.toInt()   // #17A2B8
    private const val COLOR_GREEN  = 0xFF28A745.toInt()   // #28A745
    private const val COLOR_RED    = 0xFFDC3545.toInt()
    private const val COLOR_YELLOW = 0xFFFFC107.toInt()
    private const val COLOR_GRAY   = 0xFF6C757D.toInt()

    // ─── 1. Today's status prompt ────────────────────────────────────────
    fun showDailyStatusEntry(
        activity: Activity,
        dateDmy: String,
        onSubmitNow: () -> Unit,
        onLater: () -> Unit,
    ) {
        // The parent is null because the view is handed to the dialog through setView rather than
        // attached here.
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_sweet, null, false)
        val v = Views(root)
        paintIcon(v.icon, "ℹ", COLOR_BLUE)
        v.title.text = "📅 Daily Status Entry"
        v.emoji.visibility = View.VISIBLE
        v.emoji.text = "🎥"
        v.body.text = "Submit Today's Status"
        v.body.textSize = 18f
        v.sub.visibility = View.VISIBLE
        v.sub.text = dateDmy

        // Clearing the row makes the buttons added below children 0 and 1, which the index-based
        // listener wiring after create() relies on.
        v.buttons.removeAllViews()
        v.buttons.orientation = LinearLayout.HORIZONTAL
        v.buttons.gravity = Gravity.CENTER
        // The click action passed here is empty, because the real handler must dismiss a dialog
        // that does not exist yet; its listener is overwritten after create().
        addButton(v.buttons, activity, "Submit Today's Status", COLOR_GREEN) {}
        addButton(v.buttons, activity, "Later", COLOR_GRAY) {}

        val dlg = AlertDialog.Builder(activity)
            .setView(root)
            .setCancelable(true)
            .create()
        // Dismissing before the callback means anything the callback opens appears after this
        // dialog has closed.
        v.buttons.getChildAt(0).setOnClickListener { dlg.dismiss(); onSubmitNow() }
        v.buttons.getChildAt(1).setOnClickListener { dlg.dismiss(); onLater() }
        // Back press or an outside tap counts as "Later". dismiss() does not fire the cancel
        // listener, so onLater runs once on either path.
        dlg.setOnCancelListener { onLater() }
        dlg.show()
        // The size is set after show(). The width is 90% of the screen in pixels, for example 1080
        // px gives 972 px. If the window is null, the resize is skipped.
        dlg.window?.setLayout((activity.resources.displayMetrics.widthPixels * 0.9f).toInt(),
            LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    // ─── 2. Confirmation before save/update ──────────────────────────────
    fun showConfirm(
        activity: Activity,
        isUpdate: Boolean,
        dateDmy: String,
        onConfirm: () -> Unit,
    ) {
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_sweet, null, false)
        val v = Views(root)
        paintIcon(v.icon, "?", COLOR_BLUE)
        v.title.text = if (isUpdate) "Confirm Update" else "Confirm Save"
        v.emoji.visibility = View.GONE
        // Only the date is bolded; the verb and the button colour below both switch on isUpdate,
        // with yellow for update and green for save.
        v.body.text = Html.fromHtml(
            (if (isUpdate) "Update" else "Save") + " status report for <b>$dateDmy</b>?",
            Html.FROM_HTML_MODE_LEGACY
        )
        v.body.textSize = 15f
        v.sub.visibility = View.GONE

        v.buttons.removeAllViews()
        v.buttons.orientation = LinearLayout.HORIZONTAL
        v.buttons.gravity = Gravity.CENTER
        addButton(
            v.buttons, activity,
            if (isUpdate) "Yes, Update" else "Yes, Save",
            if (isUpdate) COLOR_YELLOW else COLOR_GREEN
        ) {}
        addButton(v.buttons, activity, "Cancel", COLOR_GRAY) {}

        val dlg = AlertDialog.Builder(activity)
            .setView(root).setCancelable(true).create()
        // onConfirm runs only from the first button; Cancel, back press and outside taps only
        // close the dialog.
        v.buttons.getChildAt(0).setOnClickListener { dlg.dismiss(); onConfirm() }
        v.buttons.getChildAt(1).setOnClickListener { dlg.dismiss() }
        dlg.show()
        dlg.window?.setLayout((activity.resources.displayMetrics.widthPixels * 0.9f).toInt(),
            LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    // ─── 3. Validation error ─────────────────────────────────────────────
    fun showError(activity: Activity, errors: List<String>) {
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_sweet, null, false)
        val v = Views(root)
        paintIcon(v.icon, "!", COLOR_RED)
        v.title.text = "Validation Error"
        v.emoji.visibility = View.GONE
        // Each message gets a bullet and the messages are joined by line breaks, so ["A", "B"]
        // renders as "• A" and "• B" on two lines; an empty list leaves the body blank.
        v.body.text = Html.fromHtml(
            errors.joinToString("<br>") { "• $it" },
            Html.FROM_HTML_MODE_LEGACY
        )
        v.body.textSize = 15f
        v.sub.visibility = View.GONE

        v.buttons.removeAllViews()
        v.buttons.orientation = LinearLayout.HORIZONTAL
        v.buttons.gravity = Gravity.CENTER
        addButton(v.buttons, activity, "OK", COLOR_BLUE) {}

        val dlg = AlertDialog.Builder(activity).setView(root).setCancelable(true).create()
        // The single OK button is child 0 and only dismisses.
        v.buttons.getChildAt(0).setOnClickListener { dlg.dismiss() }
        dlg.show()
        dlg.window?.setLayout((activity.resources.displayMetrics.widthPixels * 0.9f).toInt(),
            LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    // ─── 4. Read-only — already submitted ────────────────────────────────
    fun showReadOnly(
        activity: Activity,
        dateDmy: String,
        officerName: String,
        officerMobile: String,
        generalRemarks: String,
        editDeadlineDmy: String,
        onGoToToday: () -> Unit,
    ) {
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_sweet, null, false)
        val v = Views(root)
        paintIcon(v.icon, "🔒", COLOR_YELLOW)
        v.title.text = "Status Submitted — Read Only"
        v.emoji.visibility = View.GONE
        // Each section is added only when its value is non-blank; the mobile number shows only
        // alongside a non-blank name, in parentheses.
        val body = buildString {
            append("Status for <b>$dateDmy</b> has already been submitted.<br><br>")
            if (officerName.isNotBlank()) {
                append("<b>Submitted by:</b> ${escapeHtml(officerName)}")
                if (officerMobile.isNotBlank()) append(" (${escapeHtml(officerMobile)})")
                append("<br>")
            }
            if (generalRemarks.isNotBlank()) {
                append("<br><b>General Remarks:</b> ${escapeHtml(generalRemarks)}<br>")
            }
            // The read-only note and deadline are omitted entirely when no deadline is given.
            if (editDeadlineDmy.isNotBlank()) {
                append("<br><i>ⓘ This record is read-only.<br>" +
                        "Edit deadline: $editDeadlineDmy</i>")
            }
        }
        v.body.text = Html.fromHtml(body,
            Html.FROM_HTML_MODE_LEGACY)
        v.body.textSize = 14f
        // The multi-line body is start-aligned here; since the layout is freshly inflated on every
        // call, this does not affect the other dialogs.
        v.body.gravity = Gravity.START
        v.sub.visibility = View.GONE

        v.buttons.removeAllViews()
        v.buttons.orientation = LinearLayout.HORIZONTAL
        v.buttons.gravity = Gravity.CENTER
        addButton(v.buttons, activity, "Go to Today", COLOR_BLUE) {}
        addButton(v.buttons, activity, "Close", COLOR_GRAY) {}

        val dlg = AlertDialog.Builder(activity).setView(root).setCancelable(true).create()
        v.buttons.getChildAt(0).setOnClickListener { dlg.dismiss(); onGoToToday() }
        v.buttons.getChildAt(1).setOnClickListener { dlg.dismiss() }
        dlg.show()
        dlg.window?.setLayout((activity.resources.displayMetrics.widthPixels * 0.9f).toInt(),
            LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    // ─── helpers ─────────────────────────────────────────────────────────
    private class Views(val root: View) {
        /**
         * The lookups run once, at construction. An id missing from dialog_sweet yields null,
         * which fails when assigned to these non-null properties.
         */
        val icon: TextView    = root.findViewById(R.id.tvIconCircle)
        val title: TextView   = root.findViewById(R.id.tvTitle)
        val emoji: TextView   = root.findViewById(R.id.tvEmoji)
        val body: TextView    = root.findViewById(R.id.tvBody)
        val sub: TextView     = root.findViewById(R.id.tvSub)
        val buttons: LinearLayout = root.findViewById(R.id.llButtons)
    }

    /**
     * Draws the symbol in the given colour inside a white-filled oval with a 3 dp ring of the same
     * colour.
     */
    private fun paintIcon(tv: TextView, symbol: String, color: Int) {
        tv.text = symbol
        tv.setTextColor(color)
        tv.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setStroke(tv.context.dp(3), color)
            setColor(Color.WHITE)
        }
    }

    private fun addButton(
        row: LinearLayout,
        ctx: Context,
        label: String,
        color: Int,
        onClick: () -> Unit,
    ) {
        // The button text is single-line and not uppercased, with a filled background of the given
        // colour and 8 dp rounded corners.
        val btn = Button(ctx).apply {
            text = label
            textSize = 13f
            isAllCaps = false
            setTextColor(Color.WHITE)
            maxLines = 1
            setPadding(ctx.dp(18), ctx.dp(10), ctx.dp(18), ctx.dp(10))
            background = GradientDrawable().apply {
                cornerRadius = ctx.dp(8).toFloat()
                setColor(color)
            }
            // Every show method replaces this listener after creating the dialog, so the onClick
            // passed here never runs in the current callers.
            setOnClickListener { onClick() }
        }
        // Every button, including the last, gets an 8 dp end margin.
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { marginEnd = ctx.dp(8) }
        row.addView(btn, lp)
    }

    /**
     * Ampersands are replaced first, so the entities made by the later replacements are not
     * escaped again. For example, "<" becomes "&lt;" rather than "&amp;lt;".
     */
    private fun escapeHtml(s: String): String =
        s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    /**
     * The product is truncated, not rounded: at density 2.75, 3 dp gives 8.25 and becomes 8 px.
     */
    private fun Context.dp(value: Int): Int =
        (value * resources.displayMetrics.density).toInt()
}
