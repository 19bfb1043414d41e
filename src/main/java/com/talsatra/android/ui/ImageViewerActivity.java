package com.talsatra.android.ui;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.IntentProvider;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class ImageViewerActivity extends BaseTalsatraActivity {

    @Inject
    FileManager fileManager;

    @Inject
    IntentProvider intentProvider;
}
