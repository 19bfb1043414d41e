package com.talsatra.android.model.forms;

import com.talsatra.android.service.SessionManager;
import javax.inject.Inject;

import java.util.Map;

/**
 * A form field that picks values from suggestions the server gives. Its services are injected by the application component.
 */
public class PickerField extends Field {
    @Inject
    SessionManager session;

    public PickerField(String id, Map<String, Object> properties) {
        super(id, properties);
    }
}
