package com.talsatra.android.ui;

import android.os.Bundle;

import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.ui.fragments.PendingFormsListFragment;

import javax.inject.Inject;

/**
 * Lists the forms saved on the device and waiting to be submitted.
 */
public class PendingFormsActivity extends AbstractLinkHandlingActivity {

    @Inject
    AccountsProvider accountsProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PendingFormsListFragment())
                .commit();
        }
    }
}
