/*
 * Drives one form for a station's daily equipment status. It asks the view model for form data,
 * renders each StatusFormData it receives into the views, and builds a SaveStatusRequest from the
 * current view state when the user saves. Every date change follows the same loop: set
 * currentDateIso, call loadForm, then the formData observer renders the result and decides whether
 * to show the daily-entry or read-only popup. The fields currentDateIso, dateChosenExplicitly,
 * popupShownForDate and readOnlyShownForDate are shared by every navigation path and must be
 * updated together so each popup appears at most once per date. A successful save reloads the
 * form, so the flags and button state come from fresh data.
 */
package com.quarotix.app.ui.status

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarotix.app.R
import com.quarotix.app.api.model.EquipmentSave
import com.quarotix.app.api.model.FaultyCamera
import com.quarotix.app.api.model.SaveStatusRequest
import com.quarotix.app.api.model.StatusFormData
import com.quarotix.app.ui.dashboard.SidebarHelper
import com.quarotix.app.utils.SessionManager

import java.util.Calendar
import java.util.Locale

/**
 * Daily status report entry screen.
 * - Loads the station's form metadata (cameras, master, flags, pending dates, history)
 * - Lets the user pick a date
 * - Shows the appropriate popup (daily entry / read-only)
 * - Saves entries through the view model
 */
class StatusEntryActivity : AppCompatActivity() {

    private lateinit var drawerLayout: DrawerLayout
    private lateinit var session: SessionManager
    /**
     * Obtained through ViewModelProvider so it outlives configuration changes; all loading and
     * saving goes through it, and results come back via the LiveData observed in observeVm.
     */
    private lateinit var vm: StatusViewModel

    private lateinit var btnStatusMenu: ImageButton
    private lateinit var tvHeaderStation: TextView
    private lateinit var tvHeaderTotal: TextView
    private lateinit var etDate: EditText
    private lateinit var tvDateInfo: TextView
    private lateinit var llPending: LinearLayout
    private lateinit var llPendingBtns: LinearLayout
    private lateinit var tvSeqInfo: TextView
    private lateinit var tvEditInfo: TextView
    private lateinit var etOfficerName: EditText
    private lateinit var etOfficerMobile: EditText
    private lateinit var etGeneralRemarks: EditText
    private lateinit var cbNvr: CompoundButton
    private lateinit var tvNvrStatus: TextView
    private lateinit var llNvrRemarks: LinearLayout
    private lateinit var etNvrRemarks: EditText
    private lateinit var tvCctvWorking: TextView
    private lateinit var tvCctvNotWorking: TextView
    private lateinit var llCameraSection: LinearLayout
    private lateinit var rvCameras: RecyclerView
    private lateinit var cbPoe: CompoundButton
    private lateinit var tvPoeStatus: TextView
    private lateinit var llPoeRemarks: LinearLayout
    private lateinit var etPoeRemarks: EditText
    private lateinit var cbLcd: CompoundButton
    private lateinit var tvLcdStatus: TextView
    private lateinit var llLcdRemarks: LinearLayout
    private lateinit var etLcdRemarks: EditText
    private lateinit var cbUps: CompoundButton
    private lateinit var tvUpsStatus: TextView
    private lateinit var llUpsRemarks: LinearLayout
    private lateinit var etUpsRemarks: EditText
    private lateinit var cbBattery: CompoundButton
    private lateinit var tvBatteryStatus: TextView
    private lateinit var llBatteryRemarks: LinearLayout
    private lateinit var etBatteryRemarks: EditText
    private lateinit var btnSave: Button
    private lateinit var progress: ProgressBar
    private lateinit var rvHistory: RecyclerView
    private lateinit var scrollRoot: ScrollView

    /**
     * Last StatusFormData delivered by the view model; while it is null, confirmAndSave returns
     * without doing anything and the camera counts use a total of 0.
     */
    private var formData: StatusFormData? = null
    private var cameraAdapter: CameraAdapter? = null
    /**
     * Date sent with loadForm in yyyy-MM-dd form; null lets the server choose its default date.
     * render overwrites it with the server's selectedDate, so later reloads keep the same date.
     */
    private var currentDateIso: String? = null
    /**
     * Selected date for which the daily-entry popup was last shown or suppressed; every navigation
     * path sets it to the target date so the prompt is not raised again for that date.
     */
    private var popupShownForDate: String? = null
    /**
     * Date for which the read-only popup was last shown; each navigation resets it to null so the
     * popup can appear for the newly loaded date.
     */
    private var readOnlyShownForDate: String? = null
    /** Whether the date was chosen explicitly (intent extra or user navigation)
     *  rather than defaulted by the server. When set, the daily-entry popup
     *  is not shown. */
    private var dateChosenExplicitly = false

