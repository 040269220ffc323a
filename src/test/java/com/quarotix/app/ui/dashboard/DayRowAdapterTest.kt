/*
 * Binds a single DayRow through a real DayRowAdapter under Robolectric and checks the text and
 * background drawable that each view in the row ends up with. Each test builds rows with row() and
 * eq(), then calls bind() to create and bind one view holder and reads its views by id. Clicks on
 * the action view are collected in clicked, so a test can check which row reached the callback.
 */
package com.quarotix.app.ui.dashboard

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.quarotix.app.R
import com.quarotix.app.api.model.DayRow
import com.quarotix.app.api.model.EqRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DayRowAdapterTest {

    /**
     * Filled by the adapter's click callback. JUnit creates a new test instance for each test
     * method, so the list starts empty in every test.
     */
    private val clicked = mutableListOf<DayRow>()

    /**
     * Builds an EqRow from a working count and a total. It passes total minus working as the sixth
     * argument and 0 and null for the rest, so eq("poe", 1, 2) carries 1 working and 1 not
     * working.
     */
    private fun eq(type: String, working: Int, total: Int, id: Int = 1) =
        EqRow(id, type, total, 0, working, total - working, null)

    /**
     * By default the row is a past day that has data, can't be edited and has no equipment, faults
     * or remarks. Each test overrides only the flags it checks.
     */
    private fun row(
        future: Boolean = false, hasData: Boolean = true, canEdit: Boolean = false,
        byType: Map<String, EqRow>? = null, faults: Map<String, List<String>>? = null,
        remarks: List<String>? = null,
    ) = DayRow("2026-12-10", false, future, hasData, canEdit, false, byType, faults, remarks)

    /**
     * Creates the holder against a throwaway FrameLayout parent with view type 0 and binds
     * position 0, the only row. The returned view is therefore exactly what the adapter shows for
     * that row.
     */
    private fun bind(row: DayRow): View {
        val adapter = DayRowAdapter(listOf(row)) { clicked += it }
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.bindViewHolder(holder, 0)
        return holder.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Reads the drawable resource id that Robolectric records when a background is inflated, so
     * tests compare resource ids rather than drawables.
     */
    private fun View.background(id: Int) = shadowOf(findViewById<View>(id).background).createdFromResId

    @Test
    fun theBadgeRemarksAndActionFollowTheRowsState() {
        // A future day outranks canEdit: the action shows a dash and can't be clicked.
        val future = bind(row(future = true, canEdit = true))
        assertEquals("Future", future.text(R.id.tvDateBadge))
        assertEquals(R.drawable.bg_badge_future, future.background(R.id.tvDateBadge))
        assertEquals("-", future.text(R.id.tvRemarks))
        assertEquals("-", future.text(R.id.tvAction))
        assertFalse(future.findViewById<View>(R.id.tvAction).isClickable)

        val missing = bind(row(hasData = false))
        assertEquals("Missing", missing.text(R.id.tvDateBadge))
        assertEquals(R.drawable.bg_badge_missing, missing.background(R.id.tvDateBadge))
        assertEquals("No report", missing.text(R.id.tvRemarks))
        assertEquals("Locked", missing.text(R.id.tvAction))
        assertFalse(missing.findViewById<View>(R.id.tvAction).isClickable)

        // Submitted data that can't be edited gets a view action. An empty remarks list has its
        // own placeholder, which differs from the one for missing data.
        val viewOnly = bind(row(remarks = emptyList()))
        assertEquals("Submitted", viewOnly.text(R.id.tvDateBadge))
        assertEquals("No remarks", viewOnly.text(R.id.tvRemarks))
        assertEquals("👁 View", viewOnly.text(R.id.tvAction))
        assertEquals(R.drawable.bg_action_view, viewOnly.background(R.id.tvAction))

        val editable = row(canEdit = true, remarks = listOf("a", "b"))
        val editableView = bind(editable)
        // Remarks are joined with newlines, one per line.
        assertEquals("a\nb", editableView.text(R.id.tvRemarks))
        assertEquals("+ Add", editableView.text(R.id.tvAction))
        assertEquals(R.drawable.bg_action_add, editableView.background(R.id.tvAction))
        // Only the editable row's action is clickable, and the callback receives the same DayRow
        // instance that was bound.
        editableView.findViewById<View>(R.id.tvAction).performClick()
        assertEquals(listOf(editable), clicked)
    }

    @Test
    fun chipsAreColouredByTheWorkingShare() {
        // The shares are chosen to expose the colour thresholds: 8/8 is working, 1/2 and 199/200
        // are partial, and 1/3 is not working. The partial cutoff therefore lies somewhere between
        // a third and a half.
        val view = bind(row(byType = mapOf(
            "cctv" to eq("cctv", 8, 8), "poe" to eq("poe", 1, 2), "lcd" to eq("lcd", 199, 200), "ups" to eq("ups", 1, 3),
        )))
        assertEquals("🎥 8/8", view.text(R.id.tvCctv))
        assertEquals(R.drawable.bg_eq_working, view.background(R.id.tvCctv))
        assertEquals(R.drawable.bg_eq_partial, view.background(R.id.tvPoe))
        assertEquals(R.drawable.bg_eq_partial, view.background(R.id.tvLcd))
        assertEquals(R.drawable.bg_eq_notworking, view.background(R.id.tvUps))
        // Battery has no entry in the map, so its chip shows a dash on the not-working colour. The
        // NVR text depends on whether a cctv entry is present.
        assertEquals("-", view.text(R.id.tvBattery))
        assertEquals(R.drawable.bg_eq_notworking, view.background(R.id.tvBattery))
        assertEquals("Working", view.text(R.id.tvNvr))

        // On a future day the chip shows a dash on the default background, even though data is
        // present.
        val future = bind(row(future = true, byType = mapOf("cctv" to eq("cctv", 8, 8))))
        assertEquals("-", future.text(R.id.tvCctv))
        assertEquals(R.drawable.bg_eq_default, future.background(R.id.tvCctv))
    }

    @Test
    fun faultsAreThoseKeyedByTheCctvEntrysId() {
        // Faults are keyed by an equipment id written as a string. Only the list under the cctv
        // entry's id, 41, should appear, with each line prefixed by a bullet.
        val faults = mapOf("41" to listOf("Gate: lens broken", "Lobby: no signal"), "42" to listOf("not ours"))
        val view = bind(row(byType = mapOf("cctv" to eq("cctv", 6, 8, id = 41)), faults = faults))
        val list = view.findViewById<LinearLayout>(R.id.llFaults)
        assertEquals(2, list.childCount)
        assertEquals("• Gate: lens broken", (list.getChildAt(0) as TextView).text.toString())

        // The same id on a non-cctv entry selects no faults. Without a cctv entry, the NVR chip
        // falls back to a dash on the not-working colour.
        val noCctv = bind(row(byType = mapOf("poe" to eq("poe", 2, 2, id = 41)), faults = faults))
        assertEquals(0, noCctv.findViewById<LinearLayout>(R.id.llFaults).childCount)
        assertEquals("-", noCctv.text(R.id.tvNvr))
        assertEquals(R.drawable.bg_eq_notworking, noCctv.background(R.id.tvNvr))
    }
}
