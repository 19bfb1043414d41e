package com.talsatra.android.ui;

import android.app.Activity;

/**
 * Guards the app's screens behind a lock (a passcode). Screens tell it when they come to the
 * foreground and leave it; it decides whether the lock screen must be shown first.
 */
public interface ActivityLock {

    /**
     * Called when a screen comes to the foreground. Shows the lock screen over it when the lock is
     * on and has timed out.
     */
    void onResume(Activity activity);

    /** Called when a screen leaves the foreground; it starts the lock's timeout. */
    void onPause(Activity activity);
}
