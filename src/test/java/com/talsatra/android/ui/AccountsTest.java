/*
 * Runs the accounts activity under Robolectric against a server built from a JSON fixture, with
 * ana.ruiz (current) and sam.okafor both signed in on it. Each test clicks a row's button and
 * confirms the alert dialog when one is expected. It then waits with SignInTest.waitFor until the
 * screen shows the result, because the results arrive later than the click. The checks cover the
 * accounts provider, the row texts and, through bootstrapStatus, whether the server still accepts
 * each token. Certificate choice and removal are checked through the screen's preferences.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.ui.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.database.OfflineForm;
import com.talsatra.android.database.OfflineFormTable;
import com.talsatra.android.model.Account;
import com.talsatra.stubs.StandInServer;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The accounts screen against the stand-in server: signing out (on the server too) and deleting
 * accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    private StandInServer server;
    private AccountsActivity screen;
    private Account ana;
    private Account sam;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(new File("stubs/data/server.json"));
        // Accounts are added between create and start, once the screen's accounts provider exists
        // and before the rows are first shown.
        ActivityController<AccountsActivity> controller = Robolectric.buildActivity(AccountsActivity.class).create();
        screen = controller.get();
        ana = add("ana.ruiz");
        sam = add("sam.okafor");
        screen.accounts.setCurrentAccountId(ana.getId());
        controller.start().resume().visible();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signingOutWarnsOfPendingFormsAndKeepsTheCurrentAccount() throws Exception {
        OfflineFormTable forms = screen.offlineFormTableFactory.getOfflineFormTable(sam);
        // sam gets a submitted offline form, so signing sam out must warn about pending forms.
        forms.createForm(OfflineForm.createTask("task-1", "Leave request", server.url() + "task/1/form", "hash", "{}", true));
        forms.updateFormStatus("task-1", OfflineForm.OfflineFormStatus.SUBMITTED, true);
        // The current account's row uses the current_account string; other rows show only the
        // identity and host.
        assertEquals(screen.getString(R.string.current_account, "ana.ruiz @ 127.0.0.1"), rowText(0));

        String samToken = sam.getSignInToken();
        // Row 1 is sam's, and sam is not the current account.
        row(1).findViewById(R.id.account_sign_out).performClick();
        confirm(R.string.signout_pending_forms_message);

        // Sign-out cancels the font download, so this flag marks the point where sign-out has run.
        waitFor(() -> screen.customFontDownloadManager.getDownloadCancelled());
        // The sign-out's success, posted before the download was cancelled, reaches the screen.
        ShadowLooper.idleMainLooper();
        // sam loses the token locally, ana stays current, and sam's row shows no current label.
        assertNull(screen.accounts.getAccount(sam.getId()).getSignInToken());
        assertEquals(ana.getId(), screen.accounts.getCurrentAccount().getId());
        assertEquals("sam.okafor @ 127.0.0.1", rowText(1));
        // The server session ended is sam's own, not the current account's.
        assertEquals(401, bootstrapStatus(samToken));
        assertEquals(200, bootstrapStatus(ana.getSignInToken()));
    }

    @Test
    public void deletingTheCurrentAccountMakesTheNextSignedInOneCurrent() throws Exception {
        // sam is signed out first, so when ana, the current account, is deleted, li is the next
        // account with a token and becomes current.
        screen.accounts.clearPasswordAndCookies(sam);
        Account li = add("li.wei");
        row(0).findViewById(R.id.account_delete).performClick();
        confirm(R.string.delete_account_message);

        // Rows: sam.okafor, signed out, then li.wei.
        waitFor(() -> screen.getString(R.string.current_account, "li.wei @ 127.0.0.1").equals(rowText(1)));
        assertNull(screen.accounts.getAccount(ana.getId()));
        assertEquals(li.getId(), screen.accounts.getCurrentAccount().getId());
    }

    @Test
    public void withNoneCurrentDeletingASignedOutAccountLeavesNoneCurrent() throws Exception {
        // Signing out the current account clears the selection, so after ana is deleted no account
        // is current even though sam is signed in.
        row(0).findViewById(R.id.account_sign_out).performClick();
        waitFor(() -> "ana.ruiz @ 127.0.0.1".equals(rowText(0)));
        row(0).findViewById(R.id.account_delete).performClick();
        confirm(R.string.delete_account_message);

        // A single row left means the delete has reached the list.
        waitFor(() -> ((ViewGroup) screen.findViewById(R.id.accounts_list)).getChildCount() == 1);
        assertEquals("sam.okafor @ 127.0.0.1", rowText(0));
        assertNull(screen.accounts.getCurrentAccount());
    }

    @Test
    public void withoutPendingFormsSignOutAsksNothingAndInKioskModeDeleteWarns() throws Exception {
        String anaToken = ana.getSignInToken();
        row(0).findViewById(R.id.account_sign_out).performClick();
        // The screen shows the sign-out once it is done (no earlier read races the selection's clearing).
        waitFor(() -> "ana.ruiz @ 127.0.0.1".equals(rowText(0)));
        assertNull(screen.accounts.getCurrentAccount());
        assertNull(screen.accounts.getAccount(ana.getId()).getSignInToken());
        // The server has ended ana's session, not only the local token.
        assertEquals(401, bootstrapStatus(anaToken));
        // With no pending forms, sign-out shows no dialog at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // In kiosk mode, deleting sam asks with the kiosk message instead of the usual one.
        screen.preferences.setDevKioskModeEnabled(true);
        row(1).findViewById(R.id.account_delete).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(screen.getString(R.string.delete_account_kiosk_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aChosenCertificateTheKeyChainCannotGiveIsRefusedAndARemovedOneIsCleared() throws Exception {
        // A stored alias and date are set first so that the refusal can be seen clearing them; -1
        // is the date after clearing.
        screen.preferences.setCertificateAlias("old");
        screen.preferences.setCertificateAddedDate(7L);
        screen.findViewById(R.id.choose_certificate_button).performClick();
        assertEquals("com.android.keychain.CHOOSER", shadowOf(screen).getNextStartedActivity().getAction());
        // The KeyChain answers the chooser with the alias picked; this host's KeyChain holds no key.
        screen.alias("client");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(screen.getString(R.string.certificate_alias_invalid),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The refused alias clears the stored alias and sets the date to -1.
        waitFor(() -> screen.preferences.getCertificateAddedDate() == -1L);
        assertNull(screen.preferences.getCertificateAlias());

        screen.preferences.setCertificateAlias("client");
        screen.preferences.setCertificateAddedDate(42L);
        // Removing a certificate asks for confirmation, then clears the alias and date in the same
        // way.
        screen.findViewById(R.id.remove_certificate_button).performClick();
        confirm(R.string.remove_certificate_message);
        waitFor(() -> screen.preferences.getCertificateAddedDate() == -1L);
        assertNull(screen.preferences.getCertificateAlias());
    }

    private Account add(String user) {
        Account account = new Account();
        account.setServer(Uri.parse(server.url()));
        account.setIdentity(user);
        // Each account gets a real token from the server for the password "secret", so
        // bootstrapStatus can tell live sessions from ended ones.
        account.setSignInToken(server.signIn(user, "secret"));
        return screen.accounts.getAccount(screen.accounts.addAccount(account));
    }

    /** The stand-in server's answer to a bootstrap asked for with the session given. */
    private int bootstrapStatus(String session) throws Exception {
        // Returns 200 while the server accepts the token and 401 once that session has ended, as
        // the tests check.
        return ((HttpURLConnection) new URL(server.url() + "api/mobile/bootstrap?signin=" + session).openConnection())
                .getResponseCode();
    }

    private android.view.View row(int index) {
        // Rows are the list's direct children, in the order shown on screen.
        return ((ViewGroup) screen.findViewById(R.id.accounts_list)).getChildAt(index);
    }

    private String rowText(int index) {
        return ((TextView) row(index).findViewById(R.id.account_name)).getText().toString();
    }

    /** Waits for the screen's warning and confirms it. */
    private void confirm(int message) throws InterruptedException {
        // Waits for a dialog with exactly this message, so that an older dialog still reported as
        // the latest is not confirmed by mistake.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && screen.getString(message).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button is the one that confirms the action.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
