/*
 * Drives DashboardActivity under Robolectric against the stubbed dashboard.php and checks what it
 * displays, which requests it makes and which screens it opens. Before each test, setUp resets
 * Backend and stores a session, so the activity finds a signed-in user. dashboard() builds one
 * fixed reply whose numbers the assertions trace through to the view texts. open() starts the
 * activity and waits for the welcome text as proof that the reply was rendered. Helper extensions
 * read texts, advance the drawer animation and bind RecyclerView rows through the adapter.
 */
package com.quarotix.app.ui.dashboard

import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.quarotix.app.Backend
import com.quarotix.app.R
import com.quarotix.app.ui.login.LoginActivity
import com.quarotix.app.ui.profile.ProfileActivity
import com.quarotix.app.ui.status.StatusEntryActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {

    /**
     * A getter, so each access builds a new SessionManager on the application context and reads
     * the stored state as it is now.
     */
    private val session get() = SessionManager(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        Backend.reset()
        // User id 7 and station Central are what the first request is expected to carry as user_id
        // and police_station.
        session.saveSession(7, "officer1", "Ravi Kumar", "user", "Central", "", "")
    }

    /**
     * pendingDates is inserted into the JSON array as is, so callers pass quoted, comma-separated
     * strings; an empty string gives an empty dates array while count stays 2.
     */
    private fun dashboard(pendingDates: String = "\"2026-12-14\",\"2026-12-15\"") = """{
        "status":true,"message":"ok",
        "header":{"full_name":"Ravi Kumar","police_station":"Central","current_date":"2026-12-17","today_submitted":false},
        "info_banner":{"dr_start_date":"2026-12-01","dr_started":true,"dr_start_dmy":"01-12-2026"},
        "pending":{"count":2,"dates":[$pendingDates]},
        "master":{"police_station":"Central","total_cctv":8,"total_lcd":1,"total_ups":1,"total_battery":2,
                  "total_poe":2,"total_nvr":1,"handover_cctv":2,"available_cctv":6},
        "system_health":{"health_percent":86,"total_working":12,"total_equipment":14},
        "dr_stats":{"total_days":17,"total_submitted":15,"total_missing":2,"completion_rate":88},
        "filter":{"range_start":"2026-12-11","range_end":"2026-12-17","dr_start_date":"2026-12-01"},
        "range_summary":{"days_submitted":5,"days_missing":2,"completion_rate":71},
        "rows":[
          {"date":"2026-12-17","is_today":true,"is_future":false,"has_data":true,"can_edit":false,"nvr_down":false,
           "by_type":{"cctv":{"id":41,"equipment_type":"cctv","total_equipment":8,"handover":2,"working":7,"not_working":1,"remarks":"Gate cam"},
                      "poe":{"id":42,"equipment_type":"poe","total_equipment":2,"handover":0,"working":2,"not_working":0,"remarks":null}},
           "faults":{"41":["Main Gate: lens broken"]},"remarks_list":["NVR ok"]},
          {"date":"2026-12-16","is_today":false,"is_future":false,"has_data":false,"can_edit":true,"nvr_down":false,
           "by_type":{},"faults":{},"remarks_list":[]}
        ]}"""

    /**
     * setup runs the activity's lifecycle up to resumed; the wait then pumps the main looper until
     * the network reply has filled tvWelcome.
     */
    private fun open(): DashboardActivity {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        Backend.waitUntil { activity.text(R.id.tvWelcome).isNotEmpty() }
        return activity
    }

    /**
     * Reads any TextView, including an EditText, as a plain string.
     */
    private fun DashboardActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Runs the drawer's slide to its end, as frames would. */
    private fun DrawerLayout.settle() = repeat(60) {
        // Each pass advances the looper by 16 ms, about one frame, and computeScroll steps the
        // drawer's slide; 60 passes cover roughly one second.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        computeScroll()
    }

    /**
     * Creates and binds a holder directly through the adapter, so any row can be read and clicked
     * without depending on the RecyclerView's layout.
     */
    private fun RecyclerView.bindRow(position: Int): View {
        val adapter = adapter!!
        val holder = adapter.createViewHolder(this, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun showsWhatDashboardPhpSends() {
        Backend.reply("dashboard.php", dashboard())
        val activity = open()

        assertEquals("Welcome, Ravi Kumar!", activity.text(R.id.tvWelcome))
        assertEquals("Central", activity.text(R.id.tvStationHeader))
        // current_date arrives as year-month-day and is expected to be shown as day-month-year.
        assertEquals("17-12-2026", activity.text(R.id.tvDateHeader))
        // today_submitted false is expected to read Pending.
        assertEquals("Today's Status: Pending", activity.text(R.id.tvTodayStatus))
        assertEquals("✅  DR Entry started from 01-12-2026", activity.text(R.id.tvInfoBanner))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cardPendingAlert).visibility)
        assertEquals("🔔  2 Past Date(s) require your attention", activity.text(R.id.tvPendingAlert))
        assertEquals("8", activity.text(R.id.tvTotalCctv))
        // Handover 2 and available 6 come from master.handover_cctv and master.available_cctv; the
        // total of 8 comes from total_cctv.
        assertEquals("Handover: 2 | Available: 6", activity.text(R.id.tvHandover))
        assertEquals("86%", activity.text(R.id.tvHealth))
        // From system_health: total_working 12 over total_equipment 14, beside health_percent 86.
        assertEquals("12 / 14 Working", activity.text(R.id.tvHealthSub))
        // Days reported takes range_summary.days_submitted, 5, while the DR figures come from
        // dr_stats: 17 days and 88%.
        assertEquals("5", activity.text(R.id.tvDaysReported))
        assertEquals("17", activity.text(R.id.tvDrDays))
        assertEquals("88%", activity.text(R.id.tvDrRate))
        // These come from range_summary: 2 missing days and a 71% rate.
        assertEquals("2", activity.text(R.id.tvRangeMissing))
        assertEquals("71%", activity.text(R.id.tvRangeRate))
        // The from-date field is filled from filter.range_start.
        assertEquals("2026-12-11", activity.text(R.id.etFromDate))

        val request = Backend.requestsTo("dashboard.php").single().requestUrl!!
        assertEquals("7", request.queryParameter("user_id"))
        assertEquals("Central", request.queryParameter("police_station"))
        // The first load sends no date range, so the range in the reply's filter comes from the
        // server.
        assertNull(request.queryParameter("date_range_start"))

        val rv = activity.findViewById<RecyclerView>(R.id.rvDays)
        assertEquals(2, rv.adapter!!.itemCount)
        // Row 0 is the first entry in rows, the current day with has_data true and can_edit false.
        val row = rv.bindRow(0)
        assertEquals("17-12-2026", row.findViewById<TextView>(R.id.tvDate).text.toString())
        assertEquals("Submitted", row.findViewById<TextView>(R.id.tvDateBadge).text.toString())
        assertEquals("Working", row.findViewById<TextView>(R.id.tvNvr).text.toString())
        // CCTV shows working over total_equipment from its by_type entry: 7 of 8.
        assertEquals("🎥 7/8", row.findViewById<TextView>(R.id.tvCctv).text.toString())
        assertEquals("NVR ok", row.findViewById<TextView>(R.id.tvRemarks).text.toString())
        // With can_edit false, the action reads View.
        assertEquals("👁 View", row.findViewById<TextView>(R.id.tvAction).text.toString())
    }

    @Test
    fun withoutASessionItGoesToLogin() {
        // Clears the session stored in setUp, so the activity starts signed out.
        session.logout()

        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()

        assertTrue(activity.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // No request reaches the backend without a session.
        assertTrue(Backend.requests.isEmpty())
    }

    @Test
    fun theDateFilterReloadsForTheRangeAndResetDropsIt() {
        Backend.reply("dashboard.php", dashboard())
        val activity = open()
        // Dates typed by hand replace the range that was shown after the first load.
        activity.findViewById<EditText>(R.id.etFromDate).setText("2026-12-01")
        activity.findViewById<EditText>(R.id.etToDate).setText("2026-12-10")

        activity.findViewById<View>(R.id.btnApply).performClick()
        // Counts requests rather than checking view text, since every load gets the same reply and
        // so the same texts.
        Backend.waitUntil { Backend.requestsTo("dashboard.php").size == 2 }
        val ranged = Backend.requestsTo("dashboard.php")[1].requestUrl!!
        assertEquals("2026-12-01", ranged.queryParameter("date_range_start"))
        assertEquals("2026-12-10", ranged.queryParameter("date_range_end"))

        // Reset is expected to reload without date_range_start, as on the first load.
        activity.findViewById<View>(R.id.btnReset).performClick()
        Backend.waitUntil { Backend.requestsTo("dashboard.php").size == 3 }
        assertNull(Backend.requestsTo("dashboard.php")[2].requestUrl!!.queryParameter("date_range_start"))
    }

    @Test
    fun applyWithOneDateMissingAsksForBothAndMakesNoCall() {
        Backend.reply("dashboard.php", dashboard())
        val activity = open()
        // Clearing only the to-date leaves the from-date that the first reply filled in.
        activity.findViewById<EditText>(R.id.etToDate).setText("")

        activity.findViewById<View>(R.id.btnApply).performClick()
        // Lets work posted by the click run, including the toast; no network wait is needed
        // because no request is expected.
        ShadowLooper.idleMainLooper()

        assertEquals("Pick both dates", ShadowToast.getTextOfLatestToast())
        // Still only the request made by open().
        assertEquals(1, Backend.requestsTo("dashboard.php").size)
    }

    @Test
    fun thePendingCardSubmitButtonAndRowActionOpenTheStatusEntry() {
        Backend.reply("dashboard.php", dashboard())
        val activity = open()
        val shadow = shadowOf(activity)

        // The card opens the entry at the first date in pending.dates, flagged by explicitDate.
        activity.findViewById<View>(R.id.cardPendingAlert).performClick()
        val pending = shadow.nextStartedActivity
        assertEquals(StatusEntryActivity::class.java.name, pending.component!!.className)
        assertEquals("2026-12-14", pending.getStringExtra("date"))
        assertTrue(pending.getBooleanExtra("explicitDate", false))

        activity.findViewById<View>(R.id.btnSubmitReport).performClick()
        val submit = shadow.nextStartedActivity
        assertEquals(StatusEntryActivity::class.java.name, submit.component!!.className)
        // The submit button passes no date extra.
        assertFalse(submit.hasExtra("date"))

        // Row 1 has can_edit true; its action passes that row's date with explicitDate.
        activity.findViewById<RecyclerView>(R.id.rvDays).bindRow(1).findViewById<View>(R.id.tvAction).performClick()
        val row = shadow.nextStartedActivity
        assertEquals("2026-12-16", row.getStringExtra("date"))
        assertTrue(row.getBooleanExtra("explicitDate", false))
    }

    @Test
    fun thePendingCardWithoutDatesOpensTheEntryAtTheDefaultDate() {
        // An empty dates array while count is 2 leaves the card's click with no date to pass.
        Backend.reply("dashboard.php", dashboard(pendingDates = ""))
        val activity = open()

        activity.findViewById<View>(R.id.cardPendingAlert).performClick()

        assertFalse(shadowOf(activity).nextStartedActivity.hasExtra("date"))
    }

    @Test
    fun theSidebarShowsTheUserAndRoutesItsItems() {
        Backend.reply("dashboard.php", dashboard())
        val activity = open()
        // The sidebar shows the session's name and station, and the role user is expected with a
        // capital U.
        assertEquals("Ravi Kumar", activity.text(R.id.tvUserName))
        assertEquals("User", activity.text(R.id.tvUserRole))
        assertEquals("Central", activity.text(R.id.tvUserStation))
        val menu = activity.findViewById<RecyclerView>(R.id.rvSidebarMenu)
        // Rows are found by title in SidebarHelper's default menu, so the test does not depend on
        // the menu's order.
        val titles = SidebarHelper.defaultMenu().map { it.title }

        menu.bindRow(titles.indexOf("Dashboard")).performClick()
        // Dashboard is the current screen, so no activity starts.
        assertNull(shadowOf(activity).nextStartedActivity)

        menu.bindRow(titles.indexOf("CCTV DR Entry")).performClick()
        assertEquals(StatusEntryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        menu.bindRow(titles.indexOf("My Profile")).performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Opening the other screens leaves the dashboard in the back stack.
        assertFalse(activity.isFinishing)

        // Logout is expected to finish the dashboard, clear the session and open the login screen.
        menu.bindRow(titles.indexOf("Logout")).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun backClosesAnOpenDrawerBeforeLeaving() {
        Backend.reply("dashboard.php", dashboard())
        val activity = open()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        // The drawer opens with an animation; settle runs it to the end before the check.
        activity.findViewById<View>(R.id.btnMenu).performClick()
        drawer.settle()
        assertTrue(drawer.isDrawerOpen(Gravity.START))

        // The first Back only closes the drawer; the second one finishes the activity.
        activity.onBackPressed()
        drawer.settle()
        assertFalse(drawer.isDrawerOpen(Gravity.START))
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