    /**
     * Order matters: views must be bound before the drawer, picker and save button are wired, and
     * the intent's date must be stored before loadForm reads currentDateIso.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_status_entry)

        session = SessionManager(this)
        vm = ViewModelProvider(this).get(StatusViewModel::class.java)

        bindViews()
        setupDrawer()
        setupDatePicker()
        setupSaveButton()

        // Pick up an explicit date if the activity was opened with one.
        // Otherwise the server's default date is used.
        intent.getBooleanExtra("explicitDate", false).let { explicit ->
            if (explicit) {
                // The date is read only when explicitDate is true; a missing or blank date falls
                // back to the server default and leaves dateChosenExplicitly false, so the
                // daily-entry popup is still allowed.
                currentDateIso = intent.getStringExtra("date")
                dateChosenExplicitly = !currentDateIso.isNullOrBlank()
            } else {
                currentDateIso = null
                dateChosenExplicitly = false
            }
        }

        // Observers are registered before the first request, so the first formData result is
        // rendered.
        observeVm()
        loadForm()
    }

    /**
     * The PoE, LCD, UPS and battery listeners set here apply only until the first render, because
     * setupEqToggle replaces each one with its own listener.
     */
    private fun bindViews() {
        drawerLayout     = findViewById(R.id.statusDrawerLayout)
        btnStatusMenu    = findViewById(R.id.btnStatusMenu)
        tvHeaderStation  = findViewById(R.id.tvStatusStation)
        tvHeaderTotal    = findViewById(R.id.tvStatusTotalCameras)
        etDate           = findViewById(R.id.etStatusDate)
        tvDateInfo       = findViewById(R.id.tvDateInfo)
        llPending        = findViewById(R.id.llPendingDates)
        llPendingBtns    = findViewById(R.id.llPendingButtons)
        tvSeqInfo        = findViewById(R.id.tvSeqInfo)
        tvEditInfo       = findViewById(R.id.tvEditInfo)
        etOfficerName    = findViewById(R.id.etOfficerName)
        etOfficerMobile  = findViewById(R.id.etOfficerMobile)
        etGeneralRemarks = findViewById(R.id.etGeneralRemarks)
        cbNvr            = findViewById(R.id.cbNvr)
        tvNvrStatus      = findViewById(R.id.tvNvrStatus)
        llNvrRemarks     = findViewById(R.id.llNvrRemarks)
        etNvrRemarks     = findViewById(R.id.etNvrRemarks)
        tvCctvWorking    = findViewById(R.id.tvCctvWorking)
        tvCctvNotWorking = findViewById(R.id.tvCctvNotWorking)
        llCameraSection  = findViewById(R.id.llCameraSection)
        rvCameras        = findViewById(R.id.rvCameras)
        cbPoe            = findViewById(R.id.cbPoe)
        tvPoeStatus      = findViewById(R.id.tvPoeStatus)
        llPoeRemarks     = findViewById(R.id.llPoeRemarks)
        etPoeRemarks     = findViewById(R.id.etPoeRemarks)
        cbLcd            = findViewById(R.id.cbLcd)
        tvLcdStatus      = findViewById(R.id.tvLcdStatus)
        llLcdRemarks     = findViewById(R.id.llLcdRemarks)
        etLcdRemarks     = findViewById(R.id.etLcdRemarks)
        cbUps            = findViewById(R.id.cbUps)
        tvUpsStatus      = findViewById(R.id.tvUpsStatus)
        llUpsRemarks     = findViewById(R.id.llUpsRemarks)
        etUpsRemarks     = findViewById(R.id.etUpsRemarks)
        cbBattery        = findViewById(R.id.cbBattery)
        tvBatteryStatus  = findViewById(R.id.tvBatteryStatus)
        llBatteryRemarks = findViewById(R.id.llBatteryRemarks)
        etBatteryRemarks = findViewById(R.id.etBatteryRemarks)
        btnSave          = findViewById(R.id.btnSaveStatus)
        progress         = findViewById(R.id.progressStatus)
        rvHistory        = findViewById(R.id.rvHistory)
        scrollRoot       = findViewById(R.id.scrollRoot)

        // The NVR listener is never replaced, so every user toggle of the NVR switch goes through
        // applyNvrToggle.
        cbNvr.setOnCheckedChangeListener { _, checked -> applyNvrToggle(checked) }
        cbPoe.setOnCheckedChangeListener { _, c -> applyEqToggle("poe", c) }
        cbLcd.setOnCheckedChangeListener { _, c -> applyEqToggle("lcd", c) }
        cbUps.setOnCheckedChangeListener { _, c -> applyEqToggle("ups", c) }
        cbBattery.setOnCheckedChangeListener { _, c -> applyEqToggle("battery", c) }

        // Auto-uppercase the police officer name while typing.
        etOfficerName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Setting the uppercased text fires this watcher again; on that second pass the text
            // already equals its uppercase form, so the check fails and the recursion stops. For
            // example, typing "ab" becomes "AB", and the next call compares "AB" with "AB". The
            // cursor is moved to the end because setText resets the selection.
            override fun afterTextChanged(s: Editable?) {
                // Locale.ROOT keeps the case mapping independent of the device language.
                val up = s?.toString()?.uppercase(Locale.ROOT).orEmpty()
                if (up != s.toString()) {
                    etOfficerName.setText(up)
                    etOfficerName.setSelection(up.length)
                }
            }
        })
    }

    private fun setupDrawer() {
        btnStatusMenu.setOnClickListener { drawerLayout.openDrawer(GravityCompat.START) }
        SidebarHelper.setup(
            this,
            drawerLayout,
            session,
            SidebarHelper.Screen.STATUS,
        )
    }

    private fun setupDatePicker() {
        // Not focusable, so tapping never opens the keyboard; the click opens the date picker
        // instead, and only render writes the field's text.
        etDate.isFocusable = false
        etDate.setOnClickListener { pickDate() }
    }

    private fun pickDate() {
        // The calendar starts at now and is moved to currentDateIso when that parses. Parts are
        // cut at the fixed positions of yyyy-MM-dd, and the month is made zero-based for Calendar,
        // so "03" becomes 2. A malformed string is ignored and the picker opens on the current
        // date.
        val cal = Calendar.getInstance()
        currentDateIso?.let {
            try {
                val y = it.substring(0, 4).toInt()
                val m = it.substring(5, 7).toInt() - 1
                val d = it.substring(8, 10).toInt()
                cal.set(y, m, d)
            } catch (e: Exception) { /* ignore */ }
        }
        // On pick, the zero-based month goes back through m + 1 and is zero-padded, so month index
        // 2 and day 5 give "-03-05". Marking the date explicit and setting popupShownForDate
        // suppress the daily prompt; clearing readOnlyShownForDate lets the read-only popup show
        // for the new date.
        DatePickerDialog(this, { _, y, m, d ->
            val iso = String.format("%04d-%02d-%02d", y, m + 1, d)
            currentDateIso = iso
            dateChosenExplicitly = true
            popupShownForDate = currentDateIso
            readOnlyShownForDate = null
            loadForm()
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun loadForm() {
        // Sends the session identity with currentDateIso; a null date asks the server for its
        // default. The result arrives asynchronously through vm.formData.
        vm.loadForm(session.getUserId(), session.getRole(), session.getPoliceStation(), currentDateIso)
    }

    private fun observeVm() {
        vm.loading.observe(this) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        // The error is cleared after it is shown so that a later redelivery of the same LiveData
        // value, such as after a configuration change, does not show it again.
        vm.error.observe(this) { msg ->
            msg?.let {
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
                vm.clearError()
            }
        }
        vm.savedMessage.observe(this) { msg ->
            msg?.let {
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
                vm.clearSaved()
                // After a save the form reloads for the same date, since render stored it in
                // currentDateIso, so isSubmitted, canEdit and the save button reflect the saved
                // record.
                loadForm()
            }
        }
        vm.formData.observe(this) { d ->
            if (d != null) {
                formData = d
                // render runs before the popup checks so the form behind any dialog already shows
                // the new date's data; both checks run on every delivery and rely on their own
                // guards.
                render(d)
                maybeShowDailyEntryPopup(d)
                maybeShowReadOnlyPopup(d)
            }
        }
    }

    // ── Popup logic ──────────────────────────────────────────

    /** Shows the "Daily Status Entry" prompt once per selected date, unless the
     *  date was chosen explicitly or today's report is already saved. */
    private fun maybeShowDailyEntryPopup(d: StatusFormData) {
        // Guard order: an explicit date, an already-saved report for today, or an earlier prompt
        // for this selected date each suppresses the prompt.
        if (dateChosenExplicitly) return
        if (d.flags.alreadySavedToday) return
        if (popupShownForDate == d.selectedDate) return
        // Recorded before showing, so another formData delivery for the same date does not open a
        // second prompt.
        popupShownForDate = d.selectedDate
        SweetDialogs.showDailyStatusEntry(
            this,
            prettyDate(d.today),
            {
                // Accepting switches to the server's today date and marks it explicit, so the
                // reloaded form raises no further prompt.
                currentDateIso = d.today
                dateChosenExplicitly = true     // the user just navigated
                popupShownForDate = d.today
                readOnlyShownForDate = null
                loadForm()
                // post queues the scroll behind the current layout pass, so it is applied to
                // laid-out content.
                scrollRoot.post { scrollRoot.smoothScrollTo(0, 0) }
                Toast.makeText(this,
                    "Fill the form and tap Save Status Report",
                    Toast.LENGTH_SHORT).show()
            },
            { /* user cancelled */ },
        )
    }

    private fun maybeShowReadOnlyPopup(d: StatusFormData) {
        // Shown only for records that are submitted and no longer editable, once per selected
        // date.
        if (!d.flags.isSubmitted) return
        if (d.flags.canEdit) return
        if (readOnlyShownForDate == d.selectedDate) return
        readOnlyShownForDate = d.selectedDate
        SweetDialogs.showReadOnly(
            this,
            prettyDate(d.selectedDate),
            d.existing.officerName,
            d.existing.officerMobile,
            d.existing.generalRemarks,
            d.flags.editDeadlineDmy,
            {
                // The closing callback clears the date and every guard, so the server's default
                // date loads and the daily-entry popup may be offered again.
                currentDateIso = null
                dateChosenExplicitly = false
                popupShownForDate = null
                readOnlyShownForDate = null
                loadForm()
            },
        )
    }

    // ── Render ───────────────────────────────────────────────

    private fun render(d: StatusFormData) {
        tvHeaderStation.text = "🏢 ${d.policeStation}"
        tvHeaderTotal.text = "Total Cameras: ${d.master.totalCameras}"
        // Keeps currentDateIso in step with the date the server actually chose; pickDate and the
        // reload after a save both read it.
        currentDateIso = d.selectedDate
        etDate.setText(prettyDate(d.selectedDate))

        // Date info text
        tvDateInfo.text = when {
            // Branch order decides the message: both submitted states win over isLocked, and
            // isLocked wins over the today and yesterday texts. For example, a locked date that
            // was already submitted shows a submitted message.
            d.flags.isSubmitted && d.flags.canEdit ->
                "Status already submitted.\nYou can edit until 9:00 AM"
            d.flags.isSubmitted && !d.flags.canEdit ->
                "Status already submitted.\nNot editable - Deadline passed"
            d.flags.isLocked -> d.flags.dateAllowedReason
            d.selectedDate == d.today ->
                "Today's status: You can submit today's report."
            d.selectedDate == d.yesterday ->
                "Yesterday's status: You can submit yesterday's report."
            else -> "${prettyDate(d.selectedDate)} - You have permission to submit."
        }

        // Pending dates buttons
        llPendingBtns.removeAllViews()
        // The buttons were cleared just above so repeated renders don't stack duplicates; the
        // container is hidden when no dates are pending. Each button opens its date the same way
        // the picker does.
        if (d.pendingDates.isEmpty()) {
            llPending.visibility = View.GONE
        } else {
            llPending.visibility = View.VISIBLE
            d.pendingDates.forEach { p ->
                val b = Button(this).apply {
                    text = prettyDate(p.date)
                    textSize = 11f
                    setOnClickListener {
                        currentDateIso = p.date
                        dateChosenExplicitly = true
                        popupShownForDate = currentDateIso
                        readOnlyShownForDate = null
                        loadForm()
                    }
                }
                llPendingBtns.addView(b)
            }
        }

        // Sequential entry info
        tvSeqInfo.visibility =
            if (!d.flags.isSubmitted && !d.flags.canSubmit) View.VISIBLE else View.GONE
        // The text is always updated, but it is visible only when the record is not submitted and
        // canSubmit is false, showing the server's reason.
        tvSeqInfo.text = "🕒 Sequential Entry Required: ${d.flags.canSubmitReason}"

        tvEditInfo.visibility =
            if (d.flags.isSubmitted && d.flags.canEdit) View.VISIBLE else View.GONE
        // Visible only while a submitted record is still editable.
        tvEditInfo.text = "✏ Editing Mode: You can edit this record until 9:00 AM."

        // General + officer
        val src = if (d.flags.isSubmitted) d.existing else d.defaults
        // A submitted record shows its saved values; otherwise the defaults prefill the fields.
        etOfficerName.setText(src.officerName)
        etOfficerMobile.setText(src.officerMobile)
        etGeneralRemarks.setText(src.generalRemarks)

        // NVR
        cbNvr.isChecked = d.nvrNotWorking
        // Setting isChecked fires the listener only when the value changes, so applyNvrToggle is
        // called directly to sync the labels and camera section either way. It runs before the
        // remarks are filled, because an unchecked toggle clears etNvrRemarks and would wipe the
        // default remarks.
        applyNvrToggle(d.nvrNotWorking, firstRender = true)
        // The NVR remarks default is stored under the "cctv" key of equipmentDefaults.
        val nvrDef = d.equipmentDefaults["cctv"]
        etNvrRemarks.setText(nvrDef?.remarks.orEmpty())

        // Cameras
        val items = d.cameras.toMutableList()
        // The adapter is rebuilt on every render from a mutable copy of the camera list; its
        // callback refreshes the working counts, and updateCctvCounts then runs once for the
        // initial state.
        cameraAdapter = CameraAdapter(items) { updateCctvCounts() }
        rvCameras.layoutManager = LinearLayoutManager(this)
        rvCameras.adapter = cameraAdapter
        updateCctvCounts()

        // Equipment
        setupEqToggle("poe", cbPoe, tvPoeStatus, llPoeRemarks, etPoeRemarks, d)
        setupEqToggle("lcd", cbLcd, tvLcdStatus, llLcdRemarks, etLcdRemarks, d)
        setupEqToggle("ups", cbUps, tvUpsStatus, llUpsRemarks, etUpsRemarks, d)
        setupEqToggle("battery", cbBattery, tvBatteryStatus, llBatteryRemarks, etBatteryRemarks, d)

        // Save button
        when {
            // Branch order: submitted states come first, then canSubmit, then isLocked, so a date
            // that is both not submittable and locked shows "Sequential Entry Required". Only the
            // update and plain save branches enable the button.
            d.flags.isSubmitted && d.flags.canEdit -> {
                btnSave.isEnabled = true
                btnSave.text = "Update Status Report"
            }
            d.flags.isSubmitted && !d.flags.canEdit -> {
                btnSave.isEnabled = false; btnSave.text = "🔒 Read Only"
            }
            !d.flags.canSubmit -> {
                btnSave.isEnabled = false
                btnSave.text = "🕒 Sequential Entry Required"
            }
            d.flags.isLocked -> {
                btnSave.isEnabled = false
                btnSave.text = "🔒 Date Locked"
            }
            else -> {
                btnSave.isEnabled = true; btnSave.text = "Save Status Report"
            }
        }

        // History
        rvHistory.layoutManager = LinearLayoutManager(this)
        // Tapping a history row opens that date the same way the pending-date buttons do.
        rvHistory.adapter = HistoryAdapter(d.history) { row ->
            currentDateIso = row.date
            dateChosenExplicitly = true
            popupShownForDate = currentDateIso
            readOnlyShownForDate = null
            loadForm()
        }
    }

    /**
     * Syncs one equipment row from equipmentDefaults[type]: the switch is checked when notWorking
     * is above 0. A missing default gives an unchecked switch and empty remarks.
     */
    private fun setupEqToggle(
        type: String, cb: CompoundButton, tv: TextView, ll: LinearLayout, et: EditText,
        d: StatusFormData,
    ) {
        val def = d.equipmentDefaults[type]
        // The listener is detached first so that setting isChecked programmatically doesn't run
        // the old handler, which would clear the remarks when unchecking.
        cb.setOnCheckedChangeListener(null)
        cb.isChecked = (def?.notWorking ?: 0) > 0
        tv.text = if (cb.isChecked) "Has Issues" else "All Working"
        ll.visibility = if (cb.isChecked) View.VISIBLE else View.GONE
        et.setText(def?.remarks.orEmpty())
        // Unchecking clears the remarks, and checking reveals the remarks field.
        cb.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                tv.text = "Has Issues"
                ll.visibility = View.VISIBLE
            } else {
                tv.text = "All Working"
                ll.visibility = View.GONE
                et.setText("")
            }
        }
    }

    /**
     * Maps the type to its row's views; an unknown type returns without any change. Only the
     * bindViews listeners call this, and render replaces them.
     */
    private fun applyEqToggle(type: String, checked: Boolean) {
        val (tv, ll, et) = when (type) {
            "poe"     -> Triple(tvPoeStatus,     llPoeRemarks,     etPoeRemarks)
            "lcd"     -> Triple(tvLcdStatus,     llLcdRemarks,     etLcdRemarks)
            "ups"     -> Triple(tvUpsStatus,     llUpsRemarks,     etUpsRemarks)
            "battery" -> Triple(tvBatteryStatus, llBatteryRemarks, etBatteryRemarks)
            else -> return
        }
        tv.text = if (checked) "Has Issues" else "All Working"
        ll.visibility = if (checked) View.VISIBLE else View.GONE
        if (!checked) et.setText("")
    }

    /** Checked (NVR not working): NVR remarks become visible, the camera section
     *  is hidden and camera faults are reset.
     *  Unchecked: NVR remarks are cleared and the camera section is shown again. */
    private fun applyNvrToggle(checked: Boolean, firstRender: Boolean = false) {
        // Checked hides the camera section, resets the adapter's faults and reports every camera
        // as not working, so a total of 8 shows Working 0 and Not Working 8. Unchecked recomputes
        // the counts from the adapter.
        tvNvrStatus.text = if (checked) "Not Working" else "Working"
        llNvrRemarks.visibility = if (checked) View.VISIBLE else View.GONE
        if (!checked) etNvrRemarks.setText("")
        llCameraSection.visibility = if (checked) View.GONE else View.VISIBLE
        if (checked) {
            // With the NVR down every camera counts as not working.
            cameraAdapter?.resetAllFaulty()
            tvCctvWorking.text = "✅ Working: 0"
            val total = formData?.master?.totalCameras ?: 0
            tvCctvNotWorking.text = "⚠ Not Working: $total"
        } else {
            updateCctvCounts()
        }
    }

    /**
     * Working is the total minus the adapter's faulty count, so 8 cameras with 3 faulty show
     * Working 5 and Not Working 3. A missing adapter counts 0 faulty, and missing form data gives
     * a total of 0.
     */
    private fun updateCctvCounts() {
        val total = formData?.master?.totalCameras ?: 0
        // The NVR check comes first so that adapter callbacks while the NVR is down keep the
        // all-not-working display.
        if (cbNvr.isChecked) {
            tvCctvWorking.text = "✅ Working: 0"
            tvCctvNotWorking.text = "⚠ Not Working: $total"
            return
        }
        val faulty = cameraAdapter?.getFaultyCount() ?: 0
        tvCctvWorking.text = "✅ Working: ${total - faulty}"
        tvCctvNotWorking.text = "⚠ Not Working: $faulty"
    }

    // ── Save ─────────────────────────────────────────────────

    private fun setupSaveButton() {
        btnSave.setOnClickListener { confirmAndSave() }
    }

    /**
     * Every validation error is collected before any is reported, so the user sees all problems in
     * one dialog; nothing is saved until the confirm dialog is accepted.
     */
    private fun confirmAndSave() {
        val d = formData ?: return
        val name = etOfficerName.text.toString().trim()
        val mobile = etOfficerMobile.text.toString().trim()
        val errors = mutableListOf<String>()
        if (name.isEmpty()) errors += "Police Officer Name is required"
        if (mobile.isEmpty()) errors += "Mobile number is required"
        else if (!mobile.matches(Regex("^[0-9]{10}$")))
            errors += "Please enter a valid 10-digit mobile number"

        val nvrBroken = cbNvr.isChecked
        if (nvrBroken && etNvrRemarks.text.toString().trim().isEmpty())
            errors += "NVR: Please provide remarks for the NVR issue"

        // Faulty cameras are only validated and collected while the NVR is working.
        val faulty = mutableListOf<FaultyCamera>()
        // Fault state is read from d.cameras. When the NVR is broken the list stays empty and
        // camera remarks are not checked. A faulty camera without remarks is still added, but the
        // error it raises stops the save.
        d.cameras.forEach { c ->
            if (!nvrBroken && c.isFaulty) {
                if (c.remarks.trim().isEmpty())
                    errors += "Camera ${c.locationName}: Please provide remarks"
                faulty += FaultyCamera(c.locationName, true, c.remarks)
            }
        }

        // Adds an error when a piece of equipment is flagged as having issues but its remarks are
        // blank.
        fun checkEq(cb: CompoundButton, et: EditText, label: String) {
            if (cb.isChecked && et.text.toString().trim().isEmpty())
                errors += "$label: Please provide remarks"
        }
        checkEq(cbPoe,     etPoeRemarks,     "PoE Switch")
        checkEq(cbLcd,     etLcdRemarks,     "LCD")
        checkEq(cbUps,     etUpsRemarks,     "UPS")
        checkEq(cbBattery, etBatteryRemarks, "Battery")

        if (errors.isNotEmpty()) {
            SweetDialogs.showError(this, errors)
            return
        }

        // Matches the condition that labels the button "Update Status Report"; it is passed to
        // both the confirm dialog and the request.
        val isUpdate = d.flags.isSubmitted && d.flags.canEdit
        // doSave runs only from the confirm callback.
        SweetDialogs.showConfirm(this, isUpdate, prettyDate(d.selectedDate)) {
            doSave(d, name, mobile, faulty, isUpdate, nvrBroken)
        }
    }

    private fun doSave(d: StatusFormData, name: String, mobile: String,
                       faulty: List<FaultyCamera>, isUpdate: Boolean, nvrBroken: Boolean) {
        // Turns a switch state into the 1 or 0 flag that EquipmentSave takes, so a checked PoE
        // switch gives 1.
        val n = { b: Boolean -> if (b) 1 else 0 }
        // Arguments are positional, so their order must match the SaveStatusRequest constructor.
        // User and role come from the session, while station and date come from the loaded form,
        // so the save targets the record on screen. All text fields are trimmed.
        val req = SaveStatusRequest(
            session.getUserId(),
            session.getRole(),
            d.policeStation,
            d.selectedDate,
            isUpdate,
            name,
            mobile,
            etGeneralRemarks.text.toString().trim(),
            nvrBroken,
            etNvrRemarks.text.toString().trim(),
            faulty,
            EquipmentSave(n(cbPoe.isChecked), etPoeRemarks.text.toString().trim()),
            EquipmentSave(n(cbLcd.isChecked), etLcdRemarks.text.toString().trim()),
            EquipmentSave(n(cbUps.isChecked), etUpsRemarks.text.toString().trim()),
            EquipmentSave(n(cbBattery.isChecked), etBatteryRemarks.text.toString().trim()),
        )
        // The outcome comes back through the savedMessage or error observers.
        vm.saveStatus(req)
    }

    /**
     * Reorders yyyy-MM-dd into dd-MM-yyyy by fixed positions, so "YYYY-MM-DD" becomes
     * "DD-MM-YYYY"; a string of any other length is returned unchanged.
     */
    private fun prettyDate(iso: String): String =
        if (iso.length == 10) "${iso.substring(8, 10)}-${iso.substring(5, 7)}-${iso.substring(0, 4)}"
        else iso

    override fun onBackPressed() {
        // The isInitialized guard avoids an exception if back arrives before bindViews has run; an
        // open drawer is closed first and consumes the press.
        if (::drawerLayout.isInitialized && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START); return
        }
        super.onBackPressed()
    }
}
