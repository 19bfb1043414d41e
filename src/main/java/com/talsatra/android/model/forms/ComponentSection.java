package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import javax.inject.Inject;

/**
 * A section of a form that groups components. Its services are injected by the application component.
 */
public class ComponentSection {
    @Inject
    FileManager fileManager;
}
