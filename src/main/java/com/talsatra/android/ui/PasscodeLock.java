package com.talsatra.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import javax.inject.Inject;

/**
 * The app's {@link ActivityLock}: puts {@link PasscodeActivity} over a screen when the app is
 * launched with a passcode set (or one is enforced on launch by the managed configuration), and
 * when the app comes back after staying in the background longer than the managed idle duration.
 * Moving from one screen of the app to the next (a pause directly followed by a resume) does not
 * lock it.
 */
public class PasscodeLock implements ActivityLock {

    private final TalsatraPreferences preferences;
    private final TalsatraConfigurations configurations;

    /** True until the first screen of this process has been resumed. */
    private boolean launching = true;

    /** elapsedRealtime of the last onPause, or -1 while a screen is in the foreground. */
    private long pausedAt = -1;

    @Inject
    public PasscodeLock(TalsatraPreferences preferences, TalsatraConfigurations configurations) {
        this.preferences = preferences;
        this.configurations = configurations;
    }

    @Override
    public void onResume(Activity activity) {
        if (activity instanceof PasscodeActivity) {
            pausedAt = -1;
            return;
        }
        boolean locked = launching ? isLockedOnLaunch() : isLockedAfterIdle();
        launching = false;
        pausedAt = -1;
        if (locked) {
            activity.startActivity(new Intent(activity, PasscodeActivity.class));
        }
    }

    @Override
    public void onPause(Activity activity) {
        if (activity instanceof PasscodeActivity) {
            return;
        }
        pausedAt = SystemClock.elapsedRealtime();
    }

    private boolean isLockedOnLaunch() {
        return preferences.isPasscodeSet() || configurations.isPasscodeOnLaunchEnforced();
    }

    private boolean isLockedAfterIdle() {
        if (pausedAt < 0 || !preferences.isPasscodeSet() || !configurations.isPasscodeOnIdleDurationEnforced()) {
            return false;
        }
        return SystemClock.elapsedRealtime() - pausedAt >= configurations.getPasscodeOnIdleDuration();
    }
}
