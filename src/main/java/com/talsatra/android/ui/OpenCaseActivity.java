package com.talsatra.android.ui;

import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class OpenCaseActivity extends BaseTalsatraActivity {

    @Inject
    SessionManager session;

    @Inject
    FeedService feedService;
}
