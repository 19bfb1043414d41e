package com.talsatra.android.ui;

import android.os.Bundle;

import com.talsatra.android.service.AccountValidationService;

import javax.inject.Inject;

/**
 * Edits an account (extras ACCOUNT_ID and ACCOUNTS_MODE), for example after its sign-in failed: it
 * shows the account and signs it in again.
 */
public class EditAccountActivity extends AddEditAccountActivity {

    @Inject
    AccountValidationService accountValidationService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAccountToSignIn(accountValidationService);
    }
}
