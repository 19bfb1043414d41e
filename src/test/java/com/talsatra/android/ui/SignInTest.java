package com.talsatra.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;

import androidx.recyclerview.widget.RecyclerView;

import com.talsatra.android.R;
import com.talsatra.android.TestTalsatraApplication;
import com.talsatra.stubs.StandInServer;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Adds an account as a person does on a device whose managed configuration suggests the stand-in
 * server: the add-account screen, the in-app browser sign-in, then the account's start page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignInTest.ManagedApplication.class)
public class SignInTest {
    static StandInServer server;

    /** A device whose administrator suggests the stand-in server and enables client certificates. */
    public static class ManagedApplication extends TestTalsatraApplication {
        @Override
        protected Bundle managedRestrictions() {
            Bundle restrictions = new Bundle();
            restrictions.putString("suggestedServers", "other.example.org, " + server.url());
            restrictions.putBoolean("enableClientCertificates", true);
            return restrictions;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(new File("stubs/data/server.json"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aSuggestedServersAccountIsAddedInTheInAppBrowserAndOpensItsStartPage() throws Exception {
        HomeActivity launcher = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();

        RecyclerView suggested = add.findViewById(R.id.suggested_servers);
        assertEquals(2, suggested.getAdapter().getItemCount());
        suggested.getChildAt(1).performClick();
        Intent signIn = nextStarted(add);
        assertEquals(InAppBrowserAuthActivity.class.getName(), signIn.getComponent().getClassName());

        Intent result = signInInBrowser(signIn, "ana.ruiz", "secret");
        assertEquals(1, result.getIntExtra("ACCOUNTS_UPDATE_TYPE", 0));
        shadowOf(add).receiveResult(signIn, Activity.RESULT_OK, result);

        assertEquals("ana.ruiz", add.accounts.getCurrentAccount().getIdentity());
        assertEquals(result.getLongExtra("ACCOUNT_UPDATED_ID", -1), (long) add.accounts.getCurrentAccount().getId());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, nextStarted(add)).setup().get();
        waitFor(() -> home.findViewById(R.id.home_progress).getVisibility() != View.VISIBLE);
        assertEquals("tasks", ((TabHost) home.findViewById(android.R.id.tabhost)).getCurrentTabTag());
    }

    /**
     * Runs the in-app browser sign-in that {@code signIn} starts: the person signs in on the page
     * that the Custom Tab opens, and the browser hands the page's redirect back to the activity.
     *
     * @return the activity's result
     */
    static Intent signInInBrowser(Intent signIn, String username, String password) throws Exception {
        ActivityController<InAppBrowserAuthActivity> auth = Robolectric.buildActivity(InAppBrowserAuthActivity.class, signIn).setup();
        Uri page = nextStarted(auth.get()).getData();
        if (page.getQueryParameter("username") == null) {
            page = page.buildUpon().appendQueryParameter("username", username).build();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(
                page.buildUpon().appendQueryParameter("password", password).build().toString()).openConnection();
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        auth.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(connection.getHeaderField("Location"))));
        waitFor(() -> auth.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(auth.get()).getResultCode());
        return shadowOf(auth.get()).getResultIntent();
    }

    /** The next screen that {@code activity} starts, once its background work has started one. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 500 && !met; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }
}
