package com.talsatra.android.model.forms;

import com.talsatra.android.service.SessionManager;
import javax.inject.Inject;

/**
 * A grid of a SAIL form, whose pages are fetched from the server. Its services are injected by the application component.
 */
public class DynamicGridField extends GridField {
    @Inject
    SessionManager session;
}
