/*
 * Describes one site task row to the selection library: the task id is its selection key, and the
 * row's position is reported as given.
 */
package com.talsatra.android.ui.adapters.sitetask

import android.graphics.Rect
import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import com.talsatra.android.model.SiteTask

/**
 * Details to associate a site task with an item in the RecyclerView
 */
class SiteTaskItemDetails(
    val task: SiteTask,
    @JvmField val position: Int,
    val getSelectionArea: () -> Rect
) : ItemDetailsLookup.ItemDetails<String>() {
    override fun getSelectionKey(): String {
        return task.id
    }

    override fun getPosition(): Int {
        return position
    }

    override fun inSelectionHotspot(e: MotionEvent): Boolean {
        // The area is fetched on each touch, and its edges count as inside: with left 0 and right
        // 100, x = 100 is in the hotspot.
        val rect = getSelectionArea.invoke()
        return e.x >= rect.left && e.x <= rect.right && e.y >= rect.top && e.y <= rect.bottom
    }

    override fun hasSelectionKey(): Boolean {
        return true
    }

}
