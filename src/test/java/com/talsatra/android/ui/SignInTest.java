package com.talsatra.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsatra.android.R;
import com.talsatra.android.TestTalsatraApplication;
import com.talsatra.android.model.Account;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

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

    @Test
    public void theAddAccountScreenTellsWhyAServerCannotBeAdded() throws Exception {
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class).setup().get();
        server.setMaintenanceMessage("Back at noon");
        addServer(add, server.url());
        assertEquals("Back at noon", dialogMessage());
        server.setMaintenanceMessage(null);
        addServer(add, server.url() + "nowhere/");
        assertEquals(add.getString(R.string.server_not_verified_message), dialogMessage());
    }

    @Test
    public void aFailedSignInShowsWhy() throws Exception {
        assertEquals(R.string.unexpected_user_login_error_message, failedSignIn("ana.ruiz", "sam.okafor", null));
        // The server no longer has kim.park's site.
        assertEquals(R.string.site_validation_error_message, failedSignIn(null, "kim.park", null));
        assertEquals(R.string.generic_login_error_message, failedSignIn(null, "li.wei", "com.talsatra.unisa://auth?result=login&token=forged"));
        assertEquals(R.string.generic_login_error_message, failedSignIn(null, "li.wei", "com.talsatra.unisa://auth?result=error"));

        // A device without a browser cannot open the sign-in page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        InAppBrowserAuthActivity auth = Robolectric.buildActivity(InAppBrowserAuthActivity.class, signInIntent(null)).setup().get();
        assertEquals(auth.getString(R.string.browser_not_found_error_message), dialogMessage());
    }

    @Test
    public void anAccountAlreadyOnTheDeviceIsNotAddedAgain() throws Exception {
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class).setup().get();
        Account sam = new Account();
        sam.setServer(Uri.parse(server.url()));
        sam.setIdentity("sam.okafor");
        add.accounts.addAccount(sam);
        addServer(add, server.url());
        ActivityController<InAppBrowserAuthActivity> auth = Robolectric.buildActivity(InAppBrowserAuthActivity.class,
                nextStarted(add)).setup();
        auth.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(signInOnPage(auth.get(), "sam.okafor", "secret"))));

        assertEquals(add.getString(R.string.duplicate_account_message), dialogMessage());
        assertEquals(1, add.accounts.getAllAccounts().size());
    }

    /**
     * Signs in with the redirect the page gives, or {@code redirect} in its place.
     *
     * @return the message of the dialog shown, once its OK has closed the activity
     */
    private static int failedSignIn(String identity, String username, String redirect) throws Exception {
        ActivityController<InAppBrowserAuthActivity> auth = Robolectric.buildActivity(InAppBrowserAuthActivity.class,
                signInIntent(identity)).setup();
        String location = signInOnPage(auth.get(), username, "secret");
        auth.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect == null ? location : redirect)));
        String message = dialogMessage();
        waitFor(() -> auth.get().isFinishing());
        for (int id : new int[] {R.string.unexpected_user_login_error_message, R.string.site_validation_error_message,
                R.string.generic_login_error_message}) {
            if (auth.get().getString(id).equals(message)) {
                return id;
            }
        }
        return 0;
    }

    /** The in-app browser sign-in that the add-account screen starts for a new account of the server. */
    private static Intent signInIntent(String identity) {
        Account account = new Account();
        account.setServer(Uri.parse(server.url()));
        account.setIdentity(identity);
        return new Intent(RuntimeEnvironment.getApplication(), InAppBrowserAuthActivity.class)
                .putExtra("ACCOUNT", account)
                .putExtra(InAppBrowserAuthActivity.TOKEN_URL_KEY, server.url() + "auth/token")
                .putExtra(InAppBrowserAuthActivity.CONTEXT_URL_KEY, server.url());
    }

    private static void addServer(AddAccountActivity add, String address) {
        ((EditText) add.findViewById(R.id.server_address)).setText(address);
        add.findViewById(R.id.add_account_button).performClick();
    }

    /** The message of the dialog shown, once one is; the next call waits for the next dialog. */
    private static String dialogMessage() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog shown = ShadowDialog.getLatestDialog();
        ShadowDialog.reset();
        shown.findViewById(android.R.id.button1).performClick();
        return ((TextView) shown.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Runs the in-app browser sign-in that {@code signIn} starts: the person signs in on the page
     * that the Custom Tab opens, and the browser hands the page's redirect back to the activity.
     *
     * @return the activity's result
     */
    static Intent signInInBrowser(Intent signIn, String username, String password) throws Exception {
        ActivityController<InAppBrowserAuthActivity> auth = Robolectric.buildActivity(InAppBrowserAuthActivity.class, signIn).setup();
        auth.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(signInOnPage(auth.get(), username, password))));
        waitFor(() -> auth.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(auth.get()).getResultCode());
        return shadowOf(auth.get()).getResultIntent();
    }

    /**
     * The person signs in as {@code username} on the page that the activity's Custom Tab opens (the
     * page's last username counts).
     *
     * @return the page's redirect to the app
     */
    private static String signInOnPage(InAppBrowserAuthActivity auth, String username, String password) throws Exception {
        Uri page = nextStarted(auth).getData().buildUpon()
                .appendQueryParameter("username", username).appendQueryParameter("password", password).build();
        HttpURLConnection connection = (HttpURLConnection) new URL(page.toString()).openConnection();
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        return connection.getHeaderField("Location");
    }

    /** The next screen that {@code activity} starts, once its background work has started one. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 3000 && !met; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }
}
