package com.talsatra.android.ui;

import com.talsatra.android.service.SessionManager;
import com.talsatra.android.widget.ChartWebViewProvider;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class ChartDrilldownActivity extends AbstractLinkHandlingActivity {

    @Inject
    ChartWebViewProvider webViewProvider;

    @Inject
    SessionManager session;
}
