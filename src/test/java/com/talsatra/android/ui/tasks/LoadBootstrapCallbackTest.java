/*
 * Checks how LoadBootstrapCallback turns a bootstrap result into one start page or error call on
 * its handler. The outcome helper first initializes the application's session with a bootstrap
 * response. That response holds the task-area access flag and a single site named by the site
 * argument. The helper then fakes the network status and calls onTaskSuccess. It returns the
 * callback that fired as a short string: the tab tag, the site and page stubs, or the error name.
 */
package com.talsatra.android.ui.tasks;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.model.BootstrapResponseContainer;
import com.talsatra.android.model.BootstrapResult;
import com.talsatra.android.model.BootstrapResultKt;
import com.talsatra.android.model.DiscoverableSiteInfo;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl.NetworkStatus;
import com.talsatra.android.ui.HomeActivity;
import com.torneno.type.cdt.AbstractCdt;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Which start page, or which error, a bootstrap result leads to for the user and the network.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadBootstrapCallbackTest {

    @Test
    public void picksTheStartPageOrTheErrorThatFits() throws Exception {
        BootstrapResult hrSite = BootstrapResultKt.sites("hr", "requests");
        // The start page is the hr site's requests page, the user has site hr and is online, so
        // that page opens.
        assertEquals("site hr requests", outcome(hrSite, true, "hr", NetworkStatus.ONLINE, true));
        // The user's only site is operations, so the hr start page is refused as a privilege
        // error.
        assertEquals("SITE_PRIVILEGE_ERROR", outcome(hrSite, true, "operations", NetworkStatus.ONLINE, true));
        // The same site with the network offline gives the offline error.
        assertEquals("SITE_OFFLINE_ERROR", outcome(hrSite, true, "hr", NetworkStatus.OFFLINE, true));
        // A start page on the tasks tab for a user without task-area access gives
        // TEMPO_NOT_ACCESSIBLE.
        assertEquals("TEMPO_NOT_ACCESSIBLE", outcome(BootstrapResultKt.tempo("tasks", null), false, "hr", NetworkStatus.ONLINE, true));
        // When no start page is requested, the site result is ignored and the news tab opens.
        assertEquals("tempo news", outcome(hrSite, true, "hr", NetworkStatus.ONLINE, false));
        // An empty result for a user without task-area access ends as a site privilege error.
        assertEquals("SITE_PRIVILEGE_ERROR", outcome(BootstrapResultKt.none(), false, "hr", NetworkStatus.ONLINE, true));
    }

    private static String outcome(BootstrapResult result, boolean tempoUser, String site, NetworkStatus status,
                                  boolean startPageRequested) throws Exception {
        SessionManager session = ((TalsatraApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().getSessionManager();
        BootstrapResponseContainer bootstrap = new BootstrapResponseContainer();
        // The access flag is set as the string form of the boolean.
        bootstrap.setTempoUser(String.valueOf(tempoUser));
        ArrayList<DiscoverableSiteInfo> sites = new ArrayList<>(List.of(new DiscoverableSiteInfo(site, site)));
        bootstrap.setSites(sites);
        // The session is the application's shared one, so each call replaces the previous call's
        // bootstrap.
        session.initializeSession(bootstrap);
        // Both overloads return the same fixed status, so the callback sees it whichever one it
        // asks.
        NetworkChangeReceiver network = new NetworkChangeReceiver() {
            @Override
            public NetworkStatus getNetworkStatus() {
                return status;
            }

            @Override
            public NetworkStatus getNetworkStatus(Context context) {
                return status;
            }
        };
        // Only the start page and error callbacks append, so each case yields one of those three
        // forms.
        StringBuilder outcome = new StringBuilder();
        new LoadBootstrapCallback(new BootstrapStartPageHandler() {
            @Override
            public void onBootstrapLoadSuccessCommon() {
            }

            @Override
            public void onBootstrapLoadException(Exception e) {
            }

            @Override
            public void onBootstrapLoadFinally(InjectingAsyncTask<?> task) {
            }

            @Override
            public void onTempoStartPage(String tempoTabTag, AbstractCdt link) {
                outcome.append("tempo ").append(tempoTabTag);
            }

            @Override
            public void onSiteStartPage(String siteStubUrl, String pageStubUrl) {
                outcome.append("site ").append(siteStubUrl).append(' ').append(pageStubUrl);
            }

            @Override
            public void onStartPageError(HomeActivity.UserStartPageError error) {
                outcome.append(error.name());
            }
        }, startPageRequested, session, network).onTaskSuccess(result);
        return outcome.toString();
    }
}
