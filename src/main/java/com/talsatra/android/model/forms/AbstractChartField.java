package com.talsatra.android.model.forms;

import com.talsatra.android.service.SessionManager;
import com.talsatra.android.widget.ChartWebViewProvider;
import javax.inject.Inject;

/**
 * A chart of a form, drawn in a web view. Its services are injected by the application component.
 */
public abstract class AbstractChartField {
    @Inject
    ChartWebViewProvider webViewProvider;

    @Inject
    SessionManager session;
}
