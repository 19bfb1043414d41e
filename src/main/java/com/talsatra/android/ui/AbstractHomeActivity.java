package com.talsatra.android.ui;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;

import com.talsatra.android.R;
import com.talsatra.android.TalsatraApplication;

import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.FirebaseRegistrationService;
import com.talsatra.android.service.SitesService;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * The base of the start screens: the services they use to load the user's sites, tasks and start page,
 * and their menu, which opens the accounts screen and the pending-forms screen. After the accounts
 * screen switched the account, the start screen drops the previous account's site tasks and opens
 * the new account's start page.
 */
public abstract class AbstractHomeActivity extends AbstractLinkHandlingActivity {

    @Inject
    Bus bus;
    @Inject
    SitesService sitesService;
    @Inject
    CacheControllerProvider cacheControllerProvider;
    @Inject
    FirebaseRegistrationService firebaseRegistrationService;
    @Inject
    DeviceStatusRepository deviceStatusRepository;
    @Inject
    SitesTaskRepository sitesTaskRepository;
    @Inject
    AccountDataDbProvider accountDataProvider;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    CustomFontDownloadManager customFontDownloadManager;

    @Override
    protected void onResume() {
        super.onResume();
        TalsatraApplication application = (TalsatraApplication) app;
        if (application.didAccountSwitch()) {
            application.clearDidAccountSwitch();
            sitesTaskRepository.reset();
            openStartPage();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_accounts) {
            startActivity(new Intent(this, AccountsActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.menu_pending_forms) {
            startActivity(new Intent(this, PendingFormsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the launcher afresh, which loads the current account's start page, in a cleared task
     * that keeps none of the previous account's screens.
     */
    void openStartPage() {
        Intent home = new Intent(this, HomeActivity.class);
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
        finish();
    }
}
