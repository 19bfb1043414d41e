package com.talsatra.android.logging

import timber.log.Timber

/**
 * The app's Logcat tree: logs each message as written, leaving its format arguments out, so the
 * values passed to a log call (names, addresses, form data) never reach the system log.
 */
class ArgumentOmittingTree : Timber.DebugTree() {

    override fun formatMessage(message: String, args: Array<out Any>): String = message
}
