package com.talsatra.android.ui;

import com.talsatra.android.service.AccountValidationService;

import javax.inject.Inject;

/**
 * Edits an account (extras ACCOUNT_ID and ACCOUNTS_MODE), for example after its sign-in failed.
 */
public class EditAccountActivity extends AddEditAccountActivity {

    @Inject
    AccountValidationService accountValidationService;
}
