/*
 * Opens a URL in a Chrome Custom Tab. The browser package comes either from a browser name in the
 * tab data or from probing installed apps. launchUrl resolves the package first. It then builds
 * the intent with a toolbar color taken from branding or the app primary color, and adds a
 * back-arrow close icon tinted with the branding active color or white. getPackageNameToUse and
 * hasSpecializedHandlerIntents only query the package manager, and no state is kept between calls.
 */
package com.talsatra.android.service

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.talsatra.android.R
import com.talsatra.android.model.Branding
import com.talsatra.android.ui.tasks.BrowserNotFoundException
import com.google.common.annotations.VisibleForTesting
import com.google.common.collect.Lists
import javax.inject.Inject
import timber.log.Timber

class DefaultCustomTabsLauncher @Inject constructor() : CustomTabsLauncher {
    override fun launchUrl(context: Context, customTabData: CustomTabData) {
        val packageNameToUse = if (customTabData.defaultBrowser != null) {
            // Lookup is by exact key, so "Chrome" or "safari" finds nothing and throws
            // BrowserNotFoundException after logging, instead of falling back to probing.
            BROWSER_PACKAGE_MAP[customTabData.defaultBrowser]
                    ?: throw BrowserNotFoundException().also {
                        Timber.e("Browser ${customTabData.defaultBrowser} was not found in map")
                    }
        } else {
            getPackageNameToUse(context)
        }
        Timber.d("Launching browser: $packageNameToUse")
        // Branding colors are used as given, and only a missing value falls back to defaults.
        val navigationBarColor = customTabData.branding?.navigationBarColor ?: ContextCompat.getColor(context, R.color.app_primary_color)
        val builder = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setToolbarColor(navigationBarColor)

        val activeColor = customTabData.branding?.activeColor ?: Color.WHITE
        val closeButtonIcon = getBitmap(R.drawable.baseline_arrow_back_24, context, activeColor)
        // If the drawable can't be loaded, the tab keeps its default close button.
        if (closeButtonIcon != null) {
            builder.setCloseButtonIcon(closeButtonIcon)
        }
        val customTabsIntent = builder.build()
        // A null package leaves the intent open, so the system picks any app that handles the URL.
        if (packageNameToUse != null) {
            customTabsIntent.intent.setPackage(packageNameToUse)
        }
        customTabsIntent.launchUrl(context, customTabData.uri)
    }

    class CustomTabData(val uri: Uri, val branding: Branding?, val defaultBrowser: String?)

    private fun getBitmap(drawableRes: Int, context: Context, arrowColor: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        drawable ?: return null
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        /**
         * Bounds span the whole bitmap so the icon fills it, and SRC_IN keeps the icon's shape
         * while replacing its color with arrowColor.
         */
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.colorFilter = PorterDuffColorFilter(arrowColor, PorterDuff.Mode.SRC_IN)
        drawable.draw(canvas)
        return bitmap
    }

    private fun getPackageNameToUse(context: Context): String? {
        val packageManager = context.packageManager
        // The URL is only a generic http link used to find apps that handle web links. It is never
        // opened.
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        val defaultViewHandlerInfo = packageManager.resolveActivity(viewIntent, 0)
        val defaultViewHandlerPackageName = defaultViewHandlerInfo?.activityInfo?.packageName
        val resolvedActivityList: List<ResolveInfo> = packageManager.queryIntentActivities(viewIntent, 0)
        val packagesSupportingCustomTabs: MutableList<String> = Lists.newArrayList()
        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            // A web handler counts as Custom Tabs capable only if its package also resolves a
            // service for this action.
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.setPackage(info.activityInfo.packageName)
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
            }
        }
        // Selection order is: none found gives null; exactly one gives that one; then the default
        // handler if it supports tabs and no specialized handlers exist; then stable, beta, dev
        // and local Chrome; otherwise null. For example, if the default is a non-tab browser and
        // both stable and beta Chrome qualify, stable Chrome is chosen.
        return when {
            packagesSupportingCustomTabs.isEmpty() -> null
            packagesSupportingCustomTabs.size == 1 -> packagesSupportingCustomTabs[0]
            !TextUtils.isEmpty(defaultViewHandlerPackageName) && !hasSpecializedHandlerIntents(context, viewIntent) && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName) -> defaultViewHandlerPackageName
            packagesSupportingCustomTabs.contains(STABLE_PACKAGE) -> STABLE_PACKAGE
            packagesSupportingCustomTabs.contains(BETA_PACKAGE) -> BETA_PACKAGE
            packagesSupportingCustomTabs.contains(DEV_PACKAGE) -> DEV_PACKAGE
            packagesSupportingCustomTabs.contains(LOCAL_PACKAGE) -> LOCAL_PACKAGE
            else -> null
        }
    }

    /**
     * Returns true as soon as any handler declares a filter with both data authorities and data
     * paths, meaning an app claims particular web links. In that case the default handler is
     * skipped.
     */
    private fun hasSpecializedHandlerIntents(context: Context, intent: Intent): Boolean {
        return try {
            val handlers = context.packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
            if (handlers == null || handlers.size == 0) {
                return false
            }
            for (resolveInfo in handlers) {
                val filter = resolveInfo.filter
                if (filter == null || filter.countDataAuthorities() == 0
                        || filter.countDataPaths() == 0) {
                    continue
                }
                if (resolveInfo.activityInfo == null) {
                    continue
                }
                return true
            }
            false
        } catch (e: RuntimeException) {
            Timber.e("Exception while getting specialized handlers")
            false
        }
    }

    /**
     * Exposes the browser map for tests.
     */
    @VisibleForTesting
    fun getBrowserPackage(): Map<String, String> {
        return BROWSER_PACKAGE_MAP
    }

    companion object {
        // Prefer the stable version of Chrome.
        private const val STABLE_PACKAGE = "com.android.chrome"

        // Beta version of Chrome.
        private const val BETA_PACKAGE = "com.chrome.beta"

        // Dev version of Chrome.
        private const val DEV_PACKAGE = "com.chrome.dev"

        // Chrome on local phone.
        private const val LOCAL_PACKAGE = "com.google.android.apps.chrome"

        // Map of managed browser names to their package names
        private val BROWSER_PACKAGE_MAP = mapOf(
                "chrome" to "com.android.chrome",
                "firefox" to "org.mozilla.firefox",
                "opera" to "com.opera.browser",
                "access" to "com.good.gdgma",
                "airwatch" to "com.airwatch.browser",
                "citrix" to "com.citrix.browser.droid",
                "maas360" to "com.fiberlink.maas360.android.securebrowser",
                "edge" to "com.microsoft.emmx",
                "mobileIron" to "com.mobileiron"
        )
    }
}
