package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;
import javax.inject.Inject;

/**
 * A layout of a form that sums up a user: avatar, name and details. Its services are injected by the application component.
 */
public class UserSummaryLayout {
    @Inject
    SessionManager session;

    @Inject
    FileManager fileManager;
}
