/*
 * Checks OpenSettingsModule starting the app-details settings screen, and the network monitoring
 * module's name. With no current activity, openSettings starts nothing. After the home screen
 * resumes, it starts the app-details settings intent for the app's package.
 */
package com.talsatra.android.react.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.talsatra.android.ReactHost;
import com.facebook.react.bridge.NativeModule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * JavaScript finds the network monitoring emitter under its event emitter's name, and opens the
 * app's settings (to grant a permission) from the current screen through OpenSettingsModule.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenSettingsModuleTest {
    @Rule
    public final ReactHost host = new ReactHost("ana.ruiz");

    @Test
    public void settingsOpenFromTheCurrentScreenOnly() {
        OpenSettingsModule module = host.module(OpenSettingsModule.class);
        // No activity has been resumed on the context yet, so no intent is started.
        module.openSettings();
        assertNull(shadowOf(host.home).getNextStartedActivity());

        host.context.onHostResume(host.home);
        module.openSettings();

        Intent settings = shadowOf(host.home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data is the package: URI of the app's own package.
        assertEquals("package:com.talsatra.android", settings.getDataString());
        // JavaScript looks the emitter up by this name.
        assertEquals("ReactNetworkMonitoringEventEmitter", ((NativeModule) host.module(ReactNetworkMonitoringModule.class)).getName());
    }
}
