package com.talsatra.android.widget;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's chart web view provider, bound as {@link ChartWebViewProvider}.
 */
@Singleton
public class TalsatraChartWebViewProvider implements ChartWebViewProvider {

    @Inject
    public TalsatraChartWebViewProvider() {
    }
}
