package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One entry of a [Feed], known by its id (its category's prefix and the item's id, see
 * [FeedEntryCategory]), with the title its row shows, the [href] of the item it opens (a task's
 * status link, a record type's list, a report) and, for a news entry, the [link] value it opens:
 * its type's qualified name in "#t", its properties beside it.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
open class FeedEntry(
    var id: String? = null,
    var title: String? = null,
    var href: String? = null,
    var link: Map<String, Any?>? = null
)
