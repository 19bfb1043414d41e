package com.talsatra.android.service

import android.content.Context

/**
 * Opens a page in a browser tab over the app (Custom Tabs), in the site's colours.
 */
interface CustomTabsLauncher {
    fun launchUrl(context: Context, customTabData: DefaultCustomTabsLauncher.CustomTabData)
}
