package com.talsatra.android.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.talsatra.android.R;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.model.Branding;
import com.talsatra.android.model.DiscoverableSiteInfo;
import com.talsatra.android.model.Link;
import com.talsatra.android.model.SimpleSitesHeader;
import com.talsatra.android.react.modules.ActivityChainingModule;
import com.talsatra.android.service.FileService;
import com.talsatra.android.ui.fragments.ReactSailFragment;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.ui.tasks.LoadSiteTask;
import com.talsatra.android.widget.SlidingTabLayout;
import com.talsatra.android.widget.helper.NavigationDrawer;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import timber.log.Timber;

/**
 * The screen of a site, opened with the site's URL stub (and a page's, or none) from the start
 * screen. It loads the site and shows its pages as tabs, the page asked for (else the first) open;
 * its drawer holds the user, who opens their profile, the site's logo, which goes back to the first
 * page, and the site's tasks where the session shows tasks in sites. While the open page's form
 * has changes, a tap on another tab asks first.
 */
public class SitesHomeActivity extends SitesActivityViewController.SitesActivity
        implements ActivityChainingModule.ReactSailFormHandler {

    /** The session's link to the signed-in user's avatar. */
    static final String AVATAR_LINK = "x-user-avatar";

    @Inject
    FileService fileService;

    @Inject
    TalsatraPreferences preferences;

    private NavigationDrawer drawer;
    private InjectingAsyncTask<?> siteTask;
    /** The site's branding once it has loaded, which the screen brands the app with again when it comes to the front. */
    private Branding siteBranding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sites_home_activity);
        String siteUrlStub = getIntent().getStringExtra(EXTRA_SITE_URL_STUB);
        String title = siteUrlStub;
        List<DiscoverableSiteInfo> sites = session.getDiscoverableSites();
        for (DiscoverableSiteInfo site : sites == null ? List.<DiscoverableSiteInfo>of() : sites) {
            if (siteUrlStub != null && siteUrlStub.equals(site.getUrlStub())) {
                title = site.getName();
            }
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.sites_home_indicator);
        updateActionBar(title, 0);

        drawer = new NavigationDrawer(findViewById(R.id.drawer_site_logo));
        findViewById(R.id.drawer_site_logo).setOnClickListener(view -> {
            if (viewController != null) {
                viewController.onSitesLogoClicked();
            }
        });
        findViewById(R.id.drawer_header).setOnClickListener(view -> {
            if (viewController != null) {
                viewController.onDrawerHeaderClicked(header, reactFeatures);
            }
        });
        ((TextView) findViewById(R.id.drawer_user_name)).setText(accounts.getCurrentAccount().getIdentity());
        View tasks = findViewById(R.id.drawer_tasks);
        tasks.setVisibility(session.isTasksInSiteVisible() ? View.VISIBLE : View.GONE);
        tasks.setOnClickListener(view -> startActivity(new Intent(this, SitesTaskListActivity.class)));
        fetchAvatar(session.getLinks().get(AVATAR_LINK));

        siteTask = new LoadSiteTask(siteUrlStub, new SimpleTaskCallback<Pair<SimpleSitesHeader, Branding>>() {
            @Override
            public void onTaskSuccess(Pair<SimpleSitesHeader, Branding> site) {
                onSiteLoaded(site.getFirst(), site.getSecond());
            }

            @Override
            public void onTaskException(@NonNull Exception e) {
                handleServerError(e);
            }

            @Override
            public void onTaskFinally(@NonNull InjectingAsyncTask<?> task) {
                siteTask = null;
            }
        });
        siteTask.execute();
    }

    /**
     * Brands the app with the site, builds its tabs on the page that the screen was opened with
     * (the first when the site has no such page), opens that page and fetches the site's logo.
     */
    private void onSiteLoaded(SimpleSitesHeader siteHeader, Branding branding) {
        header = siteHeader;
        siteBranding = branding;
        if (branding != null) {
            ((TalsatraApplication) getApplication()).setBranding(branding);
        }
        int position = Math.max(0, header.getTabIndexFromStub(getIntent().getStringExtra(EXTRA_PAGE_URL_STUB)));
        viewController = new SitesActivityViewController(this, position);
        viewController.buildTabs(header, ((TalsatraApplication) getApplication()).getBranding(), getTabLayout());
        loadPage(header.getTab(position).getPage());
        viewController.fetchSitesLogo(drawer, branding, fileService);
    }

    /**
     * The site screen that comes to the front, also when Back returns to it from another site's, is
     * the account's current site: links to other sites leave it and links within it switch its tabs.
     * It brands the app with its site again, so its bar and the pages it opens take its colours.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Not where an account switch has just closed it for the new account's start page, nor with no account current.
        if (!isFinishing() && accounts.getCurrentAccount() != null) {
            accounts.getCurrentAccount().setCurrentSiteUrlStub(getIntent().getStringExtra(EXTRA_SITE_URL_STUB));
            if (siteBranding != null) {
                ((TalsatraApplication) getApplication()).setBranding(siteBranding);
            }
        }
    }

    private void fetchAvatar(final Link avatarLink) {
        if (avatarLink == null) {
            return;
        }
        final ImageView avatar = findViewById(R.id.drawer_avatar);
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    return fileService.downloadAvatar(Uri.parse(avatarLink.getHref()));
                } catch (Exception e) {
                    Timber.e(e, "Unable to download the avatar");
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    avatar.setImageBitmap(bitmap);
                }
            }
        }.execute();
    }

    @Override
    protected void onDestroy() {
        if (siteTask != null) {
            siteTask.cancel(true);
        }
        if (viewController != null) {
            viewController.destroy();
        }
        super.onDestroy();
    }

    /** The home button opens the drawer. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ((DrawerLayout) findViewById(R.id.sites_drawer_layout)).openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Clears the open page's form actions from the action bar. */
    @Override
    void clearActions() {
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.tab_placeholder_view);
        if (page instanceof ReactSailFragment) {
            ((ReactSailFragment) page).updateFormActions(Collections.emptyMap());
        }
    }

    /** Opens the page in the screen's page view, where React Native renders it. */
    @Override
    void loadPage(String page) {
        ReactSailFragment fragment = ReactSailFragment.newInstance(Uri.parse(page), ReactSailFragment.ReactType.SITE_PAGE);
        getSupportFragmentManager().beginTransaction().replace(R.id.tab_placeholder_view, fragment).commitNow();
        fragment.startApplication(page, null, ReactSailFragment.ReactType.SITE_PAGE, null, null, null);
    }

    /** The title is drawn in the site's fonts when it has them, as its task list and pages are. */
    @Override
    boolean shouldApplyCustomFonts() {
        return session.getCustomTypefaceFamily() != null;
    }

    @Override
    protected SlidingTabLayout getTabLayout() {
        return findViewById(R.id.sliding_tabs);
    }

    @Override
    public void onDisabledTabClicked(View tab) {
        viewController.showDirtyFormDialog(tab);
    }

    /** While the page's form has changes, the tabs ask before another page opens. */
    @Override
    public void setHasChanges(boolean hasChanges) {
        runOnUiThread(() -> viewController.setTabsEnabled(!hasChanges));
    }

    /** The page's form is done: nothing is left to lose. */
    @Override
    public void goToPreviousPlace(boolean submitted) {
        setHasChanges(false);
    }

    @Override
    public void onOfflineFormSubmitted() {
        setHasChanges(false);
    }

    @Override
    public void onActivityChain() {
    }

    @Override
    public boolean isAction() {
        return false;
    }
}
