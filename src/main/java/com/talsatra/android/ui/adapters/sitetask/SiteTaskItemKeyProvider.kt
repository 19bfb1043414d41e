/*
 * Translates between adapter positions and selection keys (task ids) for site task rows, using
 * only holders that are currently laid out, as SCOPE_MAPPED allows.
 */
package com.talsatra.android.ui.adapters.sitetask

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView

class SiteTaskItemKeyProvider(private val recyclerView: RecyclerView) : ItemKeyProvider<String>(SCOPE_MAPPED) {
    override fun getKey(position: Int): String? {
        return (recyclerView.findViewHolderForLayoutPosition(position) as SiteTaskViewHolder?)?.getItemDetails()?.selectionKey
    }

    override fun getPosition(key: String): Int {
        // Hashing the key reproduces SiteTaskAdapter's stable id; -1 means no laid-out row has it.
        return recyclerView.findViewHolderForItemId(key.hashCode().toLong())?.layoutPosition ?: -1
    }
}
