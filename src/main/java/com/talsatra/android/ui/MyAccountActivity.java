package com.talsatra.android.ui;

import android.os.Bundle;

import com.talsatra.android.service.AccountValidationService;

import javax.inject.Inject;

/**
 * Shows the account of a kiosk device (extras USERNAME, ACCOUNT_ID and EXTRA_KIOSK_MODE) and signs
 * it in again.
 */
public class MyAccountActivity extends AddEditAccountActivity {

    @Inject
    AccountValidationService accountValidationService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAccountToSignIn(accountValidationService);
    }
}
