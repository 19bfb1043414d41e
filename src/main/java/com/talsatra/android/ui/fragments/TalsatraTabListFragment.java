package com.talsatra.android.ui.fragments;

import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class TalsatraTabListFragment extends OfflineAwareListFragment {

    @Inject
    Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;
}
