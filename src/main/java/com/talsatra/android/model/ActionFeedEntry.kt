package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * An action of the session's actions list: the link of its start form and whether it can be
 * started offline, or, for an action without a start form, the link that starts its process.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
class ActionFeedEntry(
    id: String? = null,
    var formLink: String? = null,
    var offlineEnabled: Boolean = false,
    var processLink: String? = null
) : FeedEntry(id)
