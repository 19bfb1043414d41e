/*
 * Stand-in for Firebase Crashlytics' com.google.firebase.crashlytics.FirebaseCrashlytics
 * (firebase-crashlytics), which is not served here. Only the members the app calls: getInstance(),
 * setCrashlyticsCollectionEnabled(boolean), setCustomKey(String, String) and recordException(Throwable).
 * It keeps the collection switch, the custom keys that reports would carry and the non-fatal
 * exceptions recorded; there is no crash back end to send them to.
 */
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final List<Throwable> recordedExceptions = new ArrayList<>();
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

    /**
     * Records a non-fatal exception for the next report; a null exception is ignored, as
     * Crashlytics does.
     */
    public synchronized void recordException(Throwable throwable) {
        if (throwable != null) {
            recordedExceptions.add(throwable);
        }
    }
}
