package com.talsatra.android.model.forms;

import com.talsatra.android.service.SessionManager;
import javax.inject.Inject;

/**
 * A form field that picks values from suggestions the server gives. Its services are injected by the application component.
 */
public class PickerField {
    @Inject
    SessionManager session;
}
