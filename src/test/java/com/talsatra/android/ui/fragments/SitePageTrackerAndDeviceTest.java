/*
 * Opens a site page on a tablet-sized screen configuration and subscribes a recording listener to
 * the page fragment's activity tracker. It then clicks the first tab and checks that the new page
 * fragment shares the same tracker and reported a single increment. Finally it checks the device
 * attributes injected into that fragment: the large-screen answers, and the camera check before
 * and after the front camera feature is declared.
 */
package com.talsatra.android.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.FormFactor;
import com.talsatra.android.R;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.service.ColumnFormat;
import com.talsatra.android.service.ReactActivityTracker;
import com.talsatra.android.ui.SitesHomeActivity;
import com.talsatra.android.ui.SitesHomeActivityTest;
import com.talsatra.stubs.StandInServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A site page's React screen tells the app's activity tracker that it starts and reads the
 * device's attributes, here a tablet's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw720dp-w720dp-h1280dp")
public class SitePageTrackerAndDeviceTest {

    @Test
    public void aSitePageTellsTheTrackerAndReadsTheDevice() throws Exception {
        TalsatraApplication app = (TalsatraApplication) RuntimeEnvironment.getApplication();
        StandInServer server = new StandInServer(new File("stubs/data/server.json"));
        try {
            SitesHomeActivity site = SitesHomeActivityTest.openSite(app, server);
            ReactSailFragment page = (ReactSailFragment) site.getSupportFragmentManager().findFragmentById(R.id.tab_placeholder_view);
            List<String> told = new ArrayList<>();
            page.activityTracker.subscribe(new ReactActivityTracker.ReactActivityTrackerListener() {
                @Override
                public void onIncrement() {
                    told.add("increment");
                }

                @Override
                public void onDecrement() {
                    told.add("decrement");
                }
            });

            ((ViewGroup) ((ViewGroup) site.findViewById(R.id.sliding_tabs)).getChildAt(0)).getChildAt(0).performClick();
            // Idling lets the fragment transaction and the new page's start run before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            ReactSailFragment next = (ReactSailFragment) site.getSupportFragmentManager().findFragmentById(R.id.tab_placeholder_view);
            assertNotSame(page, next);
            assertSame(page.activityTracker, next.activityTracker);
            // The listener was added after the first page started, so the one increment comes from
            // the new page.
            assertEquals(List.of("increment"), told);

            DeviceAttributes device = next.deviceAttributes;
            assertTrue(device.isLargeDevice());
            assertEquals(ColumnFormat.TWO_COLUMNS, device.getColumnFormat());
            assertEquals(FormFactor.TABLET, device.getFormFactor());
            // The package manager declares no front camera here at first; once the feature is set,
            // the same object answers true, so hasCamera reads the feature on each call.
            assertFalse(device.hasCamera(site));
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
            assertTrue(device.hasCamera(site));
        } finally {
            // The server is stopped even when a check fails.
            server.stop();
        }
    }
}
