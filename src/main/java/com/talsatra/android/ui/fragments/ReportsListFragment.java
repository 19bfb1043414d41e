package com.talsatra.android.ui.fragments;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SailService;
import com.talsatra.android.ui.adapters.ReportsAdapterFactory;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class ReportsListFragment extends TalsatraTabListFragment {

    @Inject
    SailService sailService;

    @Inject
    ReportsAdapterFactory adapterFactory;

    @Inject
    ReactFeatures reactFeatures;

    @Inject
    IntentProvider intentProvider;
}
