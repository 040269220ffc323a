/*
 * Shows the signed-in user's profile and lets them edit it. onCreate binds views, wires the
 * drawer, registers observers on ProfileViewModel's LiveData, and then asks the view model to load
 * data for the session's user id. Each non-null data value is drawn by render into the top card,
 * the detail rows and the equipment counts. The edit dialog checks its input locally and then
 * sends an UpdateProfileRequest. A non-null savedMessage shows a toast and starts a reload, so the
 * screen then shows the stored values again.
 */
package com.quarotix.app.ui.profile

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import com.quarotix.app.R
import com.quarotix.app.api.model.ProfileData
import com.quarotix.app.api.model.ProfileUser
import com.quarotix.app.api.model.UpdateProfileRequest
import com.quarotix.app.ui.dashboard.SidebarHelper
import com.quarotix.app.ui.login.LoginActivity
import com.quarotix.app.utils.SessionManager

class ProfileActivity : AppCompatActivity() {

    private lateinit var session: SessionManager
    private lateinit var vm: ProfileViewModel

    private lateinit var drawerLayout: DrawerLayout
    private lateinit var btnProfileMenu: ImageButton
    private lateinit var progress: ProgressBar
    private lateinit var profileScroll: ScrollView

    private lateinit var tvProfileFullName: TextView
    private lateinit var tvProfileUsername: TextView
    private lateinit var tvProfileStationTop: TextView
    private lateinit var tvProfileRoleBadge: TextView
    private lateinit var tvProfileStatusBadge: TextView
    private lateinit var tvStatCctv: TextView
    private lateinit var tvStatTotal: TextView

    private lateinit var rowUsername: View
    private lateinit var rowFullName: View
    private lateinit var rowEmail: View
    private lateinit var rowMobile: View
    private lateinit var rowRole: View
    private lateinit var rowStation: View
    private lateinit var rowMemberSince: View

    private lateinit var tvEqCctv: TextView
    private lateinit var tvEqLcd: TextView
    private lateinit var tvEqUps: TextView
    private lateinit var tvEqBattery: TextView

    private lateinit var btnEditProfile: Button

    private var currentData: ProfileData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        session = SessionManager(this)
        // ViewModelProvider(this) scopes the view model to this activity, so it survives
        // configuration changes and keeps its LiveData values.
        vm = ViewModelProvider(this)[ProfileViewModel::class.java]

        bindViews()
        setupDrawer()
        observeVm()

