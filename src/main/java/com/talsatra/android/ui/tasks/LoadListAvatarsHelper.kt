package com.talsatra.android.ui.tasks

import com.talsatra.android.service.AvatarCache
import com.talsatra.android.service.FileService
import javax.inject.Inject

/**
 * Loads the avatars of a list's rows: from the avatar cache, else through the file service. The
 * component hands it out through a Provider, so each get() gives a new helper.
 */
class LoadListAvatarsHelper @Inject constructor(
    private val avatarCache: AvatarCache,
    private val fileService: FileService
)
