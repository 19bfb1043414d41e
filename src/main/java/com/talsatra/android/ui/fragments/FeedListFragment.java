package com.talsatra.android.ui.fragments;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class FeedListFragment extends OfflineAwareListFragment {

    @Inject
    SessionManager session;
    @Inject
    FeedService feedService;
    @Inject
    Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;
    @Inject
    FeedAdapterFactory feedAdapterFactory;
    @Inject
    AccountsProvider accounts;
    @Inject
    AccountDataDbProvider accountDataDbProvider;
    @Inject
    ReactFeatures reactFeatures;
    @Inject
    AnalyticsService analyticsService;
}
