package com.talsatra.android.ui;

import android.os.Bundle;
import android.view.View;

import com.talsatra.android.R;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.model.DiscoverableSiteInfo;
import com.talsatra.android.service.FileService;
import com.talsatra.android.widget.SlidingTabLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * The screen of a site, opened with the site's URL stub (and a page's, or none) from the start
 * screen. It shows the site's name; the site's tabs, pages and drawer come with site navigation.
 */
public class SitesHomeActivity extends SitesActivityViewController.SitesActivity {

    @Inject
    FileService fileService;

    @Inject
    TalsatraPreferences preferences;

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
        updateActionBar(title, 0);
    }

    @Override
    void clearActions() {
    }

    @Override
    void loadPage(String page) {
    }

    @Override
    protected SlidingTabLayout getTabLayout() {
        return findViewById(R.id.sliding_tabs);
    }

    @Override
    public void onDisabledTabClicked(View tab) {
        viewController.showDirtyFormDialog(tab);
    }
}
