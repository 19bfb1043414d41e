package com.talsatra.android.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.VerificationResult;
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.service.http.InAppBrowserAuthResponseException;
import com.talsatra.android.utils.ActivityAuthHelpersKt;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The base of the screens that add or edit an account.
 */
public abstract class AddEditAccountActivity extends BaseTalsatraActivity {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /** The account of the ACCOUNT_ID extra that the screen signs in again; none on the add screen. */
    @Nullable
    private Account account;

    /**
     * Shows the account of the ACCOUNT_ID extra, whose sign-in was refused: its server and user,
     * and a button that signs it in again in the in-app browser that its server names when asked.
     * Once it is signed in, the screen returns RESULT_OK.
     */
    void showAccountToSignIn(AccountValidationService validationService) {
        setContentView(R.layout.edit_account_activity);
        account = accounts.getAccount(getIntent().getLongExtra("ACCOUNT_ID", -1));
        if (account == null) {
            return;
        }
        ((TextView) findViewById(R.id.edit_account_server)).setText(account.getServerDisplay());
        ((TextView) findViewById(R.id.edit_account_user)).setText(account.getIdentity());
        findViewById(R.id.edit_account_sign_in).setOnClickListener(v -> disposables.add(
                Single.fromCallable(() -> validationService.verifyAccount(account))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onVerified)));
    }

    /** An account that its server takes as it is needs no sign-in. */
    private void onVerified(VerificationResult result) {
        if (result.getOutcome() == VerificationResult.Outcome.Valid) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        if (result.getOutcome() != VerificationResult.Outcome.InAppBrowserAuthChallenge) {
            new AlertDialog.Builder(this).setTitle(R.string.site_validation_error_title)
                    .setMessage(R.string.server_not_verified_message)
                    .setPositiveButton(R.string.ok, null).show();
            return;
        }
        InAppBrowserAuthResponseException challenge = (InAppBrowserAuthResponseException) result.getException();
        ActivityAuthHelpersKt.startInAppBrowserActivity(this, account, challenge.getTokenUrl(),
                challenge.getContextUrl(), Utils.toRequestId(R.id.in_app_browser_auth_add_account));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (account != null && requestCode == Utils.toRequestId(R.id.in_app_browser_auth_add_account)
                && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
