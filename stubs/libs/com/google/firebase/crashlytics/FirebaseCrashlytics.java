/*
 * Stand-in for Firebase Crashlytics' com.google.firebase.crashlytics.FirebaseCrashlytics
 * (firebase-crashlytics), which is not served here. Only the members the app calls: getInstance(),
 * setCrashlyticsCollectionEnabled(boolean) and setCustomKey(String, String). It keeps the
 * collection switch and the custom keys that reports would carry; there is no crash back end.
 */
package com.google.firebase.crashlytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private boolean collectionEnabled;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /**
     * A key set again replaces its earlier value; a null value is kept as an empty string.
     */
    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value == null ? "" : value);
    }
}
