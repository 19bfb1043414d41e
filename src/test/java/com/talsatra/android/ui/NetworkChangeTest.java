/*
 * Starts the home screen against a StandInServer loaded from a JSON file, then sends two
 * connectivity broadcasts through one helper: first with no active network, then with a connected
 * Wi-Fi network. After each broadcast it checks the device status repository and the screen's
 * network receiver. The application object and its connectivity service are shared by both
 * broadcasts, so the second one only changes what the first one set.
 */
package com.talsatra.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.talsatra.android.StartApp;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl.NetworkStatus;
import com.talsatra.stubs.StandInServer;

import io.reactivex.observers.TestObserver;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * A connectivity broadcast reaches the receiver that the application registers, which updates the
 * device status, and the network receiver of the screen in front.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeTest {

    @Test
    public void aConnectivityBroadcastUpdatesTheDeviceStatusAndTheScreensReceiver() throws Exception {
        TalsatraApplication app = (TalsatraApplication) RuntimeEnvironment.getApplication();
        // The server is stopped in the finally block, so it is shut down even when an assertion
        // fails.
        StandInServer server = new StandInServer(new File("stubs/data/server.json"));
        try {
            HomeActivity home = StartApp.startHome(app, server, "ana.ruiz", "secret");
            // The observer must subscribe before the first broadcast, or it would miss the offline
            // emission that assertValues(true, false) expects.
            TestObserver<Boolean> offlineStates = home.deviceStatusRepository.getOfflineStates().test();

            // A null active network is how the shadow ConnectivityManager reports no connection.
            broadcastConnectivity(app, null);
            assertTrue(home.deviceStatusRepository.getOffline());
            assertEquals(NetworkStatus.OFFLINE, home.networkReceiver.getNetworkStatus());

            // The arguments give a Wi-Fi network with subtype 0 that is available and in the
            // CONNECTED state.
            broadcastConnectivity(app, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            assertEquals(NetworkStatus.ONLINE, home.networkReceiver.getNetworkStatus());
            // The emissions must come exactly in this order: offline after the first broadcast,
            // online after the second.
            offlineStates.assertValues(true, false);
        } finally {
            server.stop();
        }
    }

    /**
     * Changes the shadow's active network before broadcasting, so receivers read the new state
     * when they query the manager.
     */
    private static void broadcastConnectivity(TalsatraApplication app, NetworkInfo activeNetwork) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(activeNetwork);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcast delivery is posted to the main looper; without idling it, the assertions would
        // run before any receiver.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
