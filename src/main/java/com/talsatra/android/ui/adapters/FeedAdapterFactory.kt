package com.talsatra.android.ui.adapters

import android.app.Application
import android.content.Context
import com.talsatra.android.Dates
import com.talsatra.android.model.FeedEntry
import com.talsatra.android.service.AvatarCache
import com.talsatra.android.service.FileManager
import com.talsatra.android.service.SessionManager
import javax.inject.Inject

/**
 * Builds the adapters of feed lists (news, tasks, record news).
 */
class FeedAdapterFactory @Inject constructor(
    private val avatarCache: AvatarCache,
    private val application: Application,
    private val session: SessionManager,
    private val dates: Dates,
    private val fileManager: FileManager
) {
    /**
     * The rows of [entries]. [clickable] rows open through [onEntryClick]; the record news view
     * passes false and no listener, as its rows only show.
     */
    @JvmOverloads
    fun create(
        context: Context,
        entries: List<FeedEntry>,
        clickable: Boolean,
        onEntryClick: ((FeedEntry) -> Unit)?,
        pendingEntryIds: Set<String?> = emptySet()
    ): FeedAdapter = FeedAdapter(context, entries, if (clickable) onEntryClick else null, pendingEntryIds)
}
