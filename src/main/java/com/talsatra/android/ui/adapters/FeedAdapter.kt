package com.talsatra.android.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.talsatra.android.R
import com.talsatra.android.model.FeedEntry

/**
 * One row per entry of a feed, in the feed's order, showing its title (its id when it has none).
 * A click on a row goes to [onEntryClick] when one is given; the entries of [pendingEntryIds],
 * whose forms wait for submission, say so and do not open.
 */
class FeedAdapter @JvmOverloads constructor(
    private val context: Context,
    entries: List<FeedEntry>,
    private val onEntryClick: ((FeedEntry) -> Unit)?,
    private val pendingEntryIds: Set<String?> = emptySet()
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
        val title = entry.title ?: entry.id
        val pending = entry.id in pendingEntryIds
        row.findViewById<TextView>(android.R.id.text1).text =
            if (pending) context.getString(R.string.feed_entry_pending, title) else title
        val click = onEntryClick
        row.setOnClickListener(if (click == null || pending) null else View.OnClickListener { click(entry) })
        return row
    }
}
