/*
 * Maps a touch point to the selection details of the site task row under it, or returns null when
 * the touch falls outside every row.
 */
package com.talsatra.android.ui.adapters.sitetask

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class SiteTaskItemDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<String>() {
    override fun getItemDetails(event: MotionEvent): ItemDetails<String>? {
        recyclerView.findChildViewUnder(event.x, event.y)?.let {
            return (recyclerView.getChildViewHolder(it) as SiteTaskViewHolder).getItemDetails()
        }
        return null
    }
}
