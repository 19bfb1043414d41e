package com.talsatra.android.model

import java.util.Collections

/**
 * A feed of the server: the entries of a task or news list, in the server's order, by id. The
 * session keeps feeds that screens change (a submitted task's entry is removed), so the entries
 * are guarded.
 */
class Feed(entries: List<FeedEntry> = emptyList()) {
    /**
     * The entries by id, in the feed's order.
     */
    val entries: MutableMap<String?, FeedEntry> =
        Collections.synchronizedMap(LinkedHashMap<String?, FeedEntry>().apply { entries.forEach { put(it.id, it) } })

    val entriesAsList: List<FeedEntry>
        get() = synchronized(entries) { ArrayList(entries.values) }

    val entryCount: Int
        get() = entries.size

    fun getEntry(id: String?): FeedEntry? = entries[id]

    /**
     * @return the removed entry, null when the feed had none of that id
     */
    fun removeEntry(id: String?): FeedEntry? = entries.remove(id)
}
