/*
 * Routes a finished bootstrap load to a BootstrapStartPageHandler, which decides where the user
 * lands. On success it notifies the handler first, then reads from the session whether the user is
 * a tempo user and which sites are discoverable. It also checks the network status, then calls
 * exactly one start page outcome. Exceptions and the task's completion are passed on to the
 * handler unchanged.
 */
package com.talsatra.android.ui.tasks

import com.talsatra.android.model.BootstrapResult
import com.talsatra.android.model.DiscoverableSiteInfo
import com.talsatra.android.service.SessionManager
import com.talsatra.android.service.receivers.NetworkChangeReceiver
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl
import com.talsatra.android.ui.HomeActivity
import com.talsatra.android.ui.SimpleTaskCallback

class LoadBootstrapCallback(
    private val startPageFollowingCallback: BootstrapStartPageHandler,
    private val isStartPageRequested: Boolean,
    private val session: SessionManager,
    private val networkChangeReceiver: NetworkChangeReceiver
) : SimpleTaskCallback<BootstrapResult> {
    override fun onTaskSuccess(bootstrapResult: BootstrapResult) {
        startPageFollowingCallback.onBootstrapLoadSuccessCommon()
        val isTempoUser = session.isTempoUser
        // Only an explicit OFFLINE status counts as offline; any other status lets a site start
        // page go ahead.
        val isOffline = NetworkChangeReceiverImpl.NetworkStatus.OFFLINE == networkChangeReceiver.networkStatus
        // A null site list is treated as empty, so any site start page then fails validation.
        val siteList = session.discoverableSites
        processBootstrapResult(
            bootstrapResult,
            isStartPageRequested,
            isTempoUser,
            isOffline,
            siteList ?: emptyList(),
            startPageFollowingCallback
        )
    }

    override fun onTaskException(e: Exception) {
        startPageFollowingCallback.onBootstrapLoadException(e)
    }

    override fun onTaskFinally(bootstrapTask: InjectingAsyncTask<*>) {
        startPageFollowingCallback.onBootstrapLoadFinally(bootstrapTask)
    }

    private fun processBootstrapResult(
        bootstrapResult: BootstrapResult,
        shouldHonorStartPage: Boolean,
        isTempoUser: Boolean,
        isCurrentlyOffline: Boolean,
        siteList: List<DiscoverableSiteInfo>,
        startPageFollowingCallback: BootstrapStartPageHandler
    ) {
        // If no start page was requested, or the result has none, the fallback depends only on
        // whether the user is a tempo user.
        if (shouldHonorStartPage && bootstrapResult.hasStartPage()) {
            // Checks run in this order: invalid page first, then site page, and anything else is
            // treated as a tempo page.
            if (bootstrapResult.isInvalidStartPage()) {
                startPageFollowingCallback.onStartPageError(HomeActivity.UserStartPageError.UNSUPPORTED_START_PAGE_ERROR)
            } else if (bootstrapResult.isSitesStartPage()) {
                // Offline status is checked before the site list, so an offline user gets
                // SITE_OFFLINE_ERROR even for a site they could reach.
                if (isCurrentlyOffline) {
                    startPageFollowingCallback.onStartPageError(HomeActivity.UserStartPageError.SITE_OFFLINE_ERROR)
                } else {
                    // For example, stub "ops" with discoverable stubs "hr" and "it" gives
                    // SITE_PRIVILEGE_ERROR. With "ops" in the list, that site opens along with the
                    // optional page stub.
                    if (bootstrapResult.siteUrlStub == null || !isValidSite(
                            bootstrapResult.siteUrlStub,
                            siteList
                        )
                    ) {
                        startPageFollowingCallback.onStartPageError(HomeActivity.UserStartPageError.SITE_PRIVILEGE_ERROR)
                    } else {
                        startPageFollowingCallback.onSiteStartPage(
                            bootstrapResult.siteUrlStub,
                            bootstrapResult.sitePageStub
                        )
                    }
                }
            } else {
                if (!isTempoUser) {
                    startPageFollowingCallback.onStartPageError(HomeActivity.UserStartPageError.TEMPO_NOT_ACCESSIBLE)
                } else {
                    startPageFollowingCallback.onTempoStartPage(
                        bootstrapResult.tempoTab,
                        bootstrapResult.startPageLink
                    )
                }
            }
        } else {
            // no start page is followed: site-only users get a privilege error
            if (!isTempoUser) {
                startPageFollowingCallback.onStartPageError(HomeActivity.UserStartPageError.SITE_PRIVILEGE_ERROR)
            } else {
                // tempo users fall back to the news tab
                startPageFollowingCallback.onTempoStartPage("news", null)
            }
        }
    }

    /**
     * Matches the stub as an exact string against the urlStub of any discoverable site.
     */
    private fun isValidSite(siteUrlStub: String, siteList: List<DiscoverableSiteInfo>): Boolean =
        siteList.any { it.urlStub == siteUrlStub }
}
