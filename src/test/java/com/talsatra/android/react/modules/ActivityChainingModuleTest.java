/*
 * Drives the JavaScript-facing methods of ActivityChainingModule and BaseTalsatraModule the way
 * the React bridge does, by wrapping each module and invoking a JavaMethodWrapper with a
 * JavaOnlyArray of arguments. It then checks which calls reach the context's current activity.
 * onHostResume sets that activity: first a plain Activity, then FormActivity, which records every
 * callback it receives. The single assertion compares FormActivity's record, so the call made
 * while the plain activity is current must leave no entry and must not throw.
 */
package com.talsatra.android.react.modules;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.facebook.react.bridge.JSInstance;
import com.facebook.react.bridge.JavaMethodWrapper;
import com.facebook.react.bridge.JavaModuleWrapper;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.ModuleHolder;
import com.facebook.react.bridge.NativeArrayInterface;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A form's JavaScript calls reach the screen that hosts it, as the bridge delivers them; while a
 * screen that hosts no form is current, they do nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityChainingModuleTest {

    /**
     * The wrapper constructors and invoke both need a JSInstance; this one drops callbacks, and
     * nothing here reads callback results.
     */
    private final JSInstance jsInstance = new JSInstance() {
        @Override
        public void invokeCallback(int callbackID, NativeArrayInterface arguments) {
        }
    };

    /**
     * Implements both modules' listener interfaces so one resumed activity receives calls from
     * both; each callback appends "name argument" to calls, so one list checks order and arguments
     * together.
     */
    public static class FormActivity extends Activity
            implements ActivityChainingModule.ReactSailFormHandler,
            BaseTalsatraModule.ReactProgressIndicatorListener {
        /**
         * Filled in arrival order; for example setHasChanges(true) appends "setHasChanges true".
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void goToPreviousPlace(boolean submitted) {
            calls.add("goToPreviousPlace " + submitted);
        }

        @Override
        public void setHasChanges(boolean hasChanges) {
            calls.add("setHasChanges " + hasChanges);
        }

        @Override
        public void onOfflineFormSubmitted() {
            calls.add("onOfflineFormSubmitted");
        }

        @Override
        public void onActivityChain() {
            calls.add("onActivityChain");
        }

        /**
         * Answers true and records nothing, so a query of isAction never shows up in calls.
         */
        @Override
        public boolean isAction() {
            return true;
        }

        @Override
        public void onLoadFinished() {
            calls.add("onLoadFinished");
        }
    }

    @Test
    public void jsCallsReachTheHostingForm() throws Exception {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        ActivityChainingModule chaining = new ActivityChainingModule(context);
        BaseTalsatraModule base = new BaseTalsatraModule(context);

        // No form screen is current: nothing to call.
        context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        // The current activity here does not implement the handler interfaces; the expected list
        // has no entry for this call.
        call(chaining, "setHasChanges", true);

        FormActivity form = Robolectric.buildActivity(FormActivity.class).setup().get();
        // From here on the form screen is current, and each call below is expected to reach it.
        context.onHostResume(form);
        call(base, "onLoadFinished");
        call(chaining, "setHasChanges", true);
        call(chaining, "goToPreviousPlace", false);
        call(chaining, "onActivityChain");

        // Expected order equals invocation order: base's onLoadFinished first, then the three
        // chaining calls.
        assertEquals(List.of("onLoadFinished", "setHasChanges true", "goToPreviousPlace false",
                "onActivityChain"), form.calls);
    }

    private void call(NativeModule module, String name, Object... args) {
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(ReactMethod.class)) {
                new JavaMethodWrapper(new JavaModuleWrapper(jsInstance, new ModuleHolder(module)), method, false)
                        .invoke(jsInstance, JavaOnlyArray.of(args));
                return;
            }
        }
        throw new AssertionError("No @ReactMethod " + name);
    }
}
