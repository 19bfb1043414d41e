package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import javax.inject.Inject;

/**
 * A form field that uploads several files. Its services are injected by the application component.
 */
public class MultipleFileUploadField {
    @Inject
    IntentProvider intentProvider;

    @Inject
    FormService formService;

    @Inject
    FileManager fileManager;

    @Inject
    SessionManager session;
}
