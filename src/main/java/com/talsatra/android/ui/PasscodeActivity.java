/*
 * Declares eight injected dependencies, from Cryptography to an InputMethodManager, on an activity
 * that extends AppCompatActivity directly, so no parent-level injection comes first; each field
 * stays null until an injector sets it.
 */
package com.talsatra.android.ui;

import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.app.AppCompatActivity;
import com.talsatra.android.Cryptography;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class PasscodeActivity extends AppCompatActivity {

    @Inject
    Cryptography crypto;

    @Inject
    TalsatraPreferences preferences;

    @Inject
    FeedService service;

    @Inject
    AccountsProvider accounts;

    @Inject
    FileManager fileManager;

    @Inject
    ActivityLock lock;

    @Inject
    SessionManager session;

    @Inject
    InputMethodManager inputManager;
}
