package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One entry of a [Feed], known by its id (its category's prefix and the item's id, see
 * [FeedEntryCategory]).
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
open class FeedEntry(var id: String? = null)
