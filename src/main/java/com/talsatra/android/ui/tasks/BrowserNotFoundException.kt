package com.talsatra.android.ui.tasks

/**
 * No browser can open the sign-in page: none is installed, or the configured default browser is
 * not known.
 */
class BrowserNotFoundException : RuntimeException()
