package com.talsatra.android.model.forms;

/**
 * A component that can be shown disabled (read, not changed).
 */
public interface HasDisabled {
    boolean isDisabled();

    void setDisabled(boolean disabled);
}
