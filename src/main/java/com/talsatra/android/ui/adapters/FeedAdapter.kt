package com.talsatra.android.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.talsatra.android.model.FeedEntry

/**
 * One row per entry of a feed, in the feed's order. A click on a row goes to [onEntryClick] when
 * one is given.
 */
class FeedAdapter(
    private val context: Context,
    entries: List<FeedEntry>,
    private val onEntryClick: ((FeedEntry) -> Unit)?
) : BaseAdapter(), UpdatableAdapter<FeedEntry> {

    private val entries = ArrayList(entries)

    override fun update(items: List<FeedEntry>) {
        entries.clear()
        entries.addAll(items)
    }

    override fun getCount(): Int = entries.size

    override fun getItem(position: Int): FeedEntry = entries[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val row = convertView ?: LayoutInflater.from(context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)
        val entry = getItem(position)
        row.findViewById<TextView>(android.R.id.text1).text = entry.id
        val click = onEntryClick
        row.setOnClickListener(if (click == null) null else View.OnClickListener { click(entry) })
        return row
    }
}
