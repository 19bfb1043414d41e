package com.talsatra.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;

import androidx.recyclerview.widget.RecyclerView;

import com.talsatra.android.R;
import com.talsatra.android.StartApp;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Account;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.ui.adapters.sitetask.SiteTaskAdapter;
import com.talsatra.stubs.StandInServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The accounts from the start screens against the stand-in server: their menu, switching account,
 * adding one and signing a signed-out one in again, and a sign-in that the server refuses at launch,
 * or that is cancelled there or from a row; signing out or deleting the current account; the site task
 * list after a switch, and a kiosk time-out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreenAccountsTest {
    private StandInServer server;
    private TalsatraApplication app;
    /**
     * Assigned by each test that calls add, and it must be set before the first add, which reads
     * it.
     */
    private AccountsProvider accounts;

    @Before
    public void setUp() throws Exception {
        // Loaded from a path relative to the working directory, as in SitesHomeActivityTest.
        server = new StandInServer(new File("stubs/data/server.json"));
        app = (TalsatraApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bothStartScreensOpenTheAccountsAndPendingFormsScreensFromTheirMenu() throws Exception {
        // Two start screens are open at once for different users. Each builds its own options
        // menu, and both must route the same items to the same screens.
        HomeActivity home = StartApp.startHome(app, server, "ana.ruiz", "secret");
        SitesHomeActivity site = SitesHomeActivityTest.openSite(app, server);
        for (Activity screen : new Activity[] {home, site}) {
            assertEquals(AccountsActivity.class.getName(), chosen(screen, R.id.menu_accounts).getComponent().getClassName());
            assertEquals(PendingFormsActivity.class.getName(), chosen(screen, R.id.menu_pending_forms).getComponent().getClassName());
        }
    }

    @Test
    public void tappingASignedInAccountMakesItCurrentAndTheStartScreenOpensItsStartPage() throws Exception {
        // Starts with a token already issued by server.signIn and a BASIC account type.
        ActivityController<HomeActivity> home = StartApp.startHome(app, server, "ana.ruiz",
                server.signIn("ana.ruiz", "secret"), Account.AccountType.BASIC);
        accounts = home.get().accounts;
        // Added after the current account, so the second user appears as row 1 of the accounts
        // list.
        Account sam = add("sam.okafor", server.signIn("sam.okafor", "secret"));
        AccountsActivity screen = Robolectric.buildActivity(AccountsActivity.class,
                chosen(home.get(), R.id.menu_accounts)).setup().get();
        ViewGroup rows = screen.findViewById(R.id.accounts_list);

        // Tapping a signed-in row makes it current at once, closes the accounts screen and raises
        // the app's account-switch flag.
        rows.getChildAt(1).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(sam.getId(), accounts.getCurrentAccount().getId());
        assertTrue(app.didAccountSwitch());

        // Resuming the old start screen consumes the flag and restarts the launcher in a cleared
        // new task.
        home.pause().resume();
        assertFalse(app.didAccountSwitch());
        Intent launcher = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, launcher.getFlags());
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        // The fresh launcher reads the new current account and opens its start page on site hr.
        Intent site = SignInTest.nextStarted(again);
        assertEquals(SitesHomeActivity.class.getName(), site.getComponent().getClassName());
        assertEquals("hr", site.getStringExtra(AbstractLinkHandlingActivity.EXTRA_SITE_URL_STUB));
    }

    @Test
    public void aTokenRefusedAtLaunchIsSignedInAgainInTheInAppBrowserAndTheAccountUpdated() throws Exception {
        // The server refuses the "forged" token for this IN_APP_BROWSER_AUTH account.
        HomeActivity home = StartApp.startHome(app, server, "ana.ruiz", "forged",
                Account.AccountType.IN_APP_BROWSER_AUTH).get();
        accounts = home.accounts;
        long id = accounts.getCurrentAccount().getId();
        // A refused token shows no error. Instead the launcher starts the in-app browser sign-in
        // for a result.
        assertEquals(View.GONE, home.findViewById(R.id.start_page_error).getVisibility());
        IntentForResult signIn = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(InAppBrowserAuthActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // The request code must equal Utils.toRequestId of the add-account id, and ACCOUNT_ID ties
        // the sign-in to the existing account.
        assertEquals(Utils.toRequestId(R.id.in_app_browser_auth_add_account), signIn.requestCode);
        assertEquals(id, signIn.intent.getLongExtra("ACCOUNT_ID", -1));

        Intent result = SignInTest.signInInBrowser(signIn.intent, "ana.ruiz", "secret");
        // The result carries update type 2 while the provider still holds one account, so the
        // sign-in updated the account instead of adding another.
        assertEquals(2, result.getIntExtra("ACCOUNTS_UPDATE_TYPE", 0));
        assertEquals(1, accounts.getAllAccounts().size());
        // Delivering the result makes the launcher start itself again, and that intent is picked
        // up next.
        shadowOf(home).receiveResult(signIn.intent, Activity.RESULT_OK, result);

        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, SignInTest.nextStarted(home)).setup().get();
        // Waits for the progress view to hide before the tab is read, since the start page loads
        // asynchronously.
        SignInTest.waitFor(() -> again.findViewById(R.id.home_progress).getVisibility() != View.VISIBLE);
        assertEquals("tasks", ((TabHost) again.findViewById(android.R.id.tabhost)).getCurrentTabTag());
    }

    @Test
    public void theAccountsScreenAddsASecondAccountAsASwitchAndTheStartScreenOpensItsStartPage() throws Exception {
        ActivityController<HomeActivity> home = StartApp.startHome(app, server, "ana.ruiz",
                server.signIn("ana.ruiz", "secret"), Account.AccountType.BASIC);
        AccountsActivity screen = Robolectric.buildActivity(AccountsActivity.class,
                chosen(home.get(), R.id.menu_accounts)).setup().get();
        // The intent is kept because receiveResult on the accounts screen needs the same one.
        Intent adding = chosen(screen, R.id.menu_add_account);
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class, adding).setup().get();
        // The accounts screen started it for its result, as the system tells it.
        shadowOf(add).setCallingActivity(screen.getComponentName());
        ((EditText) add.findViewById(R.id.server_address)).setText(server.url());
        add.findViewById(R.id.add_account_button).performClick();
        Intent signIn = SignInTest.nextStarted(add);
        // The browser sign-in's result goes back to the add screen, which finishes with its own
        // result.
        shadowOf(add).receiveResult(signIn, Activity.RESULT_OK, SignInTest.signInInBrowser(signIn, "sam.okafor", "secret"));
        assertTrue(add.isFinishing());
        // Passes the add screen's code and data on to the accounts screen, which then finishes
        // too.
        shadowOf(screen).receiveResult(adding, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertTrue(screen.isFinishing());
        assertEquals(2, add.accounts.getAllAccounts().size());
        assertEquals("sam.okafor", add.accounts.getCurrentAccount().getIdentity());

        // The previous account's start screen opens the launcher afresh and closes.
        home.pause().resume();
        // The old start screen finishes, and the launcher it started opens the new account's start
        // page.
        assertTrue(home.get().isFinishing());
        assertStartPageOfSam(SignInTest.nextStarted(home.get()));
    }

    @Test
    public void tappingASignedOutAccountSignsItInAgainAndOpensItsStartPage() throws Exception {
        ActivityController<HomeActivity> home = StartApp.startHome(app, server, "ana.ruiz",
                server.signIn("ana.ruiz", "secret"), Account.AccountType.BASIC);
        accounts = home.get().accounts;
        // A null token leaves this account signed out.
        Account sam = add("sam.okafor", null);
        AccountsActivity screen = Robolectric.buildActivity(AccountsActivity.class,
                chosen(home.get(), R.id.menu_accounts)).setup().get();
        ((ViewGroup) screen.findViewById(R.id.accounts_list)).getChildAt(1).performClick();
        // A signed-out row opens EditAccountActivity for that account instead of switching to it.
        Intent edit = SignInTest.nextStarted(screen);
        assertEquals(EditAccountActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals((long) sam.getId(), edit.getLongExtra("ACCOUNT_ID", -1));
        assertEquals(3, edit.getIntExtra("ACCOUNTS_MODE", 0));
        // The account is not current before it is signed in.
        assertEquals("ana.ruiz", accounts.getCurrentAccount().getIdentity());

        // The editor's sign-in button starts the browser sign-in, and the result is fed straight
        // back.
        EditAccountActivity editor = Robolectric.buildActivity(EditAccountActivity.class, edit).setup().get();
        editor.findViewById(R.id.edit_account_sign_in).performClick();
        Intent signIn = SignInTest.nextStarted(editor);
        shadowOf(editor).receiveResult(signIn, Activity.RESULT_OK, SignInTest.signInInBrowser(signIn, "sam.okafor", "secret"));
        // Only the editor's result code is passed on, with no data. That is enough for the
        // accounts screen to finish with the account current.
        shadowOf(screen).receiveResult(edit, shadowOf(editor).getResultCode(), null);
        assertTrue(screen.isFinishing());
        assertEquals(sam.getId(), accounts.getCurrentAccount().getId());

        // Resuming the start screen picks up the switch and starts the launcher for the new
        // account.
        home.pause().resume();
        assertStartPageOfSam(SignInTest.nextStarted(home.get()));
    }

    @Test
    public void aSignInCancelledAtLaunchClosesTheLauncherAndOnceSignedInTheTaskListStaysOpen() throws Exception {
        HomeActivity home = StartApp.startHome(app, server, "sam.okafor", "forged",
                Account.AccountType.IN_APP_BROWSER_AUTH).get();
        // Leaves no usable sign-in and marks the user unauthenticated.
        cancelSignInAtLaunch(home);

        // The next launch, without a current account, opens the accounts screen, whose row makes the
        // account current again: its sign-in is asked for again.
        ActivityController<HomeActivity> launcher = chooseRowAtNextLaunch(0);
        // The row choice restarts the launcher. Its account still holds the refused token, so the
        // browser sign-in starts once more.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, SignInTest.nextStarted(launcher.get())).setup().get();
        Intent signInAgain = SignInTest.nextStarted(again);
        assertEquals(InAppBrowserAuthActivity.class.getName(), signInAgain.getComponent().getClassName());
        shadowOf(again).receiveResult(signInAgain, Activity.RESULT_OK,
                SignInTest.signInInBrowser(signInAgain, "sam.okafor", "secret"));

        Intent site = assertStartPageOfSam(SignInTest.nextStarted(again));
        // Now signed in, the user's hr task list loads its three tasks and is not closed.
        assertFalse(openTasks(tasksOf(Robolectric.buildActivity(SitesHomeActivity.class, site).setup().get()), 3)
                .get().isFinishing());
    }

    @Test
    public void aSignedInAccountChosenAfterASignInCancelledAtLaunchKeepsItsTaskListOpen() throws Exception {
        HomeActivity home = StartApp.startHome(app, server, "ana.ruiz", "forged",
                Account.AccountType.IN_APP_BROWSER_AUTH).get();
        accounts = home.accounts;
        // A second, already signed-in account, so choosing its row later needs no browser sign-in.
        add("sam.okafor", server.signIn("sam.okafor", "secret"));
        cancelSignInAtLaunch(home);

        ActivityController<HomeActivity> launcher = chooseRowAtNextLaunch(1);
        Intent site = assertStartPageOfSam(SignInTest.nextStarted(launcher.get()));
        ActivityController<SitesTaskListActivity> tasks = openTasks(
                tasksOf(Robolectric.buildActivity(SitesHomeActivity.class, site).setup().get()), 3);
        // A pause/resume cycle reruns the list's resume checks, and they must not close it after
        // the earlier cancelled sign-in.
        tasks.pause().resume();
        assertFalse(tasks.get().isFinishing());
    }

    @Test
    public void aCancelledRowSignInKeepsTheCurrentAccountAndItsTaskListOpen() throws Exception {
        SitesHomeActivity site = SitesHomeActivityTest.openSite(app, server);
        accounts = site.accounts;
        ActivityController<SitesTaskListActivity> tasks = openTasks(tasksOf(site), 3);
        // A signed-out second account in row 1, so tapping that row opens the editor instead of
        // switching.
        add("ana.ruiz", null);
        AccountsActivity screen = Robolectric.buildActivity(AccountsActivity.class, chosen(site, R.id.menu_accounts))
                .setup().get();
        ((ViewGroup) screen.findViewById(R.id.accounts_list)).getChildAt(1).performClick();
        EditAccountActivity editor = Robolectric.buildActivity(EditAccountActivity.class, SignInTest.nextStarted(screen))
                .setup().get();
        editor.findViewById(R.id.edit_account_sign_in).performClick();
        // Closing the browser without signing in must leave the current account and the signed-in
        // state unchanged.
        closeSignIn(SignInTest.nextStarted(editor));

        assertEquals("sam.okafor", accounts.getCurrentAccount().getIdentity());
        assertFalse(app.isUnauthenticatedUser());
        tasks.pause().resume();
        assertFalse(tasks.get().isFinishing());
    }

    @Test
    public void afterASwitchTheSiteTaskListShowsTheNewAccountsTasks() throws Exception {
        ActivityController<HomeActivity> home = startAnaWithHerTasks();
        AccountsActivity screen = accountsWithSam(home.get());
        ((ViewGroup) screen.findViewById(R.id.accounts_list)).getChildAt(1).performClick();

        // Tapping row 1 switched accounts, so resuming the launcher must show the second account's
        // tasks.
        assertSamsTasksAfterBack(home);
    }

    @Test
    public void signingOutTheCurrentAccountAndGoingBackToItsSiteScreenOpensTheLauncherAfresh() throws Exception {
        HomeActivity home = StartApp.startHome(app, server, "sam.okafor", "secret");
        ActivityController<SitesHomeActivity> site = Robolectric.buildActivity(SitesHomeActivity.class,
                shadowOf(home).getNextStartedActivity());
        SitesHomeActivityTest.showSite(site);
        AccountsActivity screen = Robolectric.buildActivity(AccountsActivity.class,
                chosen(site.get(), R.id.menu_accounts)).setup().get();
        ((ViewGroup) screen.findViewById(R.id.accounts_list)).getChildAt(0).findViewById(R.id.account_sign_out).performClick();
        // Sign-out finishes asynchronously, so the test waits for the switch flag, after which no
        // account is current.
        SignInTest.waitFor(app::didAccountSwitch);
        assertNull(screen.accounts.getCurrentAccount());

        // Back: the site screen closes for the launcher, which without a current account shows the accounts.
        site.pause().resume();
        // The site screen finishes on resume, and the launcher it starts has no current account,
        // so it opens the accounts screen.
        assertTrue(site.get().isFinishing());
        HomeActivity launcher = Robolectric.buildActivity(HomeActivity.class, SignInTest.nextStarted(site.get())).setup().get();
        assertEquals(AccountsActivity.class.getName(), SignInTest.nextStarted(launcher).getComponent().getClassName());
    }

    @Test
    public void afterDeletingTheCurrentAccountTheSiteTaskListShowsTheNextAccountsTasks() throws Exception {
        ActivityController<HomeActivity> home = startAnaWithHerTasks();
        AccountsActivity screen = accountsWithSam(home.get());
        ((ViewGroup) screen.findViewById(R.id.accounts_list)).getChildAt(0).findViewById(R.id.account_delete).performClick();
        // Deleting first asks for confirmation in an AlertDialog that appears asynchronously.
        SignInTest.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting row 0, the current account, leaves the added second account and raises the
        // switch flag.
        SignInTest.waitFor(app::didAccountSwitch);

        assertSamsTasksAfterBack(home);
    }

    /** ana.ruiz's launcher, with her list, as her site's screen opens it, holding her one task. */
    private ActivityController<HomeActivity> startAnaWithHerTasks() throws Exception {
        ActivityController<HomeActivity> home = StartApp.startHome(app, server, "ana.ruiz",
                server.signIn("ana.ruiz", "secret"), Account.AccountType.BASIC);
        accounts = home.get().accounts;
        // Opened without site extras. Waiting for exactly one task proves the first user's list
        // loaded before any switch.
        openTasks(new Intent(app, SitesTaskListActivity.class), 1);
        return home;
    }

    /** sam.okafor is added and the accounts screen opened from the launcher's menu (ana.ruiz's row first). */
    private AccountsActivity accountsWithSam(HomeActivity home) throws Exception {
        add("sam.okafor", server.signIn("sam.okafor", "secret"));
        return Robolectric.buildActivity(AccountsActivity.class, chosen(home, R.id.menu_accounts)).setup().get();
    }

    /** Back on the launcher, sam.okafor's start page opens and his site's task list shows his three tasks. */
    private void assertSamsTasksAfterBack(ActivityController<HomeActivity> home) throws Exception {
        home.pause().resume();
        // The launcher that the resumed start screen starts must open the second user's start
        // page.
        Intent site = assertStartPageOfSam(SignInTest.nextStarted(home.get()));
        openTasks(tasksOf(Robolectric.buildActivity(SitesHomeActivity.class, site).setup().get()), 3);
    }

    @Test
    public void aKioskTimeOutStartsTheLauncherInAClearedTask() throws Exception {
        SitesHomeActivity site = SitesHomeActivityTest.openSite(app, server);
        ActivityController<SitesTaskListActivity> tasks = openTasks(tasksOf(site), 3);
        // A pinned device: lock task mode is on. Nothing was done there for longer than the time-out.
        shadowOf(app.getSystemService(ActivityManager.class)).setLockTaskModeState(ActivityManager.LOCK_TASK_MODE_PINNED);
        tasks.pause();
        // A last-active timestamp of 0 makes the idle time exceed any time-out when the list
        // resumes.
        site.preferences.saveLastActiveTimeStamp(0);
        tasks.resume();

        // The time-out signs the user out: no account is current, the list finishes and the
        // launcher starts in a cleared new task.
        assertTrue(tasks.get().isFinishing());
        assertNull(site.accounts.getCurrentAccount());
        Intent launcher = shadowOf(tasks.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, launcher.getFlags());
    }

    /**
     * The next launch, without a current account, opens the accounts screen; the row at
     * {@code row} is tapped and the launcher comes back to the front.
     */
    private ActivityController<HomeActivity> chooseRowAtNextLaunch(int row) throws InterruptedException {
        // Built from the package's launch intent, as a fresh app start with no extras.
        ActivityController<HomeActivity> launcher = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent list = SignInTest.nextStarted(launcher.get());
        AccountsActivity screen = Robolectric.buildActivity(AccountsActivity.class, list).setup().get();
        ((ViewGroup) screen.findViewById(R.id.accounts_list)).getChildAt(row).performClick();
        // The accounts screen's result arrives as cancelled with no data. The row tap itself
        // already set the current account.
        shadowOf(launcher.get()).receiveResult(list, Activity.RESULT_CANCELED, null);
        // The resume makes the launcher act on the account that is now current.
        launcher.pause().resume();
        return launcher;
    }

    /** The launcher's in-app browser sign-in is closed: the launcher closes and the user is marked unauthenticated. */
    private void cancelSignInAtLaunch(HomeActivity home) throws InterruptedException {
        Intent signIn = SignInTest.nextStarted(home);
        // The result code is whatever the closed browser activity set, and no data is passed.
        shadowOf(home).receiveResult(signIn, shadowOf(closeSignIn(signIn)).getResultCode(), null);
        assertTrue(home.isFinishing());
        assertTrue(app.isUnauthenticatedUser());
    }

    /** The person closes the Custom Tab that {@code signIn} opens: the activity resumes without a redirect. */
    static InAppBrowserAuthActivity closeSignIn(Intent signIn) throws InterruptedException {
        // setup runs through resume, so the activity opens the browser at once, and nextStarted
        // consumes that intent.
        ActivityController<InAppBrowserAuthActivity> auth = Robolectric.buildActivity(InAppBrowserAuthActivity.class,
                signIn).setup();
        SignInTest.nextStarted(auth.get());
        Thread.sleep(300);
        auth.pause().resume();
        SignInTest.waitFor(() -> auth.get().isFinishing());
        return auth.get();
    }

    /** The task list that the site screen's drawer opens. */
    private static Intent tasksOf(SitesHomeActivity site) throws InterruptedException {
        // Taps the drawer's Tasks item and returns the intent it recorded.
        site.findViewById(R.id.drawer_tasks).performClick();
        return SignInTest.nextStarted(site);
    }

    /** Opens the task list and waits until it shows {@code count} tasks. */
    private static ActivityController<SitesTaskListActivity> openTasks(Intent list, int count) throws InterruptedException {
        ActivityController<SitesTaskListActivity> tasks = Robolectric.buildActivity(SitesTaskListActivity.class, list).setup();
        // Polls the adapter's current list until its size equals count exactly, so more tasks keep
        // the wait going as surely as fewer.
        SignInTest.waitFor(() -> ((SiteTaskAdapter) ((RecyclerView) tasks.get().findViewById(R.id.task_list)).getAdapter())
                .getCurrentList().size() == count);
        return tasks;
    }

    /** Opens the launcher that {@code launcher} starts: it opens sam.okafor's start page, site "hr". */
    private static Intent assertStartPageOfSam(Intent launcher) throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        // The launcher's next started intent must target the site screen with stub "hr".
        Intent site = SignInTest.nextStarted(home);
        assertEquals(SitesHomeActivity.class.getName(), site.getComponent().getClassName());
        assertEquals("hr", site.getStringExtra(AbstractLinkHandlingActivity.EXTRA_SITE_URL_STUB));
        return site;
    }

    /** The screen that the screen's options menu item opens. */
    private static Intent chosen(Activity screen, int item) {
        // A Robolectric menu is filled by the screen's own onCreateOptionsMenu, then the item is
        // selected as a tap would select it.
        RoboMenu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        screen.onOptionsItemSelected(menu.findItem(item));
        // Returns the intent the selection recorded, or null if the item started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    private Account add(String user, String token) {
        Account account = new Account();
        account.setServer(Uri.parse(server.url()));
        account.setIdentity(user);
        account.setSignInToken(token);
        // addAccount returns the new account's id, and the stored account is read back by that id
        // so callers get the provider's copy.
        return accounts.getAccount(accounts.addAccount(account));
    }
}
