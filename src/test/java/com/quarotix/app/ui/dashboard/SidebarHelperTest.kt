/*
 * Checks how SidebarHelper.route turns a menu item into navigation away from a given screen.
 * routed() starts a bare activity with a logged-in session and routes one item. It returns the
 * activity together with the next intent Robolectric recorded, or null when nothing was started.
 */
package com.quarotix.app.ui.dashboard

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.quarotix.app.api.model.MenuItem
import com.quarotix.app.ui.login.LoginActivity
import com.quarotix.app.ui.profile.ProfileActivity
import com.quarotix.app.ui.status.StatusEntryActivity
import com.quarotix.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SidebarHelperTest {

    private fun routed(current: SidebarHelper.Screen, item: MenuItem): Pair<AppCompatActivity, Intent?> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val session = SessionManager(activity)
        // A saved session gives the logout path something to clear.
        session.saveSession(7, "officer1", "Ravi Kumar", "user", "Central", "", "")
        SidebarHelper.route(activity, session, current, item)
        return activity to shadowOf(activity).nextStartedActivity
    }

    /**
     * Only key, title and url vary between items; the first and fourth fields stay fixed.
     */
    private fun item(key: String, title: String, url: String) = MenuItem("item", key, title, "", url)

    @Test
    fun logoutWinsOverEveryOtherKeyword() {
        // The key says profile and the url points at the dashboard, yet the Logout title alone
        // decides where the item goes.
        val (activity, started) = routed(SidebarHelper.Screen.STATUS, item("profile", "Logout", "user/dashboard.php"))

        assertEquals(LoginActivity::class.java.name, started!!.component!!.className)
        // The dashboard below this screen is cleared too, so Back from Login can't return to it.
        val clearTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(clearTask, started.flags and clearTask)
        assertTrue(activity.isFinishing)
        // Logout also clears the stored session. A fresh SessionManager reading the same
        // preferences confirms this.
        assertFalse(SessionManager(activity).isLoggedIn())
    }

    @Test
    fun otherScreensFinishAsTheyLeaveAndTheCurrentOneDoesNothing() {
        // Items are looked up by title. getValue throws if the default menu lacks a title, which
        // fails the test early.
        val menu = SidebarHelper.defaultMenu().associateBy { it.title }

        val (fromProfile, toStatus) = routed(SidebarHelper.Screen.PROFILE, menu.getValue("CCTV DR Entry"))
        assertEquals(StatusEntryActivity::class.java.name, toStatus?.component?.className)
        assertTrue(fromProfile.isFinishing)

        val (fromStatus, toProfile) = routed(SidebarHelper.Screen.STATUS, menu.getValue("My Profile"))
        assertEquals(ProfileActivity::class.java.name, toProfile?.component?.className)
        assertTrue(fromStatus.isFinishing)

        // Choosing the screen already shown starts nothing and keeps the activity open.
        val (onProfile, nothing) = routed(SidebarHelper.Screen.PROFILE, menu.getValue("My Profile"))
        assertNull(nothing)
        assertFalse(onProfile.isFinishing)
    }
}
