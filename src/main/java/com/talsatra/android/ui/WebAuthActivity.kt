package com.talsatra.android.ui

import android.webkit.CookieManager

/**
 * The screen that signs an account in through a web view.
 */
open class WebAuthActivity : AddEditAccountActivity() {

    companion object {
        /**
         * Removes the cookies the web views keep, so the next sign-in starts afresh.
         */
        @JvmStatic
        fun clearCookies() {
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
        }
    }
}
