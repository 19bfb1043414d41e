package com.talsatra.android.ui;

import com.talsatra.android.service.SearchService;
import com.talsatra.android.service.SessionManager;
import javax.inject.Inject;

/**
 * The base of the search result screens; its injected fields are set through AndroidComponentsModule.
 */
public abstract class SearchResultsActivity extends BaseTalsatraActivity {

    @Inject
    SessionManager session;

    @Inject
    SearchService service;
}
