/*
 * Wraps a Feed with a manual-refresh flag and a set of invalid entry ids, which default to false
 * and empty.
 */
package com.talsatra.android.model

class FeedListLoaderResult @JvmOverloads constructor(
        val feed: Feed,
        val isManualRefresh: Boolean = false,
        val invalidEntryIds: Set<String> = setOf()
)
