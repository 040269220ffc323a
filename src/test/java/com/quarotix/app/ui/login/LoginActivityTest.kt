/*
 * Drives LoginActivity against Backend's canned HTTP replies. It checks what the activity sends,
 * what it stores through SessionManager and where it navigates. Each test queues any reply before
 * building the activity, fills the form with signIn(), then waits on Backend.waitUntil for the
 * asynchronous result to reach the UI. An OkHttp log handler is attached around each test, so the
 * logged lines can be searched for the password.
 */
package com.quarotix.app.ui.login

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.quarotix.app.Backend
import com.quarotix.app.R
import com.quarotix.app.ui.dashboard.DashboardActivity
import com.quarotix.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * This is a getter, so every read builds a fresh SessionManager over the application's
     * preferences and sees what the activity wrote.
     */
    private val session get() = SessionManager(RuntimeEnvironment.getApplication())

    /** OkHttp's log, held here so that the handler stays on it. */
    private val httpLog = Logger.getLogger("okhttp3.OkHttpClient")
    /**
     * Collects each record's message from the OkHttp client logger.
     */
    private val httpLogLines = mutableListOf<String>()
    private val httpLogHandler = object : Handler() {
        override fun publish(record: LogRecord) { httpLogLines += record.message }
        override fun flush() {}
        override fun close() {}
    }

    @Before
    fun setUp() {
        // Called before each test, because the request assertions expect to see only that test's
        // traffic.
        Backend.reset()
        // Removed again in tearDown, so handlers don't pile up on the shared logger across tests.
        httpLog.addHandler(httpLogHandler)
    }

    @After
    fun tearDown() = httpLog.removeHandler(httpLogHandler)

    /**
     * All three inputs are set before the click, so the checkbox holds whatever the test passes
     * rather than anything the activity prefilled.
     */
    private fun signIn(activity: LoginActivity, username: String, password: String, remember: Boolean) {
        activity.findViewById<EditText>(R.id.etUsername).setText(username)
        activity.findViewById<EditText>(R.id.etPassword).setText(password)
        activity.findViewById<CheckBox>(R.id.cbRemember).isChecked = remember
        activity.findViewById<Button>(R.id.btnLogin).performClick()
    }

    @Test
    fun goodCredentialsSaveTheSessionAndOpenTheDashboard() {
        // The user object carries a null email, which the test expects to be stored as an empty
        // string.
        Backend.reply("login.php", """{"status":true,"message":"Login successful","user":{"user_id":7,
            "username":"officer1","full_name":"Ravi Kumar","role":"user","police_station":"Central",
            "email":null,"mobile":"9876543210"}}""")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        signIn(activity, "officer1", "secret", remember = true)

        // The activity finishes once it has started the dashboard, so finishing signals that the
        // response was handled.
        Backend.waitUntil { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        // The request body must match this JSON exactly, field order included.
        assertEquals("""{"username":"officer1","password":"secret"}""", Backend.requests.single().body.readUtf8())
        assertTrue(session.isLoggedIn())
        assertEquals(7, session.getUserId())
        assertEquals("Central", session.getPoliceStation())
        assertEquals("", session.getEmail())
        assertTrue(session.isRememberMe())
        assertEquals("officer1", session.getRememberedUsername())
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("quarotix_session", Context.MODE_PRIVATE).all
        // No stored preference value may equal the password. The HTTP log does hold lines, but
        // none of them may contain it.
        assertFalse(stored.values.contains("secret"))
        assertTrue(httpLogLines.isNotEmpty())
        assertFalse(httpLogLines.any { it.contains("secret") })
    }

    @Test
    fun anEmptyFieldShowsAnErrorAndSendsNothing() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        // A blank password alone is enough to block the request.
        signIn(activity, "officer1", "", remember = false)

        val error = activity.findViewById<TextView>(R.id.tvError)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Please enter username and password", error.text.toString())
        assertTrue(Backend.requests.isEmpty())
    }

    @Test
    fun rejectedCredentialsShowTheServersMessageAndSaveNoSession() {
        Backend.reply("login.php", """{"status":false,"message":"Invalid username or password"}""")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        // Remember me is ticked here, yet after a rejection it must not be saved.
        signIn(activity, "officer1", "wrong", remember = true)

        val error = activity.findViewById<TextView>(R.id.tvError)
        Backend.waitUntil { error.visibility == View.VISIBLE }
        assertEquals("Invalid username or password", error.text.toString())
        assertFalse(session.isLoggedIn())
        assertFalse(session.isRememberMe())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anHttpErrorShowsAFailure() {
        Backend.reply("login.php", "oops", code = 500)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        signIn(activity, "officer1", "secret", remember = false)

        val error = activity.findViewById<TextView>(R.id.tvError)
        Backend.waitUntil { error.visibility == View.VISIBLE }
        // HTTP failures are reported with the status code in this fixed wording.
        assertEquals("Login failed: HTTP 500", error.text.toString())
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun aSavedSessionSkipsTheForm() {
        session.saveSession(7, "officer1", "Ravi Kumar", "user", "Central", "", "")

        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        // With a saved session the activity finishes straight away, and the login button is never
        // put in its view hierarchy.
        assertTrue(activity.isFinishing)
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(activity.findViewById<View>(R.id.btnLogin))
    }

    @Test
    fun rememberMePrefillsTheUsername() {
        // Only remember me and a username are stored, with no login session. The form therefore
        // stays open with the username filled, while the password is left empty.
        session.setRememberMe(true, "officer1")

        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        assertEquals("officer1", activity.findViewById<EditText>(R.id.etUsername).text.toString())
        assertEquals("", activity.findViewById<EditText>(R.id.etPassword).text.toString())
        assertTrue(activity.findViewById<CheckBox>(R.id.cbRemember).isChecked)
    }
}
