/*
 * Robolectric checks of application start-up against a StandInServer loaded from a JSON file under
 * stubs/data. Each test gets a new server in setUp, which tearDown stops. Home screens are started
 * through StartApp.startHome with a username, and each outcome is read from a view or from the
 * next activity the home screen started.
 */
package com.talsatra.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.work.WorkManager;

import com.talsatra.android.ui.AddAccountActivity;
import com.talsatra.android.ui.HomeActivity;
import com.talsatra.android.ui.SitesHomeActivity;
import com.talsatra.stubs.StandInServer;
import com.facebook.react.ReactNativeHost;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from its manifest and opens its launcher against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private StandInServer server;
    private TalsatraApplication app;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(new File("stubs/data/server.json"));
        app = (TalsatraApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeShowsTheStartPageThatTheBootstrapGives() throws Exception {
        assertTrue(app.isOnCreateFinished());
        // The manifest's start-up provider has initialised WorkManager for the periodic worker.
        WorkManager.getInstance(app);
        // getDeclaredMethod on ReactNativeHost finds the protected base declaration, and invoke
        // still dispatches to the app host's override, so the list is the app's own.
        Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
        getPackages.setAccessible(true);
        List<?> packages = (List<?>) getPackages.invoke(app.getReactNativeHost());
        // The count pins the exact package list, so adding or removing a package means changing 13
        // here.
        assertEquals(13, packages.size());
        assertTrue(packages.contains(app.talsatraReactPackage));

        // The start page has two outcomes: for this user home stays open on the tasks tab, and for
        // the next user it starts SitesHomeActivity with the site and page in extras.
        HomeActivity home = startHomeAs("ana.ruiz");
        assertEquals("tasks", ((TabHost) home.findViewById(android.R.id.tabhost)).getCurrentTabTag());
        assertEquals(View.GONE, home.findViewById(R.id.start_page_error).getVisibility());

        Intent site = shadowOf(startHomeAs("sam.okafor")).getNextStartedActivity();
        assertEquals(SitesHomeActivity.class.getName(), site.getComponent().getClassName());
        assertEquals("hr", site.getStringExtra("SITE_URL_STUB"));
        assertEquals("requests", site.getStringExtra("PAGE_URL_STUB"));
    }

    @Test
    public void anInvalidOrUnreachableStartPageShowsItsError() throws Exception {
        assertEquals(app.getString(R.string.start_page_unsupported), errorText(startHomeAs("li.wei")));

        // With the server stopped, the bootstrap request fails, and that shows a message different
        // from the one for an unsupported start page.
        server.stop();
        assertEquals(app.getString(R.string.start_page_bootstrap_error), errorText(startHomeAs("ana.ruiz")));
    }

    @Test
    public void withoutAnAccountTheAddAccountScreenOpens() {
        // No startHome call is made in this test's new application, so there is no account; home
        // hands off to AddAccountActivity and finishes itself.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AddAccountActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    /**
     * Every test uses the same password; only the username picks the account in the server data.
     */
    private HomeActivity startHomeAs(String username) throws InterruptedException {
        return StartApp.startHome(app, server, username, "secret");
    }

    private static String errorText(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.start_page_error)).getText().toString();
    }
}
