package com.talsatra.android.react.modules

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule

/**
 * React module registered under the network monitoring event emitter name.
 */
@ReactModule(name = ReactNetworkMonitoringModule.NAME)
open class ReactNetworkMonitoringModule(reactContext: ReactApplicationContext)
    : ReactContextBaseJavaModule(reactContext) {

    /**
     * JS looks the module up under the event emitter's name, not the class name, so renaming NAME
     * breaks that lookup.
     */
    override fun getName(): String {
        return NAME
    }

    /**
     * Intentionally empty; gives the module a [ReactMethod].
     */
    @ReactMethod
    fun placeholderMethod() {
    }

    companion object {
        private const val NAME = "ReactNetworkMonitoringEventEmitter"
    }
}
