package com.talsatra.android.ui;

import androidx.lifecycle.ViewModelProvider;

import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.FirebaseRegistrationService;
import com.talsatra.android.service.SitesService;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * The base of the start screens: the services they use to load the user's sites, tasks and start page.
 */
public abstract class AbstractHomeActivity extends AbstractLinkHandlingActivity {

    @Inject
    Bus bus;
    @Inject
    SitesService sitesService;
    @Inject
    CacheControllerProvider cacheControllerProvider;
    @Inject
    FirebaseRegistrationService firebaseRegistrationService;
    @Inject
    DeviceStatusRepository deviceStatusRepository;
    @Inject
    SitesTaskRepository sitesTaskRepository;
    @Inject
    AccountDataDbProvider accountDataProvider;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    CustomFontDownloadManager customFontDownloadManager;
}
