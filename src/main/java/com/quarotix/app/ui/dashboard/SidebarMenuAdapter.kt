/*
 * Renders the sidebar list with two row kinds chosen from each MenuItem's type. Divider rows show
 * only a title, while item rows show a title and an optional drawable icon and pass clicks to the
 * onClick callback. getItemViewType picks the kind, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills the holder according to its class. The items list is read by
 * position and is not changed here.
 */
package com.quarotix.app.ui.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarotix.app.R
import com.quarotix.app.api.model.MenuItem

class SidebarMenuAdapter(
    private val items: List<MenuItem>,
    private val onClick: (MenuItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_ITEM = 1
        private const val TYPE_DIVIDER = 2
    }

    /**
     * Any type other than "divider" (compared ignoring case), including an unknown one, is
     * rendered as a clickable item.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].type.equals("divider", ignoreCase = true)) TYPE_DIVIDER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_DIVIDER) {
            DividerVH(inflater.inflate(R.layout.item_sidebar_divider, parent, false))
        } else {
            ItemVH(inflater.inflate(R.layout.item_sidebar_menu, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is DividerVH -> holder.title.text = item.title
            is ItemVH -> {
                holder.title.text = item.title
                val resId = iconResFor(holder.itemView.context, item.icon)
                // Both branches set the image and the visibility because holders are reused, so a
                // row without an icon must not keep a previous row's drawable.
                if (resId != 0) {
                    holder.icon.setImageResource(resId)
                    holder.icon.visibility = View.VISIBLE
                } else {
                    // No matching vector (optional fa-*) — reserve space so titles stay aligned.
                    holder.icon.setImageDrawable(null)
                    holder.icon.visibility = View.INVISIBLE
                }
                // The listener is replaced on every bind so a recycled row reports the item now at
                // its position; divider rows never get a listener.
                holder.itemView.setOnClickListener { onClick(item) }
            }
        }
    }

    override fun getItemCount() = items.size

    /** Maps a Font Awesome icon string like "fa-home" to "@drawable/ic_fa_home". */
    private fun iconResFor(context: Context, fa: String?): Int {
        // Null or empty icon strings return 0, the same value as a missing drawable.
        if (fa.isNullOrEmpty()) return 0
        // "fa-user-circle" becomes "ic_fa_user_circle". getIdentifier returns 0 when no such
        // drawable exists, which leaves the icon invisible.
        val name = "ic_" + fa.replace("-", "_")
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }

    class DividerVH(v: View) : RecyclerView.ViewHolder(v) {
        val title: TextView = v.findViewById(R.id.tvDividerTitle)
    }

    class ItemVH(v: View) : RecyclerView.ViewHolder(v) {
        val title: TextView = v.findViewById(R.id.tvMenuTitle)
        val icon: ImageView = v.findViewById(R.id.ivMenuIcon)
    }
}
