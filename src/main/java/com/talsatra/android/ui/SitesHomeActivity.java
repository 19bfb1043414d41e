package com.talsatra.android.ui;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.FileService;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class SitesHomeActivity extends AbstractHomeActivity {

    @Inject
    FileService fileService;

    @Inject
    TalsatraPreferences preferences;
}
