package com.talsatra.android.service

import android.app.Application
import com.talsatra.android.BuildConfig
import com.microsoft.appcenter.AppCenter
import timber.log.Timber

/**
 * Starts App Center for the build's App Center app, once the application is set up. A build
 * without an App Center id (BuildConfig.APP_CENTER_ID is empty) does not start it.
 */
open class AppCenterService {

    open fun initialize(application: Application) {
        val appSecret = BuildConfig.APP_CENTER_ID
        if (appSecret.isBlank()) {
            Timber.i("No App Center id in this build; App Center is not started")
            return
        }
        AppCenter.start(application, appSecret)
    }
}
