package com.talsatra.android.ui.fragments;

import com.squareup.otto.Bus;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class TasksFeedListFragment extends FeedListFragment {

    @Inject
    TaskManager taskManager;

    @Inject
    ReactFeatures reactFeatures;

    @Inject
    IntentProvider intentProvider;

    @Inject
    SessionManager session;

    @Inject
    Bus bus;

    @Inject
    AnalyticsService analyticsService;

    @Inject
    AccountsProvider accountProvider;

    @Inject
    CacheControllerProvider cacheControllerProvider;

    @Inject
    NetworkChangeReceiverImpl networkChangeReceiver;

    @Inject
    FormService formService;
}
