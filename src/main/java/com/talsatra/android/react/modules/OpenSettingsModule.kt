/*
 * Exposes one React method that opens a system settings screen from the current activity. On
 * Marshmallow or later it starts the app-settings intent, otherwise the location-settings intent;
 * both intents come from the injected provider and are built with the activity's application
 * context.
 */
package com.talsatra.android.react.modules

import android.app.Activity
import android.os.Build
import com.talsatra.android.service.IntentProvider
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.common.annotations.VisibleForTesting

open class OpenSettingsModule (
    reactContext: ReactApplicationContext,
    private val intentProvider: IntentProvider) : ReactContextBaseJavaModule(reactContext) {

    override fun getName() = NAME

    @ReactMethod
    fun openSettings() {
        // When no activity is attached, the call does nothing and starts no intent.
        activity?.let {
            it.startActivity(
                if (deviceIsMarshmallowOrAbove())
                    intentProvider.createAppSettingsIntent(it.applicationContext)
                else
                    intentProvider.createLocationSettingsIntent(it.applicationContext))
        }
    }

    @get:VisibleForTesting
    val activity: Activity?
        get() = currentActivity

    /**
     * Open, so a subclass can override the SDK check to pick either intent branch.
     */
    @VisibleForTesting
    open fun deviceIsMarshmallowOrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    companion object {
        private const val NAME = "OpenSettingsModule"
    }
}
