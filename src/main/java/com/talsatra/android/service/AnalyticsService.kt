package com.talsatra.android.service

import android.content.Context
import javax.inject.Inject
import timber.log.Timber

/**
 * Records the app's usage metrics: events and properties of the user's set-up. There is no
 * analytics back end in this build; each metric goes to the log.
 */
open class AnalyticsService @Inject constructor(private val context: Context) {

    private fun logEvent(name: String, value: Any? = null) {
        Timber.i("analytics event %s %s", name, value ?: "")
    }

    private fun setProperty(name: String, value: Any?) {
        Timber.i("analytics property %s=%s", name, value)
    }
}