        // The user id always comes from the session, not from the intent. The update request built
        // in the edit dialog uses the same source.
        vm.load(session.getUserId())
    }

    private fun bindViews() {
        drawerLayout  = findViewById(R.id.profileDrawerLayout)
        btnProfileMenu = findViewById(R.id.btnProfileMenu)
        progress       = findViewById(R.id.progressProfile)
        profileScroll  = findViewById(R.id.profileScroll)

        tvProfileFullName   = findViewById(R.id.tvProfileFullName)
        tvProfileUsername   = findViewById(R.id.tvProfileUsername)
        tvProfileStationTop = findViewById(R.id.tvProfileStationTop)
        tvProfileRoleBadge  = findViewById(R.id.tvProfileRoleBadge)
        tvProfileStatusBadge = findViewById(R.id.tvProfileStatusBadge)
        tvStatCctv          = findViewById(R.id.tvStatCctv)
        tvStatTotal         = findViewById(R.id.tvStatTotal)

        rowUsername     = findViewById(R.id.rowUsername)
        rowFullName     = findViewById(R.id.rowFullName)
        rowEmail        = findViewById(R.id.rowEmail)
        rowMobile       = findViewById(R.id.rowMobile)
        rowRole         = findViewById(R.id.rowRole)
        rowStation      = findViewById(R.id.rowStation)
        rowMemberSince  = findViewById(R.id.rowMemberSince)

        tvEqCctv    = findViewById(R.id.tvEqCctv)
        tvEqLcd     = findViewById(R.id.tvEqLcd)
        tvEqUps     = findViewById(R.id.tvEqUps)
        tvEqBattery = findViewById(R.id.tvEqBattery)

        btnEditProfile = findViewById(R.id.btnEditProfile)
    }

    private fun setupDrawer() {
        btnProfileMenu.setOnClickListener {
            drawerLayout.openDrawer(GravityCompat.START)
        }
        SidebarHelper.setup(this, drawerLayout, session, SidebarHelper.Screen.PROFILE)
    }

    private fun observeVm() {
        // Each change of the loading flag shows or hides the progress bar. The scroll content
        // stays as it is while data loads.
        vm.loading.observe(this) { show ->
            progress.isVisible = show
        }

        vm.error.observe(this) { msg ->
            if (msg != null) {
                Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
                // Null values are skipped above, and the error is cleared after it is shown. This
                // keeps a re-attached observer from showing the same toast again.
                vm.clearError()
            }
        }

        vm.savedMessage.observe(this) { msg ->
            if (msg != null) {
                Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
                // The message is cleared before the reload starts, so the reload does not show the
                // success toast a second time.
                vm.clearSaved()
                // Reload to refresh UI
                vm.load(session.getUserId())
            }
        }

        vm.data.observe(this) { d ->
            if (d != null) {
                currentData = d
                render(d)
            }
        }
    }

    /**
     * Fills every widget from one ProfileData. It also sets the edit button's click listener again
     * on each render, so the dialog always opens with the latest user object.
     */
    private fun render(d: ProfileData) {
        val u = d.user

        // Top card
        tvProfileFullName.text   = u.fullName
        // A username such as officer1 is shown as "@officer1".
        tvProfileUsername.text   = "@${u.username}"
        tvProfileStationTop.text = "🏢 ${u.policeStation}"

        // Only the first character is uppercased. For example, "subadmin" becomes "Subadmin" and
        // "ADMIN" stays "ADMIN".
        val roleDisplay = u.role.replaceFirstChar { it.uppercase() }
        tvProfileRoleBadge.text = roleDisplay
        // The role is lowercased before matching, so "Admin" and "ADMIN" both get the admin badge.
        // Any other role, including an empty one, gets the user badge.
        when (u.role.lowercase()) {
            "admin"    -> tvProfileRoleBadge.setBackgroundResource(R.drawable.bg_role_admin)
            "subadmin" -> tvProfileRoleBadge.setBackgroundResource(R.drawable.bg_role_subadmin)
            else       -> tvProfileRoleBadge.setBackgroundResource(R.drawable.bg_role_user)
        }

        tvProfileStatusBadge.text = u.status
        // Only a case-insensitive "Active" gets the submitted-style background. Every other
        // status, including an empty one, gets the pending style.
        if (u.status.equals("Active", ignoreCase = true)) {
            tvProfileStatusBadge.setBackgroundResource(R.drawable.bg_status_submitted)
        } else {
            tvProfileStatusBadge.setBackgroundResource(R.drawable.bg_status_pending)
        }

        // The top stat and the equipment section both read stats.cctv, so the two CCTV numbers
        // always match.
        tvStatCctv.text  = d.stats.cctv.toString()
        tvStatTotal.text = d.stats.totalDevices.toString()

        // Rows
        setRow(rowUsername, "Username:", u.username)
        setRow(rowFullName, "Full Name:", u.fullName)
        // isNotBlank treats an email made only of whitespace as missing and shows the placeholder
        // instead.
        val emailDisplay = if (u.email.isNotBlank()) u.email else "Not provided"
        setRow(rowEmail, "Email Address:", emailDisplay)
        val mobileDisplay = if (u.mobile.isNotBlank()) u.mobile else "Not provided"
        setRow(rowMobile, "Mobile Number:", mobileDisplay)
        setRow(rowRole, "Role:", roleDisplay)
        setRow(rowStation, "Police Station:", u.policeStation)
        val memberDisplay = if (u.createdDmy.isNotBlank()) u.createdDmy else "Not available"
        setRow(rowMemberSince, "Member Since:", memberDisplay)

        // Equipment counts
        tvEqCctv.text    = d.stats.cctv.toString()
        tvEqLcd.text     = d.stats.lcd.toString()
        tvEqUps.text     = d.stats.ups.toString()
        tvEqBattery.text = d.stats.battery.toString()

        // Edit button → dialog
        btnEditProfile.setOnClickListener { showEditDialog(u) }
    }

    /**
     * Each row view holds its own tvRowLabel and tvRowValue. The lookup is scoped to that row, so
     * the same ids can repeat across all seven rows.
     */
    private fun setRow(row: View, label: String, value: String) {
        row.findViewById<TextView>(R.id.tvRowLabel).text = label
        row.findViewById<TextView>(R.id.tvRowValue).text = value
    }

    private fun showEditDialog(u: ProfileUser) {
        // The view is inflated with no parent because the AlertDialog attaches it to its own
        // window.
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_edit_profile, null, false)

        val etUsername   = dialogView.findViewById<EditText>(R.id.etEditUsername)
        val etFullName   = dialogView.findViewById<EditText>(R.id.etEditFullName)
        val etEmail      = dialogView.findViewById<EditText>(R.id.etEditEmail)
        val etMobile     = dialogView.findViewById<EditText>(R.id.etEditMobile)
        val etStation    = dialogView.findViewById<EditText>(R.id.etEditStation)
        val etRole       = dialogView.findViewById<EditText>(R.id.etEditRole)
        val btnCancel    = dialogView.findViewById<Button>(R.id.btnCancelEdit)
        val btnSave      = dialogView.findViewById<Button>(R.id.btnSaveEdit)

        // Username and station are prefilled for viewing, but the save handler reads only full
        // name, email and mobile.
        etUsername.setText(u.username)
        etFullName.setText(u.fullName)
        etEmail.setText(u.email)
        etMobile.setText(u.mobile)
        etStation.setText(u.policeStation)
        // Role is shown for display only; it is not part of the update request
        val roleDisplay = u.role.replaceFirstChar { it.uppercase() }
        etRole.setText(roleDisplay)

        val dialog: AlertDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(true)
            .create()

        btnCancel.setOnClickListener { dialog.dismiss() }

        // All failing checks are gathered into one list and shown together in a single toast, one
        // per line. When any check fails, the dialog stays open and nothing is sent.
        btnSave.setOnClickListener {
            val fullName = etFullName.text.toString().trim()
            val email    = etEmail.text.toString().trim()
            val mobile   = etMobile.text.toString().trim()

            val errors = mutableListOf<String>()
            if (fullName.isEmpty()) errors.add("Full name is required")
            // Email is optional: an empty value passes. A non-empty value must match
            // Patterns.EMAIL_ADDRESS.
            if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                errors.add("Invalid email format")
            }
            // Mobile must be exactly ten digits from 0 to 9. For example, "98765 43210" fails
            // because of the space, and "+919876543210" fails because of the plus sign and its
            // length.
            if (mobile.isEmpty()) {
                errors.add("Mobile number is required")
            } else if (!mobile.matches(Regex("^[0-9]{10}$"))) {
                errors.add("Invalid mobile number! Must be 10 digits.")
            }

            if (errors.isNotEmpty()) {
                Toast.makeText(this, errors.joinToString("\n"), Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            vm.updateProfile(
                UpdateProfileRequest(
                    session.getUserId(),
                    fullName,
                    email,
                    mobile
                )
            )
            // The dialog closes right after the request is handed to the view model, before any
            // result arrives. Success or failure is reported later through the savedMessage and
            // error observers.
            dialog.dismiss()
        }

        dialog.show()
        // Make dialog nicely wide
        val dm = resources.displayMetrics
        // The width is 92 percent of the screen, cut down to a whole number. For example, a 1080
        // px screen gives 993 px. The height wraps the content, and the safe call skips this when
        // the dialog has no window.
        dialog.window?.setLayout((dm.widthPixels * 0.92f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun goToLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // The isInitialized check keeps a back press that comes before bindViews from failing.
        // When the drawer is open, back only closes it and does not leave the screen.
        if (::drawerLayout.isInitialized && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        super.onBackPressed()
    }
}
