/*
 * Shows read-only history rows. Each bind turns one HistoryRow into text cells and sends a tap on
 * the row to onRowClick with that row. Null counts show as 0 and missing equipment groups show as
 * "-".
 */
package com.quarotix.app.ui.status

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarotix.app.R
import com.quarotix.app.api.model.HistoryRow

class HistoryAdapter(
    private val items: List<HistoryRow>,
    private val onRowClick: (HistoryRow) -> Unit
) : RecyclerView.Adapter<HistoryAdapter.VH>() {

    inner class VH(v: View) : RecyclerView.ViewHolder(v) {
        val tvDate    : TextView = v.findViewById(R.id.tvHistDate)
        val tvOfficer : TextView = v.findViewById(R.id.tvHistOfficer)
        val tvNvr     : TextView = v.findViewById(R.id.tvHistNvr)
        val tvCctv    : TextView = v.findViewById(R.id.tvHistCctv)
        val tvPoe     : TextView = v.findViewById(R.id.tvHistPoe)
        val tvLcd     : TextView = v.findViewById(R.id.tvHistLcd)
        val tvUps     : TextView = v.findViewById(R.id.tvHistUps)
        val tvBattery : TextView = v.findViewById(R.id.tvHistBattery)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_history_row, parent, false)
        return VH(v)
    }

    override fun onBindViewHolder(h: VH, position: Int) {
        val r = items[position]
        // A pencil mark is added after the date only when canEdit is true.
        h.tvDate.text = "${prettyDate(r.date)}${if (r.canEdit) " ✎" else ""}"
        h.tvOfficer.text = "${r.officerName}\n${r.officerMobile}"
        h.tvNvr.text     = if (r.nvrDown) "Down" else "OK"
        // Null counts become 0; for example cctvWorking 12 and cctvNotWorking null show "12 / 0".
        h.tvCctv.text    = "${r.cctvWorking ?: 0} / ${r.cctvNotWorking ?: 0}"
        // Each equipment group shows "working/total", for example 3 of 4 gives "3/4", or "-" when
        // the group is null.
        h.tvPoe.text     = r.poe?.let  { "${it.working}/${it.total}" } ?: "-"
        h.tvLcd.text     = r.lcd?.let  { "${it.working}/${it.total}" } ?: "-"
        h.tvUps.text     = r.ups?.let  { "${it.working}/${it.total}" } ?: "-"
        // Battery uses the same working/total format as the groups above.
        h.tvBattery.text = r.battery?.let { "${it.working}/${it.total}" } ?: "-"

        // The listener is set again on every bind, so a recycled view reports the row it now
        // shows.
        h.itemView.setOnClickListener { onRowClick(r) }
    }

    override fun getItemCount() = items.size

    /**
     * A 10-character string is read as YYYY-MM-DD and reordered to DD-MM-YYYY by fixed positions,
     * with no check of its layout. Any other length is returned unchanged.
     */
    private fun prettyDate(iso: String): String {
        return if (iso.length == 10) {
            val day   = iso.substring(8, 10)
            val month = iso.substring(5, 7)
            val year  = iso.substring(0, 4)
            "$day-$month-$year"
        } else iso
    }
}
