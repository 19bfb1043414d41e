package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import javax.inject.Inject;

/**
 * A form field that shows images. Its services are injected by the application component.
 */
public abstract class AbstractImageContainerField {
    @Inject
    FileManager fileManager;
}
