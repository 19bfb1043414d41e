/*
 * Checks HandleJsErrorModule with its log method overridden to collect messages: both errors are
 * logged. The display callback runs only while the current activity implements JsErrorHandler, so
 * the count of 1 shows the plain activity received nothing.
 */
package com.talsatra.android.react.modules;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A JavaScript error is always logged, and shown only by a current screen that can show it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HandleJsErrorModuleTest {

    /**
     * Counts displayJsError calls so the test can tell how many errors were shown.
     */
    public static class ErrorShowingActivity extends Activity implements HandleJsErrorModule.JsErrorHandler {
        int shown;

        @Override
        public void displayJsError() {
            shown++;
        }
    }

    @Test
    public void jsErrorIsLoggedAndShownByAHandlingScreen() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        List<String> logged = new ArrayList<>();
        // Overriding log captures each message in place of the module's own logging.
        HandleJsErrorModule module = new HandleJsErrorModule(context) {
            @Override
            public void log(String exception) {
                logged.add(exception);
            }
        };

        context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        // The current activity cannot show errors; this one is expected only in the log.
        module.handleJsError("first");

        ErrorShowingActivity handler = Robolectric.buildActivity(ErrorShowingActivity.class).setup().get();
        context.onHostResume(handler);
        module.handleJsError("second");

        assertEquals(List.of("first", "second"), logged);
        // Only the second error reached the handling screen.
        assertEquals(1, handler.shown);
    }
}
