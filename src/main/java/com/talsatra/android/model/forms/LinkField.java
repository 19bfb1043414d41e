package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import javax.inject.Inject;

/**
 * A form field that shows links. Its services are injected by the application component.
 */
public class LinkField {
    @Inject
    FileManager fileManager;
}
