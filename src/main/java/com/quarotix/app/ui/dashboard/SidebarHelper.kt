/*
 * Builds the navigation drawer for an activity: it fills the header from SessionManager, shows a
 * fixed menu in a RecyclerView through SidebarMenuAdapter, and turns each click into navigation.
 * All views are looked up by id in the activity's current layout, so setup only works once that
 * layout holds the drawer header and menu list. A click closes the drawer, and then route
 * normalizes the item's key, url and title into one string and takes the first branch whose
 * keyword it contains. go starts the chosen screen unless it is already showing.
 */
package com.quarotix.app.ui.dashboard

import android.content.Intent
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarotix.app.R
import com.quarotix.app.api.model.MenuItem
import com.quarotix.app.ui.login.LoginActivity
import com.quarotix.app.ui.profile.ProfileActivity
import com.quarotix.app.ui.status.StatusEntryActivity
import com.quarotix.app.utils.SessionManager

/**
 * Reusable sidebar setup.
 * Uses the hardcoded menu so navigation is consistent across every screen.
 */
object SidebarHelper {

    /**
     * Identifies the screen that called setup; go compares it with the target to skip reopening
     * the same screen and to decide whether the caller is finished.
     */
    enum class Screen { DASHBOARD, STATUS, PROFILE }

    /**
     * Returns a new list on each call. Divider rows carry only a title, and their empty key and
     * url never reach route because the adapter attaches clicks to item rows only.
     */
    fun defaultMenu(): List<MenuItem> = listOf(
        MenuItem(type = "item",    key = "dashboard",    title = "Dashboard",        icon = "fa-tachometer-alt", url = "user/dashboard.php"),
        MenuItem(type = "divider", key = "",             title = "MY DASHBOARD",     icon = "",                  url = ""),
        MenuItem(type = "item",    key = "quarotix_status",title = "CCTV DR Entry",    icon = "fa-chart-line",     url = "user/quarotix_status.php"),
        MenuItem(type = "divider", key = "",             title = "GENERAL",          icon = "",                  url = ""),
        MenuItem(type = "item",    key = "profile",      title = "My Profile",       icon = "fa-user-circle",    url = "user/profile.php"),
        MenuItem(type = "item",    key = "logout",       title = "Logout",           icon = "fa-sign-out-alt",   url = "logout.php")
    )

    /** Fill drawer header with user info. */
    fun bindUser(activity: AppCompatActivity, session: SessionManager) {
        activity.findViewById<TextView>(R.id.tvUserName).text = session.getFullName()
        val roleTxt = activity.findViewById<TextView>(R.id.tvUserRole)
        // Only the first character is capitalized, so a role of "admin" shows as "Admin" and an
        // empty role stays empty.
        roleTxt.text = session.getRole().replaceFirstChar { it.uppercase() }
        activity.findViewById<TextView>(R.id.tvUserStation).text = session.getPoliceStation()
    }

    /**
     * Wire up the drawer menu and route clicks by matching the item's key, url and title.
     * `current` tells us which screen is already showing so we don't reopen it.
     */
    fun setup(activity: AppCompatActivity, drawerLayout: DrawerLayout, session: SessionManager, current: Screen) {
        bindUser(activity, session)
        val rv = activity.findViewById<RecyclerView>(R.id.rvSidebarMenu)
        rv.layoutManager = LinearLayoutManager(activity)
        // Each click closes the drawer first, then routes using the same current screen that was
        // passed to setup.
        rv.adapter = SidebarMenuAdapter(defaultMenu()) { item ->
            drawerLayout.closeDrawer(Gravity.START)
            route(activity, session, current, item)
        }
    }

    fun route(activity: AppCompatActivity, session: SessionManager, current: Screen, item: MenuItem) {
        // Strip punctuation and spaces so titles like "CCTV DR Entry" match "quarotix".
        val k = item.key.toString().lowercase().replace("[^a-z0-9]".toRegex(), "")
        // Lowercasing and removing every non-alphanumeric character turns the url
        // "user/quarotix_status.php" into "userquarotixstatusphp".
        val u = item.url.toString().lowercase().replace("[^a-z0-9]".toRegex(), "")
        val t = item.title.toString().lowercase().replace("[^a-z0-9]".toRegex(), "")
        // A keyword found anywhere in the key, url or title matches. For the Logout item the
        // joined string is "logout|logoutphp|logout".
        val hay = "$k|$u|$t"

        // Branches are tested in order and the first match wins, so an item containing keywords
        // for several branches goes to the earliest one.
        when {
            // Logout — match before anything else so it never gets swallowed.
            hay.contains("logout") || hay.contains("signout") -> {
                session.logout()
                // The two flags clear the whole task, so Back from the login screen cannot return
                // to a signed-in screen.
                activity.startActivity(Intent(activity, LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                activity.finish()
            }

            // CCTV DR status entry
            hay.contains("quarotix") || hay.contains("cctvstatus") || hay.contains("statusentry") ||
                    hay.contains("drentry") || hay.contains("dailystatus") || hay.contains("cctvdrstatus") ->
                go(activity, current, Screen.STATUS, StatusEntryActivity::class.java)

            // Dashboard
            hay.contains("dashboard") || hay.contains("home") ->
                go(activity, current, Screen.DASHBOARD, DashboardActivity::class.java)

            // My Profile
            hay.contains("profile") || hay.contains("myprofile") ->
                go(activity, current, Screen.PROFILE, ProfileActivity::class.java)

            hay.contains("about") -> {
                Toast.makeText(activity, "About page coming soon", Toast.LENGTH_SHORT).show()
            }

            else -> {
                // An item that matches no keyword does not navigate; it only shows its raw title,
                // key and url.
                Toast.makeText(
                    activity,
                    "TODO: ${item.title}  [key=${item.key}, url=${item.url}]",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Starts cls unless target equals current. The caller is finished unless it is the dashboard,
     * so the dashboard stays beneath other screens. For example, going from STATUS to PROFILE
     * starts ProfileActivity and finishes the status screen, while the same click from DASHBOARD
     * leaves the dashboard running.
     */
    private fun go(activity: AppCompatActivity, current: Screen, target: Screen, cls: Class<*>) {
        if (current == target) return
        activity.startActivity(Intent(activity, cls))
        if (current != Screen.DASHBOARD) activity.finish()
    }
}
