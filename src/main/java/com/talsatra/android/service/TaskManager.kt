package com.talsatra.android.service

import android.content.Intent
import com.talsatra.android.ReactFeatures
import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.ui.AbstractLinkHandlingActivity
import com.talsatra.android.ui.HomeActivity
import com.torneno.type.cdt.AbstractCdt
import com.torneno.type.cdt.SiteLink
import com.torneno.type.cdt.SitePageLink
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Opens tasks and their forms, for the screens the component injects it into.
 */
@Singleton
open class TaskManager @Inject constructor(
    private val formService: FormService,
    private val feedService: FeedService,
    private val sessionManager: SessionManager,
    private val reactFeatures: ReactFeatures,
    private val preferences: TalsatraPreferences
) {

    /**
     * Opens a link that a screen's content holds. A link to a site or to a page of a site opens
     * it through the home screen; a link of another kind is not one the app can open, and the
     * user is told so. [onHandled] runs once the link is dealt with, either way.
     *
     * @param actionName the name of the action the link starts, shown as the form's title
     */
    open fun handleLink(activity: AbstractLinkHandlingActivity, link: AbstractCdt, actionName: String?, onHandled: Runnable) {
        try {
            when (link) {
                is SitePageLink -> openSite(activity, link.siteUrlStub, link.pageUrlStub)
                is SiteLink -> openSite(activity, link.urlStub, null)
                else -> AbstractLinkHandlingActivity.showInvalidLinkMessage(activity)
            }
        } finally {
            onHandled.run()
        }
    }

    private fun openSite(activity: AbstractLinkHandlingActivity, siteUrlStub: String?, pageUrlStub: String?) {
        if (siteUrlStub.isNullOrBlank()) {
            AbstractLinkHandlingActivity.showInvalidLinkMessage(activity)
            return
        }
        val intent = Intent(activity, HomeActivity::class.java)
            .putExtra(EXTRA_SITE_URL_STUB, siteUrlStub)
            .putExtra(EXTRA_PAGE_URL_STUB, pageUrlStub)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }

    companion object {
        // The extras AbstractLinkHandlingActivity's home screen reads a site and page from.
        private const val EXTRA_SITE_URL_STUB = "SITE_URL_STUB"
        private const val EXTRA_PAGE_URL_STUB = "PAGE_URL_STUB"
    }
}
