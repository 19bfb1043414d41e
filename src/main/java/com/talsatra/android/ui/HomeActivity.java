package com.talsatra.android.ui;

import com.talsatra.android.service.TalsatraCrashReporterService;

import javax.inject.Inject;

/**
 * The launcher screen: it loads the current account's bootstrap and shows the user's start page (its start page is written in its own issue).
 */
public class HomeActivity extends AbstractHomeActivity {

    /**
     * Why the user's start page cannot be shown.
     */
    public enum UserStartPageError {
        UNSUPPORTED_START_PAGE_ERROR,
        SITE_OFFLINE_ERROR,
        SITE_PRIVILEGE_ERROR,
        TEMPO_NOT_ACCESSIBLE
    }

    @Inject
    TalsatraCrashReporterService hockeyAppService;
}
