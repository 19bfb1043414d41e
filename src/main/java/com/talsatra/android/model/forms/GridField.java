package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.ImageLoader;
import com.talsatra.android.service.IntentProvider;
import javax.inject.Inject;

/**
 * A grid of a form: rows of cells, which may hold links and images. Its services are injected by the application component.
 */
public class GridField {
    @Inject
    IntentProvider intentProvider;

    @Inject
    FileManager fileManager;

    @Inject
    ImageLoader imageLoader;
}
