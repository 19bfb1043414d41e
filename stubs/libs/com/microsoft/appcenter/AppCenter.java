/*
 * Stand-in for Microsoft App Center's SDK class com.microsoft.appcenter.AppCenter (appcenter-android),
 * which is not served here. Only the member the app calls: start(Application, String, Class...).
 * It records that App Center was started and for which app; nothing is sent anywhere.
 */
package com.microsoft.appcenter;

import android.app.Application;
import android.util.Log;

public final class AppCenter {
    private static final String LOG_TAG = "AppCenter";

    private static String appSecret;

    private AppCenter() {
    }

    /**
     * Starts App Center for the given app secret. A second start is ignored, as the SDK does.
     */
    @SafeVarargs
    public static synchronized void start(Application application, String secret, Class<?>... services) {
        if (secret == null || secret.isEmpty()) {
            Log.e(LOG_TAG, "App secret may not be empty");
            return;
        }
        if (appSecret != null) {
            Log.w(LOG_TAG, "App Center has already been started");
            return;
        }
        appSecret = secret;
        Log.i(LOG_TAG, "App Center started with " + services.length + " services");
    }
}
