/*
 * Drives StatusEntryActivity, the daily equipment status form, against canned replies from the
 * form endpoint and the save endpoint. form() builds the form payload, with parameters for
 * submission, edit and submit rights, the lock, whether today is saved, a down NVR and PoE faults.
 * open() starts the activity, optionally with an explicit date, and awaitForms() waits for a given
 * number of form loads. Counting loads this way lets tests trace reloads through formDates().
 * Dialogs are read through Robolectric's latest-dialog record, and their buttons are pressed by
 * position.
 */
package com.quarotix.app.ui.status

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quarotix.app.Backend
import com.quarotix.app.R
import com.quarotix.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StatusEntryActivityTest {

    @Before
    fun setUp() {
        Backend.reset()
        SessionManager(RuntimeEnvironment.getApplication())
            .saveSession(7, "officer1", "Ravi Kumar", "user", "Central", "", "")
    }

    /**
     * The defaults describe a past date that is open for a fresh save, with today already saved so
     * no daily prompt appears. Of the three cameras, only the first is faulty and has remarks. The
     * existing officer details are filled only when submitted is true, and all values go into the
     * JSON unescaped.
     */
    private fun form(
        date: String = "2026-12-16", submitted: Boolean = false, canEdit: Boolean = false,
        canSubmit: Boolean = true, locked: Boolean = false, savedToday: Boolean = true,
        nvrDown: Boolean = false, poeNotWorking: Int = 0,
    ) = """{"status":"ok","data":{
        "police_station":"Central","selected_date":"$date","today":"2026-12-17","yesterday":"2026-12-16",
        "master":{"nvr_qty":1,"poe_switch_qty":2,"no_of_lcd":1,"no_of_ups":1,"no_of_battery":2,"no_handover_cctv":0,"total_cameras":3},
        "cameras":[{"location_name":"Main Gate","is_faulty":true,"remarks":"lens broken"},
                   {"location_name":"Lobby","is_faulty":false,"remarks":""},
                   {"location_name":"Lockup","is_faulty":false,"remarks":""}],
        "equipment_defaults":{"cctv":{"remarks":"${if (nvrDown) "NVR dead" else ""}"},
                              "poe":{"working":1,"not_working":$poeNotWorking,"remarks":"${if (poeNotWorking > 0) "port 3" else ""}"},
                              "lcd":{"working":1,"not_working":0,"remarks":""}},
        "nvr_not_working":$nvrDown,
        "existing":{"officer_name":"${if (submitted) "SI VERMA" else ""}","officer_mobile":"${if (submitted) "9000000001" else ""}","general_remarks":"${if (submitted) "all fine" else ""}"},
        "defaults":{"officer_name":"SI SHARMA","officer_mobile":"9876543210","general_remarks":""},
        "flags":{"is_locked":$locked,"is_submitted":$submitted,"can_edit":$canEdit,"can_submit":$canSubmit,
                 "can_submit_reason":"${if (canSubmit) "" else "Submit 14-12-2026 first"}","date_allowed_reason":"",
                 "already_saved_today":$savedToday,"already_saved_yesterday":false,"edit_deadline_dmy":"17-12-2026 09:00"},
        "pending_dates":[{"date":"2026-12-14"},{"date":"2026-12-15"}],
        "history":[{"date":"2026-12-13","officer_name":"SI SHARMA","officer_mobile":"9876543210","general_remarks":"",
                    "can_edit":false,"nvr_down":false,"cctv_working":3,"cctv_not_working":0,"cctv_total":3,
                    "poe":{"working":2,"total":2,"not_working":0}}]}}"""

    /**
     * Without a date, neither extra is set, the request carries no date parameter, and formDates()
     * reports null for it. With a date, explicitDate marks it as chosen by the user.
     */
    private fun open(date: String? = null): StatusEntryActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), StatusEntryActivity::class.java)
        if (date != null) intent.putExtra("date", date).putExtra("explicitDate", true)
        val activity = Robolectric.buildActivity(StatusEntryActivity::class.java, intent).setup().get()
        activity.awaitForms(1)
        return activity
    }

    /** Waits until the count-th form request has been answered and its progress bar hidden again. */
    private fun StatusEntryActivity.awaitForms(count: Int) {
        // Checks for at least count requests rather than exactly count, so the wait still ends if
        // further loads have already been sent.
        Backend.waitUntil {
            Backend.requestsTo("quarotix_status.php").size >= count &&
                findViewById<View>(R.id.progressStatus).visibility == View.GONE
        }
        // Lets the freshly set lists lay out their rows.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /**
     * Lists the date query parameter of every form request in order, with null where none was
     * sent, so a test can trace which dates were loaded.
     */
    private fun formDates() = Backend.requestsTo("quarotix_status.php").map { it.requestUrl!!.queryParameter("date") }

    private fun StatusEntryActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun StatusEntryActivity.set(id: Int, value: String) = findViewById<EditText>(id).setText(value)
    private fun StatusEntryActivity.toggle(id: Int) = findViewById<CompoundButton>(id).toggle()
    /**
     * The !! fails unless the row at that position has been laid out, which is why awaitForms
     * idles the looper.
     */
    private fun StatusEntryActivity.camera(position: Int) =
        findViewById<RecyclerView>(R.id.rvCameras).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Only a dialog that is still showing counts, so a dismissed earlier dialog reads as none.
     */
    private fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    private fun Dialog.title() = findViewById<TextView>(R.id.tvTitle).text.toString()
    private fun Dialog.body() = findViewById<TextView>(R.id.tvBody).text.toString()
    /**
     * Buttons are children of llButtons in display order, with index 0 first. Idling afterwards
     * runs the work the click queued.
     */
    private fun Dialog.press(index: Int) {
        findViewById<LinearLayout>(R.id.llButtons).getChildAt(index).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theFormShowsWhatQuarotixStatusPhpSends() {
        // One PoE port is reported not working, so PoE shows issues with its remarks, while LCD
        // stays all working.
        Backend.reply("quarotix_status.php", form(poeNotWorking = 1))
        val activity = open(date = "2026-12-16")

        // The explicit date is sent as the date parameter.
        assertEquals(listOf("2026-12-16"), formDates())
        assertEquals("🏢 Central", activity.text(R.id.tvStatusStation))
        assertEquals("Total Cameras: 3", activity.text(R.id.tvStatusTotalCameras))
        assertEquals("16-12-2026", activity.text(R.id.etStatusDate))
        // The selected date equals the reply's yesterday, which selects this info text.
        assertEquals("Yesterday's status: You can submit yesterday's report.", activity.text(R.id.tvDateInfo))
        // There is one button for each pending date.
        assertEquals(2, activity.findViewById<LinearLayout>(R.id.llPendingButtons).childCount)
        // The existing officer fields are blank because the date isn't submitted, so the defaults
        // fill the form.
        assertEquals("SI SHARMA", activity.text(R.id.etOfficerName))
        assertEquals("9876543210", activity.text(R.id.etOfficerMobile))
        assertEquals("Working", activity.text(R.id.tvNvrStatus))
        // Three cameras with one faulty give two working and one not working.
        assertEquals("✅ Working: 2", activity.text(R.id.tvCctvWorking))
        assertEquals("⚠ Not Working: 1", activity.text(R.id.tvCctvNotWorking))
        assertEquals("Main Gate", activity.camera(0).findViewById<TextView>(R.id.tvCameraName).text.toString())
        assertEquals("Faulty", activity.camera(0).findViewById<TextView>(R.id.tvCameraStatus).text.toString())
        assertEquals("Has Issues", activity.text(R.id.tvPoeStatus))
        assertEquals("port 3", activity.text(R.id.etPoeRemarks))
        assertEquals("All Working", activity.text(R.id.tvLcdStatus))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.llLcdRemarks).visibility)
        assertEquals("Save Status Report", activity.text(R.id.btnSaveStatus))
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rvHistory).adapter!!.itemCount)
        // No dialog appears: the date was chosen explicitly and today is already saved.
        assertNull(latestDialog())
    }

    @Test
    fun thePickerPendingDatesAndHistoryRowsLoadTheirDate() {
        Backend.reply("quarotix_status.php", form())
        val activity = open(date = "2026-12-16")

        activity.findViewById<View>(R.id.etStatusDate).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so month 11 is sent as month 12 in the form
        // request.
        picker.updateDate(2026, 11, 9)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.awaitForms(2)
        // The first pending-date button and then the first history row each load their own date.
        activity.findViewById<LinearLayout>(R.id.llPendingButtons).getChildAt(0).performClick()
        activity.awaitForms(3)
        activity.findViewById<RecyclerView>(R.id.rvHistory).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.awaitForms(4)

        // Every choice loads the form again, in this order: the opening date, the picked one, the
        // first pending one and the history row's.
        assertEquals(listOf("2026-12-16", "2026-12-09", "2026-12-14", "2026-12-13"), formDates())
        assertNull(latestDialog())
    }

    @Test
    fun theDailyPromptOnTheDefaultDateLoadsToday() {
        // The activity opens without a date while today isn't saved, so the daily prompt appears
        // over the default form.
        Backend.reply("quarotix_status.php", form(date = "2026-12-14", savedToday = false))
        val activity = open()

        val prompt = latestDialog()!!
        assertEquals("📅 Daily Status Entry", prompt.title())
        // The subtitle shows the reply's today in day-month-year order.
        assertEquals("17-12-2026", prompt.findViewById<TextView>(R.id.tvSub).text.toString())
        prompt.press(0)
        activity.awaitForms(2)

        // The first load sent no date; accepting the prompt then loads today explicitly.
        assertEquals(listOf(null, "2026-12-17"), formDates())
    }

    @Test
    fun theDailyPromptStaysAwayWhenTodayIsSavedOrTheDateWasChosen() {
        Backend.reply("quarotix_status.php", form(date = "2026-12-14", savedToday = true))
        // Today is already saved, so no prompt appears.
        open()
        assertNull(latestDialog())

        Backend.reply("quarotix_status.php", form(date = "2026-12-14", savedToday = false))
        // An explicit date suppresses the prompt even when today isn't saved.
        open(date = "2026-12-14")
        assertNull(latestDialog())
    }

    @Test
    fun aSubmittedDateThatCanNoLongerBeEditedIsReadOnlyAndGoToTodayReloadsTheDefault() {
        // A date that is submitted and can no longer be edited is read only.
        Backend.reply("quarotix_status.php", form(date = "2026-12-13", submitted = true, canEdit = false))
        val activity = open(date = "2026-12-13")

        assertEquals("🔒 Read Only", activity.text(R.id.btnSaveStatus))
        assertFalse(activity.findViewById<Button>(R.id.btnSaveStatus).isEnabled)
        // A submitted date shows the existing officer name instead of the defaults.
        assertEquals("SI VERMA", activity.text(R.id.etOfficerName))
        val notice = latestDialog()!!
        assertEquals("Status Submitted — Read Only", notice.title())
        assertTrue(notice.body().contains("Submitted by: SI VERMA (9000000001)"))
        assertTrue(notice.body().contains("Edit deadline: 17-12-2026 09:00"))
        // The notice's first button reloads the form without a date, which leaves the server to
        // choose its default.
        notice.press(0)
        activity.awaitForms(2)

        assertEquals(listOf("2026-12-13", null), formDates())
    }

    @Test
    fun theSaveButtonFollowsTheFlags() {
        // Opens a fresh activity for each flag combination, replacing the queued reply each time,
        // and returns the save button's label and enabled state.
        fun label(vararg flags: Pair<String, Boolean>): Pair<String, Boolean> {
            val f = flags.toMap()
            Backend.reply("quarotix_status.php", form(
                date = "2026-12-10", submitted = f["submitted"] ?: false, canEdit = f["canEdit"] ?: false,
                canSubmit = f["canSubmit"] ?: true, locked = f["locked"] ?: false,
            ))
            val button = open(date = "2026-12-10").findViewById<Button>(R.id.btnSaveStatus)
            return button.text.toString() to button.isEnabled
        }
        assertEquals("Update Status Report" to true, label("submitted" to true, "canEdit" to true))
        // Blocked sequential submission outranks a locked date.
        assertEquals("🕒 Sequential Entry Required" to false, label("canSubmit" to false, "locked" to true))
        assertEquals("🔒 Date Locked" to false, label("locked" to true))
        // With no flags set, the button is a plain, enabled save.
        assertEquals("Save Status Report" to true, label())
    }

    @Test
    fun togglesKeepTheCameraCountsRight() {
        Backend.reply("quarotix_status.php", form())
        val activity = open(date = "2026-12-16")

        // Camera 1 starts out working. Toggling it makes it faulty, which moves one from working
        // to not working and shows its remarks box.
        activity.camera(1).findViewById<CompoundButton>(R.id.swCamera).toggle()
        assertEquals("✅ Working: 1", activity.text(R.id.tvCctvWorking))
        assertEquals("⚠ Not Working: 2", activity.text(R.id.tvCctvNotWorking))
        assertEquals(View.VISIBLE, activity.camera(1).findViewById<View>(R.id.llCameraRemarks).visibility)

        // A down NVR counts every camera as not working and hides the camera list.
        activity.toggle(R.id.cbNvr)
        assertEquals("✅ Working: 0", activity.text(R.id.tvCctvWorking))
        assertEquals("⚠ Not Working: 3", activity.text(R.id.tvCctvNotWorking))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.llCameraSection).visibility)

        activity.toggle(R.id.cbNvr)
        // Lets the list, now shown again, lay out its rows so camera(0) can be found.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // Restoring the NVR resets every camera to working, including the one that started faulty
        // and the one toggled off.
        assertEquals("✅ Working: 3", activity.text(R.id.tvCctvWorking))
        assertEquals("Working", activity.camera(0).findViewById<TextView>(R.id.tvCameraStatus).text.toString())
    }

    @Test
    fun saveWithMissingFieldsShowsEveryErrorInOneDialogAndSendsNothing() {
        Backend.reply("quarotix_status.php", form())
        val activity = open(date = "2026-12-16")
        // A name that is blank after trimming counts as missing, and a five-digit mobile fails the
        // format check.
        activity.set(R.id.etOfficerName, " ")
        activity.set(R.id.etOfficerMobile, "12345")
        // Clears the faulty camera's remarks, which are then required.
        activity.camera(0).findViewById<EditText>(R.id.etCameraRemarks).setText("")
        // LCD starts all working; toggling it means it needs remarks.
        activity.toggle(R.id.cbLcd)

        activity.findViewById<Button>(R.id.btnSaveStatus).performClick()

        val dialog = latestDialog()!!
        assertEquals("Validation Error", dialog.title())
        // The errors are bulleted in this order, one per line, in a single dialog.
        assertEquals(listOf(
            "• Police Officer Name is required",
            "• Please enter a valid 10-digit mobile number",
            "• Camera Main Gate: Please provide remarks",
            "• LCD: Please provide remarks",
        ), dialog.body().lines())
        assertTrue(Backend.requestsTo("save_status.php").isEmpty())
    }

    @Test
    fun aDownNvrNeedsRemarksAndDropsTheCameraFaults() {
        Backend.reply("quarotix_status.php", form())
        val activity = open(date = "2026-12-16")
        // An empty mobile gets the required message rather than the format message.
        activity.set(R.id.etOfficerMobile, "")
        // The default NVR remarks in the reply are empty, so a down NVR needs them, and only these
        // two errors appear.
        activity.toggle(R.id.cbNvr)

        activity.findViewById<Button>(R.id.btnSaveStatus).performClick()

        assertEquals(listOf(
            "• Mobile number is required",
            "• NVR: Please provide remarks for the NVR issue",
        ), latestDialog()!!.body().lines())
    }

    @Test
    fun aValidFormIsConfirmedThenSavedAndReloaded() {
        Backend.reply("quarotix_status.php", form(poeNotWorking = 1))
        Backend.reply("save_status.php", """{"status":"ok","message":"Status saved for 16-12-2026"}""")
        val activity = open(date = "2026-12-16")
        // The lowercase name is expected to be sent in upper case.
        activity.set(R.id.etOfficerName, "si gupta")
        activity.set(R.id.etGeneralRemarks, "night patrol")

        activity.findViewById<Button>(R.id.btnSaveStatus).performClick()
        val confirm = latestDialog()!!
        assertEquals("Confirm Save", confirm.title())
        // The confirmation names the date in day-month-year order.
        assertEquals("Save status report for 16-12-2026?", confirm.body())
        confirm.press(0)
        // A successful save reloads the form, which makes the second form request.
        activity.awaitForms(2)

        val body = JsonParser.parseString(Backend.requestsTo("save_status.php").single().body.readUtf8()).asJsonObject
        assertEquals("2026-12-16", body["status_date"].asString)
        // This is a fresh save, since the date isn't submitted.
        assertFalse(body["is_update"].asBoolean)
        assertEquals("SI GUPTA", body["police_officer_name"].asString)
        assertEquals("night patrol", body["general_remarks"].asString)
        assertFalse(body["nvr_not_working"].asBoolean)
        // Only faulty cameras are sent, with the location name as camera_id. PoE and LCD send just
        // their not-working count and remarks.
        assertEquals("""[{"camera_id":"Main Gate","is_faulty":true,"remarks":"lens broken"}]""", body["faulty_cameras"].toString())
        assertEquals("""{"not_working":1,"remarks":"port 3"}""", body["poe"].toString())
        assertEquals("""{"not_working":0,"remarks":""}""", body["lcd"].toString())
        assertEquals("Status saved for 16-12-2026", ShadowToast.getTextOfLatestToast())
        // The reload keeps the same date.
        assertEquals(listOf("2026-12-16", "2026-12-16"), formDates())
    }

    @Test
    fun anEditableSubmittedDateIsConfirmedAsAnUpdateAndADownNvrSendsNoCameras() {
        // An editable, submitted date whose reply reports the NVR as down.
        Backend.reply("quarotix_status.php", form(submitted = true, canEdit = true, nvrDown = true))
        Backend.reply("save_status.php", """{"status":"ok"}""")
        val activity = open(date = "2026-12-16")
        // Unlike the read-only case, no notice opens.
        assertNull(latestDialog())

        activity.findViewById<Button>(R.id.btnSaveStatus).performClick()
        val confirm = latestDialog()!!
        assertEquals("Confirm Update", confirm.title())
        confirm.press(0)
        activity.awaitForms(2)

        val body = JsonParser.parseString(Backend.requestsTo("save_status.php").single().body.readUtf8()).asJsonObject
        assertTrue(body["is_update"].asBoolean)
        assertTrue(body["nvr_not_working"].asBoolean)
        // The NVR remarks come from the cctv defaults in the reply.
        assertEquals("NVR dead", body["nvr_remarks"].asString)
        // With the NVR down, the camera list is sent empty, even though one camera is faulty in
        // the reply.
        assertEquals(0, body["faulty_cameras"].asJsonArray.size())
    }
}
