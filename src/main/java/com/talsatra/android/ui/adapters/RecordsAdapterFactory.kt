package com.talsatra.android.ui.adapters

import com.talsatra.android.Dates
import com.talsatra.android.service.AvatarCache
import javax.inject.Inject

/**
 * Built by the component for the record list screen; its adapters show avatars from the avatar
 * cache and dates the way [Dates] formats them.
 */
class RecordsAdapterFactory @Inject constructor(
    private val avatarCache: AvatarCache,
    private val dates: Dates
)
