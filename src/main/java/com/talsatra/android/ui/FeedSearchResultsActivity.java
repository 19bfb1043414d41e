package com.talsatra.android.ui;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class FeedSearchResultsActivity extends SearchResultsActivity {
}
