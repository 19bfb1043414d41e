/*
 * Holds four services filled in by field injection and nothing else; each lateinit field throws
 * UninitializedPropertyAccessException if it is read before injectMembers has set it.
 */
package com.talsatra.android.ui.tasks

import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.AvatarCache
import com.talsatra.android.service.FileService
import com.talsatra.android.service.SessionManager

import javax.inject.Inject

/**
 * Its fields are set by the app component's inject().
 */
class LoadAccountImagesTask {

    @Inject
    lateinit var session: SessionManager

    @Inject
    lateinit var service: FileService

    @Inject
    lateinit var accounts: AccountsProvider

    @Inject
    lateinit var cache: AvatarCache
}
