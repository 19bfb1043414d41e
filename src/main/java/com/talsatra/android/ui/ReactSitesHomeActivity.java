/*
 * Declares the home screen activity's seven dependencies as package-private fields marked for
 * injection, so an injector in this package can assign them directly after the activity is
 * created; the class itself sets none of them.
 */
package com.talsatra.android.ui;

import android.content.res.Resources;
import com.facebook.react.ReactInstanceManager;
import com.talsatra.android.background.WorkerController;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FileService;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class ReactSitesHomeActivity extends AbstractHomeActivity {

    /**
     * Each field stays null until injection has run.
     */
    @Inject
    Resources resources;

    @Inject
    FileService fileService;

    @Inject
    ReactInstanceManager reactInstanceManager;

    @Inject
    AccountsProvider accountsProvider;

    @Inject
    AnalyticsService analyticsService;

    @Inject
    SitesTaskRepository sitesTaskRepository;

    @Inject
    WorkerController workerController;
}
