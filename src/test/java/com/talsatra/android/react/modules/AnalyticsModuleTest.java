/*
 * Checks AnalyticsModule.logAnalyticsEvent as reached through the bridge's JavaMethodWrapper by
 * capturing what the module logs through Timber. A tree planted before each test and removed after
 * it copies every message into log. Four events are sent, but three log lines are expected, so an
 * unknown event name yields no message. A null parameters map for the accuracy event is logged as
 * 0.0.
 */
package com.talsatra.android.react.modules;

import static org.junit.Assert.assertEquals;

import com.talsatra.android.service.AnalyticsService;
import com.facebook.react.bridge.JSInstance;
import com.facebook.react.bridge.JavaMethodWrapper;
import com.facebook.react.bridge.JavaModuleWrapper;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ModuleHolder;
import com.facebook.react.bridge.NativeArrayInterface;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import timber.log.Timber;

/**
 * JavaScript's AnalyticsModule.logAnalyticsEvent(name, parameters) reaches the app's analytics as
 * the bridge delivers it: through the module's method wrapper, with the arguments as JS arrays
 * and maps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnalyticsModuleTest {

    /**
     * Holds message text only, in order; priority, tag and throwable are dropped, so the assertion
     * compares text alone.
     */
    private final List<String> log = new ArrayList<>();
    private final Timber.Tree tree = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            log.add(message);
        }
    };
    private final JSInstance jsInstance = new JSInstance() {
        @Override
        public void invokeCallback(int callbackID, NativeArrayInterface arguments) {
        }
    };

    /**
     * Timber keeps planted trees globally, so this tree sees everything logged during the test.
     */
    @Before
    public void plantTree() {
        Timber.plant(tree);
    }

    /**
     * Removing the tree keeps it, and this instance's list, from collecting messages in later
     * tests.
     */
    @After
    public void uprootTree() {
        Timber.uproot(tree);
    }

    @Test
    public void jsEventsAreLoggedWithTheirParameters() throws Exception {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        AnalyticsModule module = new AnalyticsModule(context, new AnalyticsService(context));
        // JavaScript finds the module by this name.
        assertEquals("AnalyticsModule", module.getName());
        // One wrapper serves all four calls, so each invoke goes through the same bridge-style
        // argument conversion.
        JavaMethodWrapper logAnalyticsEvent = new JavaMethodWrapper(
                new JavaModuleWrapper(jsInstance, new ModuleHolder(module)),
                reactMethod(module, "logAnalyticsEvent"), false);

        logAnalyticsEvent.invoke(jsInstance,
                JavaOnlyArray.of("submit_form_while_offline", JavaOnlyMap.of("id", "form-7")));
        logAnalyticsEvent.invoke(jsInstance,
                JavaOnlyArray.of("location_horizontal_accuracy", JavaOnlyMap.of("value", "12.5")));
        // A null parameters map; the expected third line reads 0.0, so a missing value becomes
        // zero rather than an error.
        logAnalyticsEvent.invoke(jsInstance, JavaOnlyArray.of("location_horizontal_accuracy", null));
        // An event name the module does not know; the expected list has no fourth entry for it.
        logAnalyticsEvent.invoke(jsInstance, JavaOnlyArray.of("no_such_event", JavaOnlyMap.of()));

        // The accuracy sent as the string "12.5" is logged as 12.5, and the first event logs its
        // id value.
        assertEquals(List.of(
                "analytics event submit_form_while_offline form-7",
                "analytics event location_horizontal_accuracy 12.5",
                "analytics event location_horizontal_accuracy 0.0"), log);
    }

    private static Method reactMethod(Object module, String name) {
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(ReactMethod.class)) {
                return method;
            }
        }
        throw new AssertionError("No @ReactMethod " + name);
    }
}
