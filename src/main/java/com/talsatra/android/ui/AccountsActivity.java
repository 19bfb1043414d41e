package com.talsatra.android.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.talsatra.android.Dates;
import com.talsatra.android.R;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.AccountAuthAlertType;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.ui.utils.NoAppFoundDialogBuilderKt;
import com.talsatra.android.ui.viewmodels.AccountsViewModel;
import com.talsatra.android.utils.ActivityAuthHelpersKt;

import javax.inject.Inject;

/**
 * Lists the accounts kept on the device, the current one marked, each with its sign-out and delete
 * (through {@link AccountsViewModel}, which warns first where forms wait to be submitted), and the
 * client certificate when managed configuration enables certificates. A tap on a signed-in
 * account's row makes it current and goes back to the start screen, which opens its start page; a
 * tap on a signed-out one signs it in again first. Its menu adds an account, which becomes current
 * as a tapped one does.
 */
public class AccountsActivity extends BaseTalsatraActivity implements KeyChainAliasCallback {

    @Inject
    AvatarCache avatarCache;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    TalsatraConfigurations talsatraConfigurations;
    @Inject
    Dates dates;
    @Inject
    CustomFontDownloadManager customFontDownloadManager;

    private AccountsViewModel viewModel;
    /** The account that was current when the last sign-out or delete was asked for. */
    @Nullable
    private Long currentAccountId;
    /** The signed-out account whose row was tapped, to be signed in again. */
    @Nullable
    private Account signingIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accounts_activity);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AccountsViewModel.class);
        viewModel.getAlertType().observe(this, this::showAlert);
        viewModel.getSignOutSuccess().observe(this, id -> keepCurrentAccountUnless(id, false));
        viewModel.getDeleteAccountSuccess().observe(this, id -> keepCurrentAccountUnless(id, true));
        viewModel.getError().observe(this, error -> {
            if (error != null) {
                new AlertDialog.Builder(this).setMessage(R.string.account_action_failed)
                        .setPositiveButton(R.string.ok, null).show();
            }
        });

        TextView alias = findViewById(R.id.certificate_alias);
        findViewById(R.id.certificate_row).setVisibility(
                talsatraConfigurations.isCertificateBasedAuthEnabled() ? View.VISIBLE : View.GONE);
        findViewById(R.id.choose_certificate_button).setOnClickListener(v -> KeyChain.choosePrivateKeyAlias(
                this, this, null, null, null, -1, preferences.getCertificateAlias()));
        findViewById(R.id.remove_certificate_button).setOnClickListener(v -> viewModel.clickedOnRemoveCertificate());
        viewModel.getCertificateAdded().observe(this, added -> alias.setText(added.getCertificateAlias()));
        viewModel.getCertificateRemoved().observe(this, removed -> alias.setText(null));
        viewModel.getGenericError().observe(this, this::showGenericError);
        alias.setText(preferences.getCertificateAlias());
    }

    /** The accounts may have changed while the screen was away, a sign-in for example. */
    @Override
    protected void onResume() {
        super.onResume();
        showAccounts();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.accounts_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add_account) {
            startActivityForResult(new Intent(this, AddAccountActivity.class), Utils.toRequestId(R.id.menu_add_account));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** An added account, or a signed-out account signed in again, becomes current. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Utils.toRequestId(R.id.menu_add_account)) {
            if (resultCode == RESULT_OK && data != null) {
                switchTo(accounts.getAccount(data.getLongExtra("ACCOUNT_UPDATED_ID", -1)));
            }
        } else if (resultCode == RESULT_OK && signingIn != null) {
            switchTo(signingIn);
        }
    }

    /** The KeyChain's answer to the certificate chooser, on a thread of its own. */
    @Override
    public void alias(@Nullable String alias) {
        if (alias == null) {
            viewModel.setGenericError(AccountsViewModel.GenericError.NO_CERTIFICATE_SELECTED);
        } else {
            viewModel.setCertificateToConnection(alias, System.currentTimeMillis());
        }
    }

    private void showAccounts() {
        ViewGroup list = findViewById(R.id.accounts_list);
        list.removeAllViews();
        Account current = accounts.getCurrentAccount();
        for (Account account : accounts.getAllAccounts()) {
            View row = getLayoutInflater().inflate(R.layout.account_item, list, false);
            String name = account.getIdentity() + " @ " + account.getServerDisplayHost();
            ((TextView) row.findViewById(R.id.account_name)).setText(current != null
                    && account.getId().equals(current.getId()) ? getString(R.string.current_account, name) : name);
            if (isSignedIn(account)) {
                row.setOnClickListener(v -> switchTo(account));
            } else {
                row.setOnClickListener(v -> {
                    signingIn = account;
                    ActivityAuthHelpersKt.handleAuthenticationError(account, this, null, null, false,
                            preferences.isKioskModeEnabled());
                });
            }
            row.findViewById(R.id.account_sign_out).setOnClickListener(v -> {
                rememberCurrentAccount();
                viewModel.clickedOnSignOutAccount(account);
            });
            row.findViewById(R.id.account_delete).setOnClickListener(v -> {
                rememberCurrentAccount();
                viewModel.clickedOnDeleteAccount(account);
            });
            list.addView(row);
        }
    }

    /** A signed-in account made current closes the screen, back to the start screen. */
    private void switchTo(Account account) {
        switchTo(account.getId());
        finish();
    }

    /**
     * The account made current (none where {@code id} is null) is signed in: a sign-in cancelled
     * before no longer closes its screens, and the start screens open its start page afresh.
     */
    private void switchTo(@Nullable Long id) {
        accounts.setCurrentAccountId(id);
        ((TalsatraApplication) getApplication()).clearUnauthenticatedUser();
        ((TalsatraApplication) getApplication()).setDidAccountSwitch();
    }

    /** Signing out leaves an account without its password, sign-in token and cookies. */
    private static boolean isSignedIn(Account account) {
        return account.getPassword() != null || account.getSignInToken() != null
                || !account.getCookieJar().getCookies().isEmpty();
    }

    private void rememberCurrentAccount() {
        Account current = accounts.getCurrentAccount();
        currentAccountId = current == null ? null : current.getId();
    }

    /**
     * Signing an account out clears the selection and deleting the current one leaves it pointing
     * at no account: the account that was current stays so (none when none was), unless it was the
     * one signed out, and a deleted current account is followed by the first signed-in one left
     * (none when none is).
     * Signing out or deleting the current account is an account switch, as a row's tap is.
     */
    private void keepCurrentAccountUnless(Long id, boolean deleted) {
        if (currentAccountId != null && !currentAccountId.equals(id)) {
            accounts.setCurrentAccountId(currentAccountId);
        } else if (deleted && id.equals(currentAccountId)) {
            Long next = null;
            for (Account account : accounts.getAllAccounts()) {
                if (isSignedIn(account)) {
                    next = account.getId();
                    break;
                }
            }
            accounts.setCurrentAccountId(next);
        }
        if (id.equals(currentAccountId)) {
            Account current = accounts.getCurrentAccount();
            switchTo(current == null ? null : current.getId());
        }
        showAccounts();
    }

    private void showAlert(@Nullable AccountAuthAlertType alertType) {
        if (alertType == null) {
            return;
        }
        int message;
        switch (alertType.getAlert()) {
            case SIGNOUT_OFFLINE:
                message = R.string.signout_offline_message;
                break;
            case SIGNOUT_WITH_PENDING_FORMS:
                message = R.string.signout_pending_forms_message;
                break;
            case DELETE_ACCOUNT_KIOSK_MODE:
                message = R.string.delete_account_kiosk_message;
                break;
            case DELETE_WITH_PENDING_FORMS:
                message = R.string.delete_pending_forms_message;
                break;
            case DELETE_NO_PENDING_FORMS:
                message = R.string.delete_account_message;
                break;
            default:
                message = R.string.remove_certificate_message;
        }
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.yes, (dialog, which) -> viewModel.onDialogDismissed(true, alertType))
                .setNegativeButton(R.string.no, (dialog, which) -> viewModel.onDialogDismissed(false, alertType))
                .setCancelable(false)
                .show();
    }

    private void showGenericError(@Nullable AccountsViewModel.GenericError error) {
        if (error == null) {
            return;
        }
        if (error == AccountsViewModel.GenericError.NO_BROWSER_FOUND) {
            NoAppFoundDialogBuilderKt.getDialog(false, getResources()).show(getSupportFragmentManager(), "no_browser");
            viewModel.onGenericErrorDialogDismissed();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.certificate_error_title)
                .setMessage(error == AccountsViewModel.GenericError.NO_CERTIFICATE_SELECTED
                        ? R.string.no_certificate_selected : R.string.certificate_alias_invalid)
                .setPositiveButton(R.string.ok, (dialog, which) -> viewModel.onGenericErrorDialogDismissed())
                .show();
    }
}
