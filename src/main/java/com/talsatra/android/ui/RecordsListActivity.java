package com.talsatra.android.ui;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.service.RecordService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.adapters.RecordsAdapterFactory;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class RecordsListActivity extends BaseTalsatraActivity {

    @Inject
    SessionManager session;

    @Inject
    RecordService recordService;

    @Inject
    RecordsAdapterFactory adapterFactory;

    @Inject
    ReactFeatures reactFeatures;
}
