package com.talsatra.android.ui;

import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import com.talsatra.android.StartApp;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.service.FormService;
import com.talsatra.android.ui.fragments.OfflineAwareListFragment;
import com.talsatra.stubs.StandInServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * Signs ana.ruiz in against the stand-in server and opens the launcher, whose injected FormService
 * and session the form tests use as the app's screens do.
 */
abstract class FormsTestBase {
    StandInServer server;
    HomeActivity home;
    FormService forms;

    @Before
    public void startApp() throws Exception {
        server = new StandInServer(new File("stubs/data/server.json"));
        home = StartApp.startHome((TalsatraApplication) RuntimeEnvironment.getApplication(), server, "ana.ruiz", "secret");
        forms = home.formService;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Lets background loads finish and the main looper run what they post.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /**
     * Selects the launcher's tab as a tap on it does and returns its list.
     */
    ListView tab(String tag) {
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag(tag);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((OfflineAwareListFragment) home.getSupportFragmentManager().findFragmentByTag(tag)).getListView();
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    Uri form(String path) {
        return Uri.parse(server.url() + "api/mobile/forms/" + path);
    }
}
