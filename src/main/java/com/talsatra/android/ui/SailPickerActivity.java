package com.talsatra.android.ui;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class SailPickerActivity extends AbstractPickerActivity {

    @Inject
    SessionManager session;

    @Inject
    FileManager fileManager;
}
