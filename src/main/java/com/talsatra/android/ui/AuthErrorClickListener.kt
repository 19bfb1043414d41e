/*
 * Handles a click on an authentication error by clearing the view model's auth-required state,
 * then passing the current account, the auth info's URLs and in-app-browser flag, and the
 * kiosk-mode preference to handleAuthenticationError.
 */
package com.talsatra.android.ui

import android.view.View
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel
import com.talsatra.android.utils.handleAuthenticationError

internal class AuthErrorClickListener(private val activity: SitesTaskListActivity, private val authRequiredInfo: SitesTaskListViewModel.AuthRequiredInfo?) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.viewModel.clearAuthRequired()
        val account = activity.accounts.getCurrentAccount()
        // A null authRequiredInfo makes all three values null rather than failing.
        val tokenUrl = authRequiredInfo?.tokenUrl
        val contextUrl = authRequiredInfo?.contextUrl
        val isInAppBrowser = authRequiredInfo?.isInAppBrowserAuthError

        handleAuthenticationError(account, activity, tokenUrl, contextUrl, isInAppBrowser, activity.preferences.isKioskModeEnabled)
    }
}
