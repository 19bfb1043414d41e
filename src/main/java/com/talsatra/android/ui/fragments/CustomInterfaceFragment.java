package com.talsatra.android.ui.fragments;

import androidx.fragment.app.Fragment;

import com.talsatra.android.LocationModuleProvider;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FileService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.widget.LocationUpdatesProvider;

import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class CustomInterfaceFragment extends Fragment {

    /**
     * Told when an offline form is done with and queued to be submitted in the background.
     */
    public interface OfflineActionListener {
        void onOfflineFormSubmitted();
    }

    @Inject
    FormService formService;
    @Inject
    AvatarCache avatarCache;
    @Inject
    FileService fileService;
    @Inject
    SessionManager sessionManager;
    @Inject
    NetworkChangeReceiverImpl networkReceiver;
    @Inject
    LocationUpdatesProvider locationManagerProvider;
    @Inject
    LocationModuleProvider locationModuleProvider;
    @Inject
    TalsatraPreferences preferences;
    @Inject
    IntentProvider intentProvider;
    @Inject
    AnalyticsService analyticsService;
}
