package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import javax.inject.Inject;

/**
 * A form field that uploads one file. Its services are injected by the application component.
 */
public class FileUploadField {
    @Inject
    IntentProvider intentProvider;

    @Inject
    FormService formService;

    @Inject
    FileManager fileManager;
}
