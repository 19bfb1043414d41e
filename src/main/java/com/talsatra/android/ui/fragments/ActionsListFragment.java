package com.talsatra.android.ui.fragments;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.FormsRepository;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.adapters.ActionsAdapterFactory;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class ActionsListFragment extends TalsatraTabListFragment {

    @Inject
    TalsatraPreferences preferences;

    @Inject
    SessionManager session;

    @Inject
    FeedService feedService;

    @Inject
    FormService formService;

    @Inject
    ActionsAdapterFactory adapterFactory;

    @Inject
    ReactFeatures reactFeatures;

    @Inject
    FormsRepository formsRepository;
}
