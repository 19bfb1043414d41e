package com.talsatra.android.ui.tasks

import com.talsatra.android.database.AccountDataDbProvider
import com.talsatra.android.inject.component.ApplicationComponent
import com.talsatra.android.model.Branding
import com.talsatra.android.model.SimpleSitesHeader
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.CountDownLatchProvider
import com.talsatra.android.service.CustomFontDownloadManager
import com.talsatra.android.service.SailService
import com.talsatra.android.service.SessionManager
import com.talsatra.android.service.SitesService
import com.talsatra.android.service.TemplateFactory
import com.talsatra.android.ui.SimpleTaskCallback

import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Loads a site of the current account: its header (pages and profile link), its branding and its
 * fonts. Its fields are set by the app component's inject().
 */
class LoadSiteTask(
    private val siteUrlStub: String,
    callback: SimpleTaskCallback<Pair<SimpleSitesHeader, Branding?>>?
) : InjectingAsyncTask<Pair<SimpleSitesHeader, Branding?>>(callback) {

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

    override fun inject(component: ApplicationComponent) {
        component.inject(this)
    }

    /**
     * The site, once the fonts that it names are downloaded and registered (or their download has
     * failed, timed out or been cancelled), so that its screens draw with them.
     */
    override fun call(): Pair<SimpleSitesHeader, Branding?> {
        val (header, branding, typefaces) = sitesService.fetchSite(siteUrlStub)
        if (typefaces != null) {
            val latch = countDownLatchProvider.get(1)
            customFontDownloadManager.downloadCustomTypefaces(latch, typefaces)
            latch.await(CustomFontDownloadManager.CUSTOM_FONT_DOWNLOAD_TIMEOUT, TimeUnit.SECONDS)
        }
        return Pair(header, branding)
    }
}
