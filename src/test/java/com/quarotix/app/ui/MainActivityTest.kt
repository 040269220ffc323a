/*
 * Checks the final status text of the ping screen against two stubbed ping.php replies: a 200 JSON
 * body and a 503 error.
 */
package com.quarotix.app.ui

import android.widget.TextView
import com.quarotix.app.Backend
import com.quarotix.app.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() = Backend.reset()

    private fun statusAfterPing(): String {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val status = activity.findViewById<TextView>(R.id.tvStatus)
        // Pumps the main looper until the text no longer begins with Testing; Backend.waitUntil
        // fails the test after its ten-second deadline.
        Backend.waitUntil { !status.text.startsWith("Testing") }
        return status.text.toString()
    }

    @Test
    fun aReachableApiShowsConnectedWithTheBody() {
        Backend.reply("ping.php", """{"status":"ok"}""")

        // The JSON body is expected in map form, {status=ok}, after the connected line.
        assertEquals("✅ API Connected!\n\n{status=ok}", statusAfterPing())
    }

    @Test
    fun anHttpErrorShowsItsCode() {
        Backend.reply("ping.php", "down", code = 503)

        assertEquals("❌ API Error: HTTP 503", statusAfterPing())
    }
}
