package com.talsatra.android.ui.adapters

import android.content.Context
import com.talsatra.android.model.FeedEntry
import com.talsatra.android.service.AvatarCache
import javax.inject.Inject

/**
 * Built by the component for each screen it injects; its adapters show avatars from the avatar cache.
 */
class RecordTypesAdapterFactory @Inject constructor(private val avatarCache: AvatarCache) {
    /**
     * The rows of the record types [entries]; a click on one goes to [onEntryClick].
     */
    fun create(context: Context, entries: List<FeedEntry>, onEntryClick: (FeedEntry) -> Unit): FeedAdapter =
        FeedAdapter(context, entries, onEntryClick)
}
