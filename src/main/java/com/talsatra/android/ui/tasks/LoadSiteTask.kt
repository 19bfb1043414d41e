package com.talsatra.android.ui.tasks

import com.talsatra.android.database.AccountDataDbProvider
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.CountDownLatchProvider
import com.talsatra.android.service.CustomFontDownloadManager
import com.talsatra.android.service.SailService
import com.talsatra.android.service.SessionManager
import com.talsatra.android.service.SitesService
import com.talsatra.android.service.TemplateFactory

import javax.inject.Inject

/**
 * Its fields are set by the app component's inject().
 */
class LoadSiteTask {

    @Inject
    lateinit var session: SessionManager

    @Inject
    lateinit var sailService: SailService

    @Inject
    lateinit var sitesService: SitesService

    @Inject
    lateinit var templates: TemplateFactory

    @Inject
    lateinit var accountsProvider: AccountsProvider

    @Inject
    lateinit var accountDataDbProvider: AccountDataDbProvider

    @Inject
    lateinit var customFontDownloadManager: CustomFontDownloadManager

    @Inject
    lateinit var countDownLatchProvider: CountDownLatchProvider
}
