package com.talsatra.android.model

/**
 * The kinds of feed entries; an entry's id is its category's prefix, a dash and the id of the
 * item it shows, e.g. "t-42" for task 42.
 */
enum class FeedEntryCategory(val prefix: String) {
    TASK("t");

    /**
     * "t-42" gives "42"; an id without this prefix is returned as it is.
     */
    fun removeIdPrefix(id: String): String = id.removePrefix("$prefix-")
}
