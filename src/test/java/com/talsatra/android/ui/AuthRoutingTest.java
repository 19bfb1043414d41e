package com.talsatra.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Account;
import com.talsatra.android.service.http.HttpUtils;
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel.AuthRequiredInfo;
import com.talsatra.stubs.StandInServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The task list's sign-in action (AuthErrorClickListener) opens the screen that fixes the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthRoutingTest {
    /**
     * Built fresh in setUp for every test and stopped in tearDown.
     */
    private StandInServer server;
    private SitesTaskListActivity tasks;
    private View action;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(new File("stubs/data/server.json"));
        tasks = Robolectric.buildActivity(SitesTaskListActivity.class).setup().get();
        // A bare View on the task list, passed as the clicked view to every onClick.
        action = new View(tasks);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anExpiredInAppBrowserSessionSignsInAgainAndUpdatesTheAccount() throws Exception {
        Account account = current(Account.AccountType.IN_APP_BROWSER_AUTH);
        // The info carries the server's auth/token address and its base URL. With an
        // in-app-browser account, the click is expected to start InAppBrowserAuthActivity for a
        // result.
        new AuthErrorClickListener(tasks, new AuthRequiredInfo(true, server.url() + "auth/token", server.url(), true)).onClick(action);

        IntentForResult signIn = shadowOf(tasks).getNextStartedActivityForResult();
        assertEquals(InAppBrowserAuthActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // The request code comes from the resource id through Utils.toRequestId, so the expected
        // value is computed the same way rather than written as a literal.
        assertEquals(Utils.toRequestId(R.id.in_app_browser_auth_add_account), signIn.requestCode);
        // The intent names the current account by id, so the sign-in is tied to that account.
        assertEquals((long) account.getId(), signIn.intent.getLongExtra("ACCOUNT_ID", -1));

        // signInInBrowser drives the started sign-in screen with these credentials and returns the
        // result intent it produced.
        android.content.Intent result = SignInTest.signInInBrowser(signIn.intent, "ana.ruiz", "secret");
        // The result reports update type 2 and the id of the account that was current.
        assertEquals(2, result.getIntExtra("ACCOUNTS_UPDATE_TYPE", 0));
        assertEquals((long) account.getId(), result.getLongExtra("ACCOUNT_UPDATED_ID", -1));
        // The exchange's session is kept with the account.
        assertNotNull(HttpUtils.getCookieValueForName(tasks.accounts.getAccount(account.getId()).getCookieJar(), "JSESSIONID"));
    }

    @Test
    public void cancellingTheSignInAgainLeavesTheUserUnauthenticated() throws Exception {
        current(Account.AccountType.IN_APP_BROWSER_AUTH);
        new AuthErrorClickListener(tasks, new AuthRequiredInfo(true, server.url() + "auth/token", server.url(), true)).onClick(action);
        // closeSignIn ends the sign-in screen without completing it.
        StartScreenAccountsTest.closeSignIn(shadowOf(tasks).getNextStartedActivityForResult().intent);

        // A cancelled sign-in marks the application's user as unauthenticated and leaves no
        // current account.
        assertTrue(((TalsatraApplication) tasks.getApplication()).isUnauthenticatedUser());
        assertNull(tasks.accounts.getCurrentAccount());
    }

    @Test
    public void otherFailuresOpenWebSignInTheEditorTheListOrInKioskModeMyAccount() {
        Account account = current(Account.AccountType.SAML);
        // SAML account: WebAuthActivity with request code 2.
        assertStarted(WebAuthActivity.class, 2);
        // The type change is written back through updateAccount before the next click reads the
        // account.
        account.setAccountType(Account.AccountType.BASIC);
        tasks.accounts.updateAccount(account);
        assertStarted(EditAccountActivity.class, 2);
        // Kiosk mode takes precedence: the same basic account now opens MyAccountActivity with
        // request code 3.
        tasks.preferences.setDevKioskModeEnabled(true);
        assertStarted(MyAccountActivity.class, 3);
        tasks.preferences.setDevKioskModeEnabled(false);
        // With kiosk mode off, no selected account and null info, the click makes a plain start of
        // AccountsActivity, read with getNextStartedActivity because no result is expected.
        tasks.accounts.clearSelectedAccount();
        new AuthErrorClickListener(tasks, null).onClick(action);
        assertEquals(AccountsActivity.class.getName(), shadowOf(tasks).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAccountEditorAndMyAccountShowTheAccountAndSignItInAgain() throws Exception {
        Account account = current(Account.AccountType.BASIC);
        new AuthErrorClickListener(tasks, new AuthRequiredInfo(true, null, null, false)).onClick(action);
        // The editor is built from the very intent the click started, so it gets the same extras
        // it would get in the app.
        EditAccountActivity editor = Robolectric.buildActivity(EditAccountActivity.class,
                shadowOf(tasks).getNextStartedActivityForResult().intent).setup().get();
        assertEquals(server.url(), text(editor, R.id.edit_account_server));
        assertEquals("ana.ruiz", text(editor, R.id.edit_account_user));

        editor.findViewById(R.id.edit_account_sign_in).performClick();
        // A one-element array lets the lambda store the intent it matched, because a local
        // captured by a lambda must be effectively final.
        IntentForResult[] next = new IntentForResult[1];
        // Screens started earlier, such as the Custom Tab of a sign-in, are passed over.
        SignInTest.waitFor(() -> (next[0] = shadowOf(editor).getNextStartedActivityForResult()) != null
                && next[0].intent.getComponent() != null
                && InAppBrowserAuthActivity.class.getName().equals(next[0].intent.getComponent().getClassName()));
        IntentForResult signIn = next[0];
        android.content.Intent result = SignInTest.signInInBrowser(signIn.intent, "ana.ruiz", "secret");
        assertEquals((long) account.getId(), result.getLongExtra("ACCOUNT_UPDATED_ID", -1));
        // Handing the sign-in result back to the editor as its activity result makes it finish
        // with RESULT_OK.
        shadowOf(editor).receiveResult(signIn.intent, Activity.RESULT_OK, result);
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Still one account: the sign-in from the editor updated the existing account.
        assertEquals(1, tasks.accounts.getAllAccounts().size());

        tasks.preferences.setDevKioskModeEnabled(true);
        new AuthErrorClickListener(tasks, new AuthRequiredInfo(true, null, null, false)).onClick(action);
        // Kiosk mode again routes the same failure to MyAccountActivity, built from its started
        // intent.
        MyAccountActivity mine = Robolectric.buildActivity(MyAccountActivity.class,
                shadowOf(tasks).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("ana.ruiz", text(mine, R.id.edit_account_user));
        // The session that the editor's sign-in began still holds: nothing is left to sign in.
        mine.findViewById(R.id.edit_account_sign_in).performClick();
        SignInTest.waitFor(mine::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(mine).getResultCode());
    }

    private static String text(Activity screen, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is absent.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Each call clicks once and pops one started intent, so successive calls check successive
     * clicks.
     */
    private void assertStarted(Class<?> screen, int requestCode) {
        new AuthErrorClickListener(tasks, new AuthRequiredInfo(true, null, null, false)).onClick(action);
        IntentForResult next = shadowOf(tasks).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
    }

    /**
     * Returns the account read back from the store, so it carries the id addAccount assigned,
     * which later assertions compare against.
     */
    private Account current(Account.AccountType type) {
        Account account = new Account();
        account.setServer(Uri.parse(server.url()));
        account.setIdentity("ana.ruiz");
        account.setAccountType(type);
        tasks.accounts.setCurrentAccountId(tasks.accounts.addAccount(account));
        return tasks.accounts.getCurrentAccount();
    }
}
