package com.talsatra.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.model.DiscoverableSiteInfo;
import com.talsatra.android.service.TalsatraCrashReporterService;
import com.talsatra.android.service.http.InAppBrowserAuthResponseException;
import com.talsatra.android.ui.fragments.ActionsListFragment;
import com.talsatra.android.ui.fragments.DefaultNewsFeedListFragment;
import com.talsatra.android.ui.fragments.RecordTypesListFragment;
import com.talsatra.android.ui.fragments.ReportsListFragment;
import com.talsatra.android.ui.fragments.TasksFeedListFragment;
import com.talsatra.android.ui.tasks.BootstrapStartPageHandler;
import com.talsatra.android.ui.tasks.InitializeFromBootstrapTask;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.ui.tasks.LoadBootstrapCallback;
import com.talsatra.android.utils.ActivityAuthHelpersKt;
import com.torneno.type.cdt.AbstractCdt;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

import timber.log.Timber;

/**
 * The launcher screen. Without a current account it opens the accounts screen, or the screen that
 * adds one where the device has none; with one it loads the account's bootstrap and shows the
 * user's start page: the Tempo tabs, the site's screen, or why the start page cannot be shown. A
 * refused sign-in is signed in again first.
 */
public class HomeActivity extends AbstractHomeActivity implements BootstrapStartPageHandler {

    /**
     * Why the user's start page cannot be shown.
     */
    public enum UserStartPageError {
        UNSUPPORTED_START_PAGE_ERROR(R.string.start_page_unsupported),
        SITE_OFFLINE_ERROR(R.string.start_page_site_offline),
        SITE_PRIVILEGE_ERROR(R.string.start_page_site_privilege),
        TEMPO_NOT_ACCESSIBLE(R.string.start_page_tempo_not_accessible);

        private final int message;

        UserStartPageError(int message) {
            this.message = message;
        }
    }

    @Inject
    TalsatraCrashReporterService hockeyAppService;

    /** The Tempo tabs, the same instances on every call of onCreateTabs. */
    private final LinkedHashMap<String, TabFragmentHolder> tempoTabs = new LinkedHashMap<>();

    @Nullable
    private InjectingAsyncTask<?> bootstrapTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (accounts.getCurrentAccount() == null) {
            if (accounts.getAllAccounts().isEmpty()) {
                startActivity(new Intent(this, AddAccountActivity.class));
                finish();
            } else {
                startActivityForResult(new Intent(this, AccountsActivity.class), Utils.toRequestId(R.id.menu_accounts));
            }
            return;
        }
        setContentView(R.layout.home_activity);
        // A link to a site's page (handleSiteLink) opens that site once the session is set up, when
        // the site is one of the user's, as for a site start page.
        String siteUrlStub = getIntent().getStringExtra(EXTRA_SITE_URL_STUB);
        if (siteUrlStub != null && session.isInitialized()) {
            List<DiscoverableSiteInfo> sites = session.getDiscoverableSites();
            if (sites != null && sites.stream().anyMatch(site -> siteUrlStub.equals(site.getUrlStub()))) {
                onSiteStartPage(siteUrlStub, getIntent().getStringExtra(EXTRA_PAGE_URL_STUB));
            } else {
                findViewById(R.id.home_progress).setVisibility(View.GONE);
                onStartPageError(UserStartPageError.SITE_PRIVILEGE_ERROR);
            }
            return;
        }
        bootstrapTask = new InitializeFromBootstrapTask(getApplicationContext(),
                new LoadBootstrapCallback(this, true, session, networkReceiver));
        bootstrapTask.execute();
    }

    @Override
    protected void onDestroy() {
        if (bootstrapTask != null) {
            bootstrapTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    LinkedHashMap<String, TabFragmentHolder> onCreateTabs() {
        return tempoTabs;
    }

    @Override
    public void onBootstrapLoadSuccessCommon() {
        findViewById(R.id.home_progress).setVisibility(View.GONE);
        firebaseRegistrationService.registerCurrentToken();
    }

    /**
     * A refused sign-in opens the screen that signs the account in again (the in-app browser where
     * the server asks for it); any other failure is told on the screen.
     */
    @Override
    public void onBootstrapLoadException(@Nullable Exception e) {
        Timber.e(e, "Could not load the bootstrap");
        findViewById(R.id.home_progress).setVisibility(View.GONE);
        if (e instanceof HttpClientErrorException
                && ((HttpClientErrorException) e).getStatusCode() == HttpStatus.UNAUTHORIZED) {
            InAppBrowserAuthResponseException inApp = e instanceof InAppBrowserAuthResponseException
                    ? (InAppBrowserAuthResponseException) e : null;
            ActivityAuthHelpersKt.handleAuthenticationError(accounts.getCurrentAccount(), this,
                    inApp == null ? null : inApp.getTokenUrl(), inApp == null ? null : inApp.getContextUrl(),
                    inApp != null, preferences.isKioskModeEnabled());
            return;
        }
        showStartPageError(getString(R.string.start_page_bootstrap_error));
    }

    /**
     * Once the account is signed in again, its start page loads; a cancelled sign-in, or an accounts
     * screen left without a current account, closes the launcher.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Utils.toRequestId(R.id.in_app_browser_auth_add_account)
                || requestCode == 2 || requestCode == 3 || requestCode == 4) {
            if (resultCode == RESULT_OK) {
                openStartPage();
            } else {
                finish();
            }
        } else if (requestCode == Utils.toRequestId(R.id.menu_accounts) && accounts.getCurrentAccount() == null) {
            finish();
        }
    }

    @Override
    public void onBootstrapLoadFinally(@NonNull InjectingAsyncTask<?> task) {
        bootstrapTask = null;
    }

    @Override
    public void onTempoStartPage(@Nullable String tempoTabTag, @Nullable AbstractCdt link) {
        if (tempoTabs.isEmpty()) {
            tempoTabs.put("news", new TabFragmentHolder(new DefaultNewsFeedListFragment(), R.drawable.tab_news, getString(R.string.tab_news)));
            tempoTabs.put("tasks", new TabFragmentHolder(new TasksFeedListFragment(), R.drawable.tab_tasks, getString(R.string.tab_tasks)));
            tempoTabs.put("records", new TabFragmentHolder(new RecordTypesListFragment(), R.drawable.tab_records, getString(R.string.tab_records)));
            tempoTabs.put("reports", new TabFragmentHolder(new ReportsListFragment(), R.drawable.tab_reports, getString(R.string.tab_reports)));
            tempoTabs.put("actions", new TabFragmentHolder(new ActionsListFragment(), R.drawable.tab_actions, getString(R.string.tab_actions)));
        }
        onTabsSetUp(tempoTabTag);
        if (link != null) {
            onLinkTappedWithLoadingDialog(link, null);
        }
    }

    @Override
    public void onSiteStartPage(@NonNull String siteStubUrl, @Nullable String pageStubUrl) {
        Intent intent = new Intent(this, SitesHomeActivity.class);
        intent.putExtra(EXTRA_SITE_URL_STUB, siteStubUrl);
        intent.putExtra(EXTRA_PAGE_URL_STUB, pageStubUrl);
        startActivity(intent);
        finish();
    }

    @Override
    public void onStartPageError(@NonNull UserStartPageError error) {
        showStartPageError(getString(error.message));
    }

    private void showStartPageError(String message) {
        TextView errorView = findViewById(R.id.start_page_error);
        errorView.setText(message);
        errorView.setVisibility(View.VISIBLE);
    }
}
