package com.talsatra.android.ui;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.ImageLoader;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.TaskManager;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class GridItemDetailsActivity extends AbstractLinkHandlingActivity {

    @Inject
    TaskManager taskManager;

    @Inject
    FileManager fileManager;

    @Inject
    IntentProvider intentProvider;

    @Inject
    ImageLoader imageLoader;
}
