/*
 * Shows a mutable list of CameraItem as rows, each with a faulty switch, a status label and a
 * remarks box that is visible only for faulty items. Edits are written straight into the item
 * objects: isFaulty through the switch and remarks through a TextWatcher. The caller therefore
 * reads the edited state from the same list it passed in, for example through getFaultyCount.
 * onChanged fires on switch toggles only, not on remarks typing. resetAllFaulty changes every item
 * and then rebinds all rows.
 */
package com.quarotix.app.ui.status

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.quarotix.app.R
import com.quarotix.app.api.model.CameraItem

// ── CAMERA ADAPTER ───────────────────────────────────────
class CameraAdapter(
    private val items    : MutableList<CameraItem>,
    private val onChanged: () -> Unit   // called whenever a switch changes
) : RecyclerView.Adapter<CameraAdapter.VH>() {

    inner class VH(v: View) : RecyclerView.ViewHolder(v) {
        val tvName   : TextView      = v.findViewById(R.id.tvCameraName)
        val tvStatus : TextView      = v.findViewById(R.id.tvCameraStatus)
        /**
         * Checked means the camera is faulty.
         */
        val swFaulty : SwitchCompat  = v.findViewById(R.id.swCamera)
        val llRemarks: LinearLayout  = v.findViewById(R.id.llCameraRemarks)
        val etRemarks: EditText      = v.findViewById(R.id.etCameraRemarks)
        /**
         * Keeps the watcher added by the last bind so the next bind of this holder can remove it;
         * without it, watchers would pile up on a reused EditText.
         */
        var remarksWatcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_camera_row, parent, false)
        return VH(v)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]

        holder.tvName.text = item.locationName

        // ── Set initial state WITHOUT triggering listener ──
        // The listener is removed before setting isChecked so that binding
        // a recycled row does not fire the previous row's listener.
        holder.swFaulty.setOnCheckedChangeListener(null)
        holder.swFaulty.isChecked = item.isFaulty

        // The same text and colors are set again in the switch listener below, so a change here
        // must be matched there.
        if (item.isFaulty) {
            holder.tvStatus.text = "Faulty"
            holder.tvStatus.setTextColor(Color.parseColor("#DC3545"))
        } else {
            holder.tvStatus.text = "Working"
            holder.tvStatus.setTextColor(Color.parseColor("#28A745"))
        }

        holder.etRemarks.setText(item.remarks)
        holder.llRemarks.visibility = if (item.isFaulty) View.VISIBLE else View.GONE

        // ── Listener AFTER state is set ───────────────────
        holder.swFaulty.setOnCheckedChangeListener { _, checked ->
            item.isFaulty = checked
            holder.llRemarks.visibility = if (checked) View.VISIBLE else View.GONE
            if (checked) {
                holder.tvStatus.text = "Faulty"
                holder.tvStatus.setTextColor(Color.parseColor("#DC3545"))
            } else {
                holder.tvStatus.text = "Working"
                holder.tvStatus.setTextColor(Color.parseColor("#28A745"))
                // Emptying the box fires the remarks watcher, which writes "" into that item's
                // remarks, so an item set back to working keeps no old remarks.
                holder.etRemarks.setText("")   // clear remarks when set to working
            }
            // Runs after the item is updated, so a caller that recounts with getFaultyCount sees
            // the new value.
            onChanged()
        }

        // ── Remarks typing ────────────────────────────────
        // A recycled holder drops the watcher of its previous bind, so only one runs per edit.
        holder.remarksWatcher?.let { holder.etRemarks.removeTextChangedListener(it) }
        holder.etRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The position is read when the edit happens and not captured at bind time, so the
                // right item is updated after rows move; while the holder has no position the edit
                // is not stored.
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    items[pos].remarks = s?.toString() ?: ""
                }
            }
        }.also { holder.remarksWatcher = it })
    }

    override fun getItemCount() = items.size
    /**
     * Counts the flags as they stand in the list, including unsaved switch changes.
     */
    fun getFaultyCount() = items.count { it.isFaulty }

    // ── Clears faulty flags and remarks on all items ──
    fun resetAllFaulty() {
        items.forEach { it.isFaulty = false; it.remarks = "" }
        // Rebinds every row but does not call onChanged, so the caller must refresh its own
        // counts.
        notifyDataSetChanged()
    }
}
