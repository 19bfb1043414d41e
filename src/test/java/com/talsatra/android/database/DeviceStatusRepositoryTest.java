/*
 * Checks that the repository's offline-state stream reports only changes: of the four updates
 * false, true, true, false, a subscriber receives just true then false. Neither the first false
 * nor the repeated true is emitted, while getOffline() follows the latest value each time.
 */
package com.talsatra.android.database;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceStatusRepositoryTest {

    @Test
    public void reportsEachChangeOfTheOfflineState() {
        DeviceStatusRepository repository = new DeviceStatusRepository();
        TestObserver<Boolean> states = repository.getOfflineStates().test();

        repository.updateOfflineState(false);
        repository.updateOfflineState(true);
        assertTrue(repository.getOffline());
        repository.updateOfflineState(true);
        repository.updateOfflineState(false);

        assertFalse(repository.getOffline());
        states.assertValues(true, false);
    }
}
