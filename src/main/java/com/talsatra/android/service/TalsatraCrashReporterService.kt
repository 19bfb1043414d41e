package com.talsatra.android.service

/**
 * Reports the app's crashes; the home screen holds it.
 */
interface TalsatraCrashReporterService
