package com.talsatra.android.ui;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

/**
 * The base of the screens that add or edit an account.
 */
public abstract class AddEditAccountActivity extends BaseTalsatraActivity {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
}
