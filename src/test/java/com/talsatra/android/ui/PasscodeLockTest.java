/*
 * Checks that PasscodeLock shows the passcode screen once and not again when moving between
 * screens. The lock is built from preferences where a passcode is set and from configurations
 * backed by empty app restrictions. The first activity's resume starts PasscodeActivity; after
 * that activity pauses, resuming a second activity starts nothing.
 */
package com.talsatra.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.os.Bundle;
import com.talsatra.android.DefaultTalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.TestPreferences;
import com.talsatra.android.service.AnalyticsService;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasscodeLockTest {

    @Test
    public void launchWithPasscodeShowsPasscodeScreenOnceThenNotBetweenScreens() {
        Application application = RuntimeEnvironment.getApplication();
        RestrictionsManager restrictions = (RestrictionsManager) application.getSystemService(Context.RESTRICTIONS_SERVICE);
        // An empty restrictions bundle means the configurations see no managed settings.
        Shadows.shadowOf(restrictions).setApplicationRestrictions(new Bundle());
        TalsatraPreferences preferences = TestPreferences.with(Collections.singletonMap("PasscodeSet", true));
        PasscodeLock lock = new PasscodeLock(preferences,
                new DefaultTalsatraConfigurations(restrictions, new AnalyticsService(application)));

        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        // On the first resume, the lock finds the passcode set and launches PasscodeActivity from
        // this activity.
        lock.onResume(first);
        Intent shown = Shadows.shadowOf(first).getNextStartedActivity();
        assertEquals(PasscodeActivity.class.getName(), shown.getComponent().getClassName());

        // Pausing the first activity and then resuming another is how moving to a new screen looks
        // to the lock.
        lock.onPause(first);
        Activity second = Robolectric.buildActivity(Activity.class).create().get();
        lock.onResume(second);
        // No intent on the second activity shows the passcode screen was not shown again.
        assertNull(Shadows.shadowOf(second).getNextStartedActivity());
    }
}
