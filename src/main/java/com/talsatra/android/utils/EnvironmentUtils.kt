package com.talsatra.android.utils

import android.os.Build

object EnvironmentUtils {
    /**
     * True when the app runs under Robolectric, the host of the unit tests, which reports
     * "robolectric" as the build fingerprint.
     */
    @JvmStatic
    fun isRunningTest(): Boolean = ROBOLECTRIC_FINGERPRINT == Build.FINGERPRINT

    private const val ROBOLECTRIC_FINGERPRINT = "robolectric"
}
