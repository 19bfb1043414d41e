/*
 * Checks that the add-account view model stores a chosen client certificate's alias and date in
 * preferences, announces it through its certificate LiveData, and clears it on removal. A stub
 * socket-factory manager records each alias it is asked to refresh with. The test polls because
 * the view model finishes its work asynchronously.
 */
package com.talsatra.android.ui.viewmodels;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.talsatra.android.SSLSocketFactoryManager;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.TestPreferences;
import com.talsatra.android.service.AnalyticsService;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The add-account screen's certificate, with a socket factory that takes any alias (a device's
 * KeyChain gives one that the host's cannot).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddAccountsViewModelTest {

    @Test
    public void aCertificateTheFactoryTakesIsKeptWithItsDateUntilRemoved() throws Exception {
        // Each alias passed to refreshSSLSocketFactory, in call order; null is recorded as well.
        List<String> refreshed = new ArrayList<>();
        TalsatraPreferences preferences = TestPreferences.with(new HashMap<>());
        // The stub offers no factory updates, returns a null factory and ignores
        // setSSLSocketFactory, so only refresh calls are observed.
        AddAccountsViewModel viewModel = new AddAccountsViewModel(preferences, new SSLSocketFactoryManager() {
            @Override
            public Flowable<Boolean> getFactoryUpdates() {
                return Flowable.empty();
            }

            @Override
            public SSLSocketFactory getSSLSocketFactory() {
                return null;
            }

            @Override
            public void setSSLSocketFactory(SSLSocketFactory sslSocketFactory) {
            }

            @Override
            public void refreshSSLSocketFactory(String alias) {
                refreshed.add(alias);
            }
        }, new AnalyticsService(RuntimeEnvironment.getApplication()));
        List<String> added = new ArrayList<>();
        // observeForever needs no lifecycle owner, so the listener stays active for the whole
        // test.
        viewModel.getCertificateAdded().observeForever(certificate -> added.add(certificate.getCertificateAlias()));

        viewModel.setCertificateToConnection("client", 42L);
        // Polls up to 3000 × 10 ms (30 s), idling the main looper each time so values posted to
        // the LiveData reach the observer.
        for (int i = 0; i < 3000 && added.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Arrays.asList("client"), added);
        assertEquals("client", preferences.getCertificateAlias());
        assertEquals(42L, (long) preferences.getCertificateAddedDate());

        viewModel.removeCertificate();
        // Preferences are read directly here, so no looper idling is needed; a date of -1 marks
        // the certificate as removed.
        for (int i = 0; i < 3000 && preferences.getCertificateAddedDate() != -1L; i++) {
            Thread.sleep(10);
        }
        assertEquals(null, preferences.getCertificateAlias());
        // Setting the certificate refreshes with "client" and removing it refreshes with null, in
        // that order.
        assertEquals(Arrays.asList("client", null), refreshed);
    }
}
