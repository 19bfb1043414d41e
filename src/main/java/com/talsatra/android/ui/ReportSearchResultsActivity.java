package com.talsatra.android.ui;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.ui.adapters.ReportsAdapterFactory;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class ReportSearchResultsActivity extends SearchResultsActivity {

    @Inject
    ReportsAdapterFactory adapterFactory;

    @Inject
    ReactFeatures reactFeatures;
}
