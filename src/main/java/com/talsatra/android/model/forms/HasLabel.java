package com.talsatra.android.model.forms;

/**
 * A component shown with a label.
 */
public interface HasLabel {
    String getLabel();
}
