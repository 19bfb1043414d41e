package com.talsatra.android.react;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import javax.inject.Inject;

/**
 * Events the native side sends to the JavaScript of a React screen through the device event
 * emitter.
 */
public class ReactEventsImpl {

    /**
     * Sent with true when the device goes offline and false when it is back online.
     */
    public static final String EVENT_OFFLINE_STATE = "offlineStateChanged";

    @Inject
    public ReactEventsImpl() {
    }

    /**
     * Tells the JavaScript of context whether the device is offline. A null context (no React
     * instance yet) gets nothing.
     */
    public void emitOfflineStateEvent(ReactContext context, boolean isOffline) {
        if (context == null) {
            return;
        }
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(EVENT_OFFLINE_STATE, isOffline);
    }
}
