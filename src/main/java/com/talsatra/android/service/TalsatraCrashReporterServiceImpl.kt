package com.talsatra.android.service

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's crash reporter, bound as [TalsatraCrashReporterService].
 */
@Singleton
class TalsatraCrashReporterServiceImpl @Inject constructor() : TalsatraCrashReporterService
