package com.talsatra.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The task list's sign-in action (AuthErrorClickListener) opens the screen that fixes the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthRoutingTest {
    private StandInServer server;
    private SitesTaskListActivity tasks;
    private View action;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(new File("stubs/data/server.json"));
        tasks = Robolectric.buildActivity(SitesTaskListActivity.class).setup().get();
        action = new View(tasks);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anExpiredInAppBrowserSessionSignsInAgainAndUpdatesTheAccount() throws Exception {
        Account account = current(Account.AccountType.IN_APP_BROWSER_AUTH);
        new AuthErrorClickListener(tasks, new AuthRequiredInfo(true, server.url() + "auth/token", server.url(), true)).onClick(action);

        IntentForResult signIn = shadowOf(tasks).getNextStartedActivityForResult();
        assertEquals(InAppBrowserAuthActivity.class.getName(), signIn.intent.getComponent().getClassName());
        assertEquals(Utils.toRequestId(R.id.in_app_browser_auth_add_account), signIn.requestCode);
        assertEquals((long) account.getId(), signIn.intent.getLongExtra("ACCOUNT_ID", -1));

        android.content.Intent result = SignInTest.signInInBrowser(signIn.intent, "ana.ruiz", "secret");
        assertEquals(2, result.getIntExtra("ACCOUNTS_UPDATE_TYPE", 0));
        assertEquals((long) account.getId(), result.getLongExtra("ACCOUNT_UPDATED_ID", -1));
        // The exchange's session is kept with the account.
        assertNotNull(HttpUtils.getCookieValueForName(tasks.accounts.getAccount(account.getId()).getCookieJar(), "JSESSIONID"));
    }

    @Test
    public void cancellingTheSignInAgainLeavesTheUserUnauthenticated() throws Exception {
        current(Account.AccountType.IN_APP_BROWSER_AUTH);
        new AuthErrorClickListener(tasks, new AuthRequiredInfo(true, server.url() + "auth/token", server.url(), true)).onClick(action);
        ActivityController<InAppBrowserAuthActivity> auth = Robolectric.buildActivity(InAppBrowserAuthActivity.class,
                shadowOf(tasks).getNextStartedActivityForResult().intent).setup();
        SignInTest.nextStarted(auth.get());
        // The person closes the Custom Tab: the activity resumes without a redirect.
        Thread.sleep(300);
        auth.pause().resume();

        SignInTest.waitFor(() -> auth.get().isFinishing());
        assertTrue(((TalsatraApplication) tasks.getApplication()).isUnauthenticatedUser());
        assertNull(tasks.accounts.getCurrentAccount());
    }

    @Test
    public void otherFailuresOpenWebSignInTheEditorTheListOrInKioskModeMyAccount() {
        Account account = current(Account.AccountType.SAML);
        assertStarted(WebAuthActivity.class, 2);
        account.setAccountType(Account.AccountType.BASIC);
        tasks.accounts.updateAccount(account);
        assertStarted(EditAccountActivity.class, 2);
        tasks.preferences.setDevKioskModeEnabled(true);
        assertStarted(MyAccountActivity.class, 3);
        tasks.preferences.setDevKioskModeEnabled(false);
        tasks.accounts.clearSelectedAccount();
        new AuthErrorClickListener(tasks, null).onClick(action);
        assertEquals(AccountsActivity.class.getName(), shadowOf(tasks).getNextStartedActivity().getComponent().getClassName());
    }

    private void assertStarted(Class<?> screen, int requestCode) {
        new AuthErrorClickListener(tasks, new AuthRequiredInfo(true, null, null, false)).onClick(action);
        IntentForResult next = shadowOf(tasks).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
    }

    private Account current(Account.AccountType type) {
        Account account = new Account();
        account.setServer(Uri.parse(server.url()));
        account.setIdentity("ana.ruiz");
        account.setAccountType(type);
        tasks.accounts.setCurrentAccountId(tasks.accounts.addAccount(account));
        return tasks.accounts.getCurrentAccount();
    }
}
