/*
 * Runs GeolocationModule inside a ReactHost rule, feeds positions through Robolectric's shadow
 * LocationManager, and collects each getLocation callback's first argument in answers. Setup turns
 * on the location feature before fetching the module. With permission granted, a fix is taken
 * while tracking, tracking stops, and a second fix is simulated. Both answers are expected to
 * equal the first fix, so the later position is not taken up. Without permission the module emits
 * the denied event and answers NOT_AUTHORIZED. Once the home screen is current, getLocation gives
 * no answer at all.
 */
package com.talsatra.android.react.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.talsatra.android.ReactHost;
import com.talsatra.android.ShadowArguments;
import com.facebook.react.bridge.JavaOnlyMap;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A form's JavaScript tracks the device's location through GeolocationModule and the form screen's
 * location module (GPS here: Robolectric has no Play services), and hears when permission changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArguments.class)
public class GeolocationModuleTest {
    @Rule
    public final ReactHost host = new ReactHost("ana.ruiz");
    private GeolocationModule module;
    /**
     * One element per callback invocation; a call whose callback never runs adds nothing.
     */
    private final List<Object> answers = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // Declares location hardware present on the shadow package manager before the module is
        // obtained.
        shadowOf(host.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION, true);
        module = host.module(GeolocationModule.class);
    }

    @Test
    public void trackedLocationIsReportedUntilTrackingStops() {
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Opens a form screen so that a current screen exists for the location calls.
        host.openForm(null);

        module.startTrackingLocation();
        at(48.85, 2.35);
        module.getLocation(args -> answers.add(args[0]));
        module.stopTrackingLocation();
        // Simulated after tracking stopped; the expected answers show the first position, not this
        // one.
        at(40.71, -74.0);
        module.getLocation(args -> answers.add(args[0]));

        assertTrue(host.toJavaScript.contains("emit [locationpermissionlistener, {locationPermissionGranted=true}]"));
        // All location values arrive as strings: altitude and vertical accuracy stay 0.0 because
        // at never sets them, and horizontal accuracy 5.0 comes from setAccuracy(5f).
        JavaOnlyMap expected = JavaOnlyMap.of("isAvailable", true, "location", JavaOnlyMap.of("altitude", "0.0",
                "longitude", "2.35", "latitude", "48.85", "horizontalAccuracy", "5.0", "verticalAccuracy", "0.0"));
        assertEquals(List.of(expected, expected), answers);
    }

    @Test
    public void withoutPermissionOrFormScreenNoLocationIsGiven() {
        host.openForm(null);
        module.startTrackingLocation();
        module.getLocation(args -> answers.add(args[0]));
        // Starting without permission is expected to emit the denied permission event.
        assertTrue(host.toJavaScript.contains("emit [locationpermissionlistener, {locationPermissionGranted=false}]"));
        // With the home screen current, the expected list holds a single answer, so this call's
        // callback is never invoked.
        host.context.onHostResume(host.home);
        module.getLocation(args -> answers.add(args[0]));

        assertEquals(List.of(JavaOnlyMap.of("isAvailable", false, "errorStatus", "NOT_AUTHORIZED")), answers);
    }

    /**
     * Builds a GPS fix at the given coordinates with 5 m accuracy and hands it to the shadow
     * LocationManager. Idling the main looper then runs queued listener callbacks before the test
     * continues.
     */
    private void at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5f);
        shadowOf(host.app.getSystemService(LocationManager.class)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
