package com.talsatra.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.RestrictionsManager;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboWebSettings;

/**
 * The application Robolectric starts in place of the manifest's TalsatraApplication (its rule for a
 * class named Test + the application's name): the same app on a host that, as a device does, gives
 * an app without managed restrictions an empty bundle of them, a native library folder and a
 * Chromium WebView, and that starts the manifest's start-up provider.
 */
public class TestTalsatraApplication extends TalsatraApplication {

    @Override
    public void onCreate() {
        shadowOf(getSystemService(RestrictionsManager.class)).setApplicationRestrictions(managedRestrictions());
        // An installed app has a folder for its native libraries, where SoLoader looks.
        getApplicationInfo().nativeLibraryDir = new File(getFilesDir(), "lib").getPath();
        // A device's WebView is Chromium, whose user agent names its Chrome version.
        RoboWebSettings.setDefaultUserAgentOverride("Mozilla/5.0 (Linux; Android 15; wv) AppleWebKit/537.36"
                + " (KHTML, like Gecko) Version/4.0 Chrome/131.0.6778.81 Mobile Safari/537.36");
        // A device creates the manifest's content providers, androidx.startup's among them, before
        // the application's onCreate; Robolectric creates none by itself.
        Robolectric.setupContentProvider(InitializationProvider.class, getPackageName() + ".androidx-startup");
        super.onCreate();
    }

    /** The managed configuration that the device's administrator gives: none here. */
    protected Bundle managedRestrictions() {
        return new Bundle();
    }
}
