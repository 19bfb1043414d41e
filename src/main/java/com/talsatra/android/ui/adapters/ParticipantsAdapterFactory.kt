package com.talsatra.android.ui.adapters

import com.talsatra.android.service.AvatarCache
import javax.inject.Inject

/**
 * Built by the component for each screen it injects; its adapters show avatars from the avatar cache.
 */
class ParticipantsAdapterFactory @Inject constructor(private val avatarCache: AvatarCache)
