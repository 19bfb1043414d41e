package com.talsatra.android.ui.adapters

import com.talsatra.android.Dates
import com.talsatra.android.service.AvatarCache
import com.talsatra.android.service.FileService
import javax.inject.Inject

/**
 * Built by the component for the feed item containers of forms; its adapters reuse the action
 * rows of [ActionsAdapterFactory] and show avatars and attached files of feed items.
 */
class FeedItemAdapterFactory @Inject constructor(
    private val actionsAdapterFactory: ActionsAdapterFactory,
    private val dates: Dates,
    private val avatarCache: AvatarCache,
    private val fileService: FileService
)
