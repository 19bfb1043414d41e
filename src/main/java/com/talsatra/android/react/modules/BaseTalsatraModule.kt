package com.talsatra.android.react.modules

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule

/**
 * The app's general bridge: JavaScript tells the hosting screen about its rendering through it.
 */
@ReactModule(name = BaseTalsatraModule.NAME)
open class BaseTalsatraModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    /**
     * A screen that shows a progress indicator until its React content has rendered.
     */
    interface ReactProgressIndicatorListener {
        fun onLoadFinished()
    }

    override fun getName() = NAME

    /**
     * Called by JavaScript once the content has fully rendered (and again when asked through the
     * renderState event). Only an activity that is a [ReactProgressIndicatorListener] hears of it.
     */
    @ReactMethod
    fun onLoadFinished() {
        (currentActivity as? ReactProgressIndicatorListener)?.onLoadFinished()
    }

    companion object {
        const val NAME = "BaseTalsatraModule"
    }
}
