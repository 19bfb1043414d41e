package com.talsatra.android.widget;

/**
 * Gives chart fields and the chart drill-down screen the web view that draws their charts.
 */
public interface ChartWebViewProvider {
}
