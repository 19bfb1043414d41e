/*
 * Declares the dependencies a settings screen receives through field injection: nine
 * package-private @Inject fields, filled from outside the class by an injector in the same
 * package. The class extends AppCompatActivity rather than BaseTalsatraActivity, so it declares
 * its own lock, preferences, session manager and intent provider.
 */
package com.talsatra.android.ui;

import androidx.appcompat.app.AppCompatActivity;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.service.ClipboardProvider;
import com.talsatra.android.service.DiagnosticsService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class SettingsActivity extends AppCompatActivity {

    @Inject
    ActivityLock lock;

    @Inject
    IntentProvider intentProvider;

    @Inject
    TalsatraPreferences preferences;

    @Inject
    DiagnosticsService diagnosticsService;

    @Inject
    TalsatraConfigurations configurations;

    @Inject
    AccountDataDbProvider accountDataDbProvider;

    @Inject
    SessionManager sessionManager;

    @Inject
    SitesTaskRepository sitesTaskRepository;

    @Inject
    ClipboardProvider clipboard;
}
