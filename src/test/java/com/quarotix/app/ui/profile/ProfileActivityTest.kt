/*
 * Exercises ProfileActivity against canned replies for the profile and update endpoints. It covers
 * loading and display, the edit dialog's validation, a successful update, and server or HTTP
 * failures. setUp saves a session for user 7, whose id the activity sends as a query parameter.
 * open() builds the activity and waits until the full name shows. edit() fills and submits the
 * edit dialog, then drains the main looper so the dialog's handlers run.
 */
package com.quarotix.app.ui.profile

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonParser
import com.quarotix.app.Backend
import com.quarotix.app.R
import com.quarotix.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {

    @Before
    fun setUp() {
        Backend.reset()
        SessionManager(RuntimeEnvironment.getApplication())
            .saveSession(7, "officer1", "Ravi Kumar", "user", "Central", "", "")
    }

    /**
     * Builds a profile response, taking as parameters only the fields the tests change. Values are
     * inserted into the JSON raw, so they must not contain quotes.
     */
    private fun profile(
        fullName: String = "Ravi Kumar", email: String = "ravi@example.org", mobile: String = "9876543210",
        role: String = "user", status: String = "Active", created: String = "01-12-2026",
    ) = """{"status":"ok","data":{
        "user":{"username":"officer1","full_name":"$fullName","email":"$email","mobile":"$mobile","role":"$role",
                "police_station":"Central","status":"$status","created_dmy":"$created"},
        "stats":{"cctv":8,"lcd":1,"ups":1,"battery":2,"total_devices":12}}}"""

    /**
     * The load is asynchronous, so the wait ends only once the response has been written to the
     * screen.
     */
    private fun open(): ProfileActivity {
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        Backend.waitUntil { activity.text(R.id.tvProfileFullName).isNotEmpty() }
        return activity
    }

    private fun ProfileActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Each detail row is an included layout with its own label and value views. The row is found
     * first, and both texts are then read inside it.
     */
    private fun ProfileActivity.row(id: Int) = findViewById<View>(id).let {
        it.findViewById<TextView>(R.id.tvRowLabel).text.toString() to it.findViewById<TextView>(R.id.tvRowValue).text.toString()
    }
    private fun ProfileActivity.badge(id: Int) = shadowOf(findViewById<View>(id).background).createdFromResId

    private fun ProfileActivity.edit(fullName: String, email: String, mobile: String): Dialog {
        findViewById<View>(R.id.btnEditProfile).performClick()
        // The edit form is a dialog, so it is reached through Robolectric's latest-dialog record
        // rather than through the activity's views.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etEditFullName).setText(fullName)
        dialog.findViewById<EditText>(R.id.etEditEmail).setText(email)
        dialog.findViewById<EditText>(R.id.etEditMobile).setText(mobile)
        dialog.findViewById<View>(R.id.btnSaveEdit).performClick()
        // Runs the main-thread work queued by the save click, such as a validation toast, before
        // the test checks the result.
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun showsTheProfileAndSavesAnEdit() {
        Backend.reply("profile.php", profile())
        val activity = open()

        // The user id comes from the saved session, not from the response.
        assertEquals("7", Backend.requests.single().requestUrl!!.queryParameter("user_id"))
        assertEquals("@officer1", activity.text(R.id.tvProfileUsername))
        assertEquals("🏢 Central", activity.text(R.id.tvProfileStationTop))
        // The role user is shown capitalised.
        assertEquals("User", activity.text(R.id.tvProfileRoleBadge))
        assertEquals("12", activity.text(R.id.tvStatTotal))
        assertEquals("Email Address:" to "ravi@example.org", activity.row(R.id.rowEmail))
        assertEquals("Member Since:" to "01-12-2026", activity.row(R.id.rowMemberSince))
        assertEquals("2", activity.text(R.id.tvEqBattery))

        // The form's username and role fields are prefilled from the loaded profile. The form is
        // dismissed unchanged before the real edit.
        activity.findViewById<View>(R.id.btnEditProfile).performClick()
        val form = ShadowDialog.getLatestDialog()
        assertEquals("officer1", form.findViewById<EditText>(R.id.etEditUsername).text.toString())
        assertEquals("User", form.findViewById<EditText>(R.id.etEditRole).text.toString())
        form.dismiss()

        // Both replies are queued before editing because a successful update triggers a reload of
        // the profile.
        Backend.reply("update_profile.php", """{"status":"ok","message":"Profile updated successfully"}""")
        Backend.reply("profile.php", profile(fullName = "Ravi K. Singh"))
        // The padding around the name checks that it is trimmed before sending, and the empty
        // email is accepted.
        val dialog = activity.edit(" Ravi K. Singh ", "", "9123456789")
        Backend.waitUntil { activity.text(R.id.tvProfileFullName) == "Ravi K. Singh" }

        assertFalse(dialog.isShowing)
        // The body is parsed with Gson and re-serialised, so whitespace doesn't matter, but key
        // order and types still do: user_id must be a number.
        val body = JsonParser.parseString(Backend.requestsTo("update_profile.php").single().body.readUtf8()).asJsonObject
        assertEquals("""{"user_id":7,"full_name":"Ravi K. Singh","email":"","mobile":"9123456789"}""", body.toString())
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast())
        // One request is the first load and the other is the reload after the update.
        assertEquals(2, Backend.requestsTo("profile.php").size)
    }

    @Test
    fun theEditRulesShowEveryErrorInOneToastAndSendNothing() {
        Backend.reply("profile.php", profile())
        val activity = open()

        // All three fields fail at once. The errors arrive in field order in a single toast, and
        // the dialog stays open.
        val dialog = activity.edit("", "not-an-email", "12345")

        assertEquals("Full name is required\nInvalid email format\nInvalid mobile number! Must be 10 digits.",
            ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // An empty mobile gets the required message rather than the ten-digit format message.
        activity.edit("Ravi", "ravi@example.org", "")
        assertEquals("Mobile number is required", ShadowToast.getTextOfLatestToast())
        // Neither attempt reaches the update endpoint.
        assertTrue(Backend.requestsTo("update_profile.php").isEmpty())
    }

    @Test
    fun badgesFollowRoleAndStatusAndBlankValuesShowPlaceholders() {
        // A whitespace-only email counts as blank, like the empty mobile and the empty creation
        // date.
        Backend.reply("profile.php", profile(role = "admin", status = "Active", email = " ", mobile = "", created = ""))
        val admin = open()
        assertEquals(R.drawable.bg_role_admin, admin.badge(R.id.tvProfileRoleBadge))
        // Status Active is drawn with the submitted badge.
        assertEquals(R.drawable.bg_status_submitted, admin.badge(R.id.tvProfileStatusBadge))
        assertEquals("Email Address:" to "Not provided", admin.row(R.id.rowEmail))
        assertEquals("Mobile Number:" to "Not provided", admin.row(R.id.rowMobile))
        assertEquals("Member Since:" to "Not available", admin.row(R.id.rowMemberSince))

        Backend.reply("profile.php", profile(role = "SubAdmin", status = "Inactive"))
        val subadmin = open()
        // Only the lowercase user role gets capitalised; SubAdmin is shown exactly as sent.
        assertEquals("SubAdmin", subadmin.text(R.id.tvProfileRoleBadge))
        assertEquals(R.drawable.bg_role_subadmin, subadmin.badge(R.id.tvProfileRoleBadge))
        // Inactive status uses the pending badge.
        assertEquals(R.drawable.bg_status_pending, subadmin.badge(R.id.tvProfileStatusBadge))

        Backend.reply("profile.php", profile(role = "officer"))
        // An unrecognised role falls back to the user badge.
        assertEquals(R.drawable.bg_role_user, open().badge(R.id.tvProfileRoleBadge))
    }

    @Test
    fun aFailedUpdateShowsTheServersMessageAndKeepsTheProfile() {
        Backend.reply("profile.php", profile())
        val activity = open()
        Backend.reply("update_profile.php", """{"status":"error","message":"Mobile already in use"}""")

        // An empty email and a ten-digit mobile pass validation, so the request is sent and then
        // rejected by the server.
        activity.edit("Ravi Kumar", "", "9123456789")
        Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "Mobile already in use" }

        // A failed update doesn't reload the profile, so the displayed name stays as first loaded.
        assertEquals(1, Backend.requestsTo("profile.php").size)
        assertEquals("Ravi Kumar", activity.text(R.id.tvProfileFullName))
    }

    @Test
    fun aFailedLoadShowsItsMessage() {
        Backend.reply("profile.php", "", code = 500)

        Robolectric.buildActivity(ProfileActivity::class.java).setup()
        Backend.waitUntil { ShadowToast.getTextOfLatestToast() != null }

        // This failure wording differs from the login screen's and adds a reason phrase after the
        // code.
        assertEquals("HTTP 500 Server Error", ShadowToast.getTextOfLatestToast())
    }
}
