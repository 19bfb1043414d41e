package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;
import javax.inject.Inject;

/**
 * A layout of a form that places components in a labelled grid. Its services are injected by the application component.
 */
public class GridLayout {
    @Inject
    SessionManager session;

    @Inject
    FileManager fileManager;
}
