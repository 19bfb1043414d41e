package com.talsatra.android.service

import com.talsatra.android.logging.DiagnosticTree
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Collects the app's log into the diagnostics file while diagnostics collection is on.
 */
@Singleton
open class DiagnosticsService @Inject constructor(private val diagnosticTree: DiagnosticTree) {

    /**
     * Plants the diagnostics tree; starting again while it collects changes nothing.
     */
    open fun startDiagnostics() {
        if (!Timber.forest().contains(diagnosticTree)) {
            Timber.plant(diagnosticTree)
        }
    }
}
