package com.talsatra.android.ui;

import com.talsatra.android.ui.adapters.RecordsAdapterFactory;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class RecordSearchResultsActivity extends SearchResultsActivity {

    @Inject
    RecordsAdapterFactory adapterFactory;
}
