package com.talsatra.android.ui;

import com.talsatra.android.service.FeedService;
import com.talsatra.android.ui.adapters.PeoplePickerAdapter;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class PeoplePickerActivity extends AbstractPickerActivity {

    @Inject
    Provider<LoadListAvatarsHelper> loadAvatarHelper;

    @Inject
    FeedService service;

    @Inject
    Provider<PeoplePickerAdapter> pickerAdapterProvider;
}
