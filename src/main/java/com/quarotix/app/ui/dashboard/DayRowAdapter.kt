/*
 * Renders a fixed list of day rows in a RecyclerView, one card per day, with a status badge, an
 * NVR cell, five equipment chips, fault bullets, remarks and an action button. Each section
 * inspects the row's flags, and most check isFuture first. Future days get neutral dashes, days
 * lacking data or a matching equipment entry get the not-working style, and otherwise the cell
 * reflects the counts. The list is given once at construction. Taps on an active action button
 * pass the bound row to onAction.
 */
package com.quarotix.app.ui.dashboard

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarotix.app.R
import com.quarotix.app.api.model.DayRow
import com.quarotix.app.api.model.EqRow

/**
 * items is read by position on every bind and its size is the item count; onAction receives the
 * row whose action button was tapped.
 */
class DayRowAdapter(
    private val items: List<DayRow>,
    private val onAction: (DayRow) -> Unit
) : RecyclerView.Adapter<DayRowAdapter.VH>() {

    /**
     * Looks up every child view once per inflated card so binds avoid repeated findViewById calls.
     */
    inner class VH(v: View) : RecyclerView.ViewHolder(v) {
        val tvDate: TextView = v.findViewById(R.id.tvDate)
        val tvDateBadge: TextView = v.findViewById(R.id.tvDateBadge)
        val tvNvr: TextView = v.findViewById(R.id.tvNvr)
        val tvCctv: TextView = v.findViewById(R.id.tvCctv)
        val tvPoe: TextView = v.findViewById(R.id.tvPoe)
        val tvLcd: TextView = v.findViewById(R.id.tvLcd)
        val tvUps: TextView = v.findViewById(R.id.tvUps)
        val tvBattery: TextView = v.findViewById(R.id.tvBattery)
        val tvRemarks: TextView = v.findViewById(R.id.tvRemarks)
        val tvAction: TextView = v.findViewById(R.id.tvAction)
        val llFaults: LinearLayout = v.findViewById(R.id.llFaults)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_day_row, parent, false)
        return VH(v)
    }

    /**
     * Holders are recycled, so each section sets the views it touches anew; the faults container
     * is emptied before new bullets are added.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        val row = items[position]
        val ctx = holder.itemView.context

        // Date
        holder.tvDate.text = prettyDate(row.date)

        // Date badge
        when {
            // isFuture is checked before hasData, so a future day shows "Future" even if it
            // carries data.
            row.isFuture -> {
                holder.tvDateBadge.text = "Future"
                holder.tvDateBadge.setBackgroundResource(R.drawable.bg_badge_future)
            }
            !row.hasData -> {
                holder.tvDateBadge.text = "Missing"
                holder.tvDateBadge.setBackgroundResource(R.drawable.bg_badge_missing)
            }
            else -> {
                holder.tvDateBadge.text = "Submitted"
                holder.tvDateBadge.setBackgroundResource(R.drawable.bg_badge_submitted)
            }
        }

        // NVR column
        when {
            row.isFuture -> {
                holder.tvNvr.text = "-"
                holder.tvNvr.setBackgroundResource(R.drawable.bg_eq_default)
                holder.tvNvr.setTextColor(Color.parseColor("#6C757D"))
            }
            // A day with data but no "cctv" entry still shows a dash, on the not-working
            // background rather than the neutral one.
            !row.hasData || row.byType?.containsKey("cctv") != true -> {
                holder.tvNvr.text = "-"
                holder.tvNvr.setBackgroundResource(R.drawable.bg_eq_notworking)
                holder.tvNvr.setTextColor(Color.parseColor("#721C24"))
            }
            row.nvrDown -> {
                holder.tvNvr.text = "Not Working"
                holder.tvNvr.setBackgroundResource(R.drawable.bg_eq_notworking)
                holder.tvNvr.setTextColor(Color.WHITE)
            }
            else -> {
                holder.tvNvr.text = "Working"
                holder.tvNvr.setBackgroundResource(R.drawable.bg_eq_working)
                holder.tvNvr.setTextColor(Color.parseColor("#155724"))
            }
        }

        // Equipment chips
        fun setEqChip(chip: TextView, key: String, emoji: String) {
            if (row.isFuture) {
                chip.text = "-"
                chip.setBackgroundResource(R.drawable.bg_eq_default)
                chip.setTextColor(Color.parseColor("#6C757D"))
                return
            }
            val eq = row.byType?.get(key)
            if (!row.hasData || eq == null) {
                chip.text = "-"
                chip.setBackgroundResource(R.drawable.bg_eq_notworking)
                chip.setTextColor(Color.parseColor("#721C24"))
                return
            }
            // Integer division truncates: 3 of 4 gives 75 (partial), 99 of 100 gives 99 (partial),
            // 1 of 3 gives 33 (not working), and a total of 0 gives 0.
            val pct = if (eq.totalEquipment > 0) eq.working * 100 / eq.totalEquipment else 0
            val drawable = when {
                // Only a full 100 percent earns the working style; 50 up to 99 is partial.
                pct == 100 -> R.drawable.bg_eq_working
                pct >= 50  -> R.drawable.bg_eq_partial
                else       -> R.drawable.bg_eq_notworking
            }
            val textColor = when {
                pct == 100 -> "#155724"
                pct >= 50  -> "#856404"
                else       -> "#721C24"
            }
            chip.text = "$emoji ${eq.working}/${eq.totalEquipment}"
            chip.setBackgroundResource(drawable)
            chip.setTextColor(Color.parseColor(textColor))
        }

        setEqChip(holder.tvCctv,    "cctv",    "🎥")
        setEqChip(holder.tvPoe,     "poe",     "🔌")
        setEqChip(holder.tvLcd,     "lcd",     "🖥")
        setEqChip(holder.tvUps,     "ups",     "🔋")
        // UPS and battery chips share the same emoji and differ only by key.
        setEqChip(holder.tvBattery, "battery", "🔋")

        // Faults
        holder.llFaults.removeAllViews()
        // Faults are keyed by the cctv entry's id as a string, for example id 7 looks up "7", so
        // only cctv faults are listed.
        val cctvId = row.byType?.get("cctv")?.id
        val faults = if (cctvId != null) row.faults?.get(cctvId.toString()) else null
        if (!faults.isNullOrEmpty()) {
            faults.forEach { fault ->
                val tv = TextView(ctx).apply {
                    text = "• $fault"
                    textSize = 10f
                    setTextColor(Color.parseColor("#721C24"))
                    setPadding(0, 2, 0, 2)
                }
                holder.llFaults.addView(tv)
            }
        }

        // Remarks
        holder.tvRemarks.text = when {
            row.isFuture            -> "-"
            // Remarks are joined one per line; a null or empty list shows "No remarks".
            row.hasData             -> row.remarksList.let { if (it.isNullOrEmpty()) "No remarks" else it.joinToString("\n") }
            else                    -> "No report"
        }

        // Action button
        when {
            row.isFuture -> {
                holder.tvAction.text = "-"
                holder.tvAction.background = null
                holder.tvAction.setTextColor(Color.parseColor("#6C757D"))
                holder.tvAction.isClickable = false
            }
            // canEdit is checked before hasData, so an editable day that already has data shows "+
            // Add" rather than "View".
            row.canEdit -> {
                holder.tvAction.text = "+ Add"
                holder.tvAction.setBackgroundResource(R.drawable.bg_action_add)
                holder.tvAction.setTextColor(Color.WHITE)
                holder.tvAction.isClickable = true
                holder.tvAction.setOnClickListener { onAction(row) }
            }
            row.hasData -> {
                holder.tvAction.text = "👁 View"
                holder.tvAction.setBackgroundResource(R.drawable.bg_action_view)
                holder.tvAction.setTextColor(Color.WHITE)
                holder.tvAction.isClickable = true
                holder.tvAction.setOnClickListener { onAction(row) }
            }
            else -> {
                holder.tvAction.text = "Locked"
                holder.tvAction.background = null
                holder.tvAction.setTextColor(Color.parseColor("#6C757D"))
                holder.tvAction.isClickable = false
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * Splits on "-" and reverses the first three parts; fewer than three parts makes p[2] throw,
     * and the input is then returned unchanged, while any parts beyond the third are dropped.
     */
    private fun prettyDate(iso: String): String {
        return try {
            val p = iso.split("-")
            "${p[2]}-${p[1]}-${p[0]}"   // YYYY-MM-DD → DD-MM-YYYY
        } catch (e: Exception) { iso }
    }
}
