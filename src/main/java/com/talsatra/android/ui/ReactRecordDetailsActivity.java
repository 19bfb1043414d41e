package com.talsatra.android.ui;

import android.content.res.Resources;
import com.facebook.react.ReactInstanceManager;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class ReactRecordDetailsActivity extends AbstractLinkHandlingActivity {

    @Inject
    AccountsProvider accountsProvider;

    @Inject
    Resources resources;

    @Inject
    ReactInstanceManager reactInstanceManager;

    @Inject
    AnalyticsService analyticsService;
}
