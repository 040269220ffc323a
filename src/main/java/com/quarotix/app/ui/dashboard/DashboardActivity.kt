/*
 * Shows the signed-in user's reporting dashboard and lets them filter it by a date range. onCreate
 * checks the session, wires the sidebar, buttons and date pickers, then asks DashboardViewModel to
 * load and observes its loading flag and result. Each successful result goes through render, which
 * fills the header, tiles, pending alert and day list and keeps the response in lastDashboard. The
 * chosen range lives in lastStart and lastEnd; Apply sets both and Reset clears both, and each
 * then reloads.
 */
package com.quarotix.app.ui.dashboard

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarotix.app.R
import com.quarotix.app.api.model.DashboardResponse
import com.quarotix.app.databinding.ActivityDashboardBinding
import com.quarotix.app.ui.login.LoginActivity
import com.quarotix.app.ui.status.StatusEntryActivity
import com.quarotix.app.utils.SessionManager
import java.util.Calendar

class DashboardActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDashboardBinding
    private lateinit var session: SessionManager
    private val viewModel: DashboardViewModel by viewModels()
    /**
     * Range sent with each load; both stay null until Apply succeeds and go back to null on Reset,
     * so a load without a range passes nulls.
     */
    private var lastStart: String? = null
    private var lastEnd: String? = null
    /**
     * Last response whose status was true; null until the first such render, so the pending-alert
     * click adds no extras before then.
     */
    private var lastDashboard: DashboardResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        session = SessionManager(this)
        // Returns before any listener or load is set up, so a signed-out user never reaches the
        // view model.
        if (!session.isLoggedIn()) { goToLogin(); return }

        SidebarHelper.setup(this, binding.drawerLayout, session, SidebarHelper.Screen.DASHBOARD)
        binding.btnMenu.setOnClickListener { binding.drawerLayout.openDrawer(Gravity.START) }
        binding.cardPendingAlert.setOnClickListener {
            val i = Intent(this, StatusEntryActivity::class.java)
            // Only the first pending date is passed, and only if it is not blank; otherwise the
            // status screen opens with no date extras.
            lastDashboard?.pending?.dates?.firstOrNull()?.takeUnless { it.isBlank() }?.let {
                i.putExtra("date", it)
                i.putExtra("explicitDate", true)
            }
            startActivity(i)
        }

        // Filter
        binding.btnApply.setOnClickListener { applyFilter() }
        // The date fields keep their text, so only the request loses its range; a later Apply
        // reuses whatever the fields still show.
        binding.btnReset.setOnClickListener { lastStart = null; lastEnd = null; loadDashboard() }
        binding.btnSubmitReport.setOnClickListener { startActivity(Intent(this, StatusEntryActivity::class.java)) }
        setupDatePickers()

        loadDashboard()
        observe()
    }

    private fun setupDatePickers() {
        binding.etFromDate.setOnClickListener { pickDate { binding.etFromDate.setText(it) } }
        binding.etToDate.setOnClickListener { pickDate { binding.etToDate.setText(it) } }
    }

    private fun pickDate(onPicked: (String) -> Unit) {
        val c = Calendar.getInstance()
        DatePickerDialog(
            this,
            { _, y, m, d ->
                onPicked("$y-${(m + 1).toString().padStart(2, '0')}-${d.toString().padStart(2, '0')}")
            },
            c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun applyFilter() {
        val s = binding.etFromDate.text.toString().trim()
        val e = binding.etToDate.text.toString().trim()
        // Both ends are needed; a half-filled range leaves lastStart and lastEnd unchanged and
        // sends no request.
        if (s.isEmpty() || e.isEmpty()) { Toast.makeText(this, "Pick both dates", Toast.LENGTH_SHORT).show(); return }
        lastStart = s; lastEnd = e
        loadDashboard()
    }

    private fun loadDashboard() {
        viewModel.load(session.getUserId(), session.getRole(), session.getPoliceStation(), lastStart, lastEnd)
    }

    private fun observe() {
        viewModel.loading.observe(this) { binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE }
        // Each value is a Result: success goes to render, and failure shows the exception message
        // without touching the views.
        viewModel.data.observe(this) { res ->
            res.onSuccess { render(it) }
            res.onFailure { Toast.makeText(this, "Failed: ${it.message}", Toast.LENGTH_LONG).show() }
        }
    }

    private fun render(data: DashboardResponse) {
        // A false status shows the server message and returns early, so the views and
        // lastDashboard keep their earlier content.
        if (!data.status) { Toast.makeText(this, data.message, Toast.LENGTH_LONG).show(); return }
        lastDashboard = data
        binding.tvWelcome.text = "Welcome, ${session.getFullName()}!"

        // Header
        binding.tvStationHeader.text = data.header?.policeStation ?: session.getPoliceStation()
        binding.tvDateHeader.text = prettyDate(data.header?.currentDate ?: "")
        // A missing header or a null flag both count as not submitted and show the pending style.
        val today = data.header?.todaySubmitted == true
        binding.tvTodayStatus.text = if (today) "Today's Status: Submitted" else "Today's Status: Pending"
        binding.tvTodayStatus.setBackgroundResource(
            if (today) R.drawable.bg_status_submitted else R.drawable.bg_status_pending
        )

        // Info banner
        data.infoBanner?.let { b ->
            binding.tvInfoBanner.text = if (b.drStarted)
                "✅  DR Entry started from ${b.drStartDmy}"
            else
                "ℹ️  DR Entry will start from ${b.drStartDmy}"
        }

        // Pending alert
        val pendCount = data.pending?.count ?: 0
        // A missing pending block counts as zero and hides the alert card, so its click handler
        // only runs while past dates are pending.
        if (pendCount > 0) {
            binding.cardPendingAlert.visibility = View.VISIBLE
            binding.tvPendingAlert.text = "🔔  $pendCount Past Date(s) require your attention"
        } else binding.cardPendingAlert.visibility = View.GONE

        // Master
        data.master?.let { m ->
            binding.tvStationCard.text = m.policeStation
            binding.tvTotalCctv.text = m.totalCctv.toString()
            binding.tvHandover.text = if (m.handoverCctv > 0)
                "Handover: ${m.handoverCctv} | Available: ${m.availableCctv}" else ""
        }

        // Health
        data.systemHealth?.let { h ->
            binding.tvHealth.text = "${h.healthPercent}%"
            binding.tvHealthSub.text = "${h.totalWorking} / ${h.totalEquipment} Working"
        }
        // Days Reported — uses range days_submitted
        binding.tvDaysReported.text = (data.rangeSummary?.daysSubmitted ?: 0).toString()

        // DR summary tiles
        data.drStats?.let { s ->
            binding.tvDrDays.text = s.totalDays.toString()
            binding.tvDrSubmitted.text = s.totalSubmitted.toString()
            binding.tvDrMissing.text = s.totalMissing.toString()
            binding.tvDrRate.text = "${s.completionRate}%"
        }

        // Filter defaults
        data.filter?.let { f ->
            if (binding.etFromDate.text.isNullOrBlank()) binding.etFromDate.setText(f.rangeStart)
            if (binding.etToDate.text.isNullOrBlank()) binding.etToDate.setText(f.rangeEnd)
        }

        // Range summary tiles
        data.rangeSummary?.let { r ->
            binding.tvRangeSubmitted.text = r.daysSubmitted.toString()
            binding.tvRangeMissing.text = r.daysMissing.toString()
            binding.tvRangeRate.text = "${r.completionRate}%"
        }

        // Day rows
        val rows = data.rows.orEmpty()
        // A new layout manager and adapter are set on every render; tapping a row opens the status
        // screen for that row's date.
        binding.rvDays.layoutManager = LinearLayoutManager(this)
        binding.rvDays.adapter = DayRowAdapter(rows) { day ->
            val i = Intent(this, StatusEntryActivity::class.java)
            i.putExtra("date", day.date)
            i.putExtra("explicitDate", true)
            startActivity(i)
        }
    }

    private fun goToLogin() {
        // finish drops the dashboard so Back from login does not return to it.
        startActivity(Intent(this, LoginActivity::class.java)); finish()
    }

    /** "2026-07-21" -> "21-07-2026". Falls back to original on bad input. */
    private fun prettyDate(iso: String): String {
        // An empty or short input has no third part, so p[2] throws, and the catch returns the
        // input unchanged, e.g. "" stays "".
        return try {
            val p = iso.split("-")
            "${p[2]}-${p[1]}-${p[0]}"
        } catch (e: Exception) { iso }
    }

    override fun onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is already
        // closed.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) binding.drawerLayout.closeDrawer(Gravity.START)
        else super.onBackPressed()
    }
}
