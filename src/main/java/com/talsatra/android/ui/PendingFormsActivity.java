package com.talsatra.android.ui;

import com.talsatra.android.service.AccountsProvider;

import javax.inject.Inject;

/**
 * Lists the forms saved on the device and waiting to be submitted.
 */
public class PendingFormsActivity extends AbstractLinkHandlingActivity {

    @Inject
    AccountsProvider accountsProvider;
}
