/*
 * Checks that ReactEventsImpl sends the offline state to JavaScript through the context's device
 * event emitter, as event offlineStateChanged with the boolean as its data. A call whose context
 * is null is skipped.
 */
package com.talsatra.android.react;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The JavaScript of a React screen hears when the device goes offline and comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReactEventsImplTest {

    private final List<String> events = new ArrayList<>();

    @Test
    public void offlineStateReachesJavaScript() {
        // Whatever module is asked for, this context returns a lambda emitter that records each
        // event as its name and data joined by a space.
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication()) {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
                return (T) (DeviceEventManagerModule.RCTDeviceEventEmitter)
                        (name, data) -> events.add(name + " " + data);
            }
        };
        ReactEventsImpl reactEvents = new ReactEventsImpl();

        reactEvents.emitOfflineStateEvent(context, true);
        // A null context sends nothing and throws nothing, so only two events are recorded.
        reactEvents.emitOfflineStateEvent(null, false);
        reactEvents.emitOfflineStateEvent(context, false);

        assertEquals(List.of("offlineStateChanged true", "offlineStateChanged false"), events);
    }
}
