package com.talsatra.android.ui.adapters

import com.talsatra.android.service.AvatarCache
import com.talsatra.android.service.FeedService
import javax.inject.Inject

/**
 * Given to its picker through a Provider, so each get() builds a new one; it looks people up
 * through the feed service and shows their avatars from the avatar cache.
 */
class CompactPeoplePickerAdapter @Inject constructor(
    private val feedService: FeedService,
    private val avatarCache: AvatarCache
)
