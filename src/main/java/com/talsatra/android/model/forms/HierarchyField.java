package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import javax.inject.Inject;

/**
 * A form field that shows a hierarchy (a breadcrumb of links). Its services are injected by the application component.
 */
public class HierarchyField {
    @Inject
    FileManager fileManager;
}
