/*
 * Receives error messages from JavaScript, asks the current activity to show an error when that
 * activity implements JsErrorHandler, and always records the message with Crashlytics.
 */
package com.talsatra.android.react.modules

import android.app.Activity

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.common.annotations.VisibleForTesting
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Handles JS exceptions on the native side by both displaying the error and logging to Crashlytics
 */
open class HandleJsErrorModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String  = NAME

    interface JsErrorHandler {
        fun displayJsError()
    }

    @VisibleForTesting
    fun getActivity(): Activity? = currentActivity

    @ReactMethod
    fun handleJsError(exception: String) {
        // With no activity, or one that does not implement JsErrorHandler, nothing is shown, but
        // the error is still logged below.
        with(getActivity()) {
            if (this is JsErrorHandler) displayJsError()
        }
        log(exception)
    }

    /**
     * The message is wrapped in a new Exception, so the recorded stack trace is that of this
     * native call and not the JS one.
     */
    @VisibleForTesting
    open fun log(exception: String) = FirebaseCrashlytics.getInstance().recordException(
        Exception(exception)
    )

    companion object {
        private var NAME = "HandleJsErrorModule"
    }
}
