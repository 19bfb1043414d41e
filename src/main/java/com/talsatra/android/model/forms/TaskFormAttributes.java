package com.talsatra.android.model.forms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * What the server tells about a task's form through the task's attributes link, read before the
 * form is opened.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskFormAttributes {
    private Boolean offlineEnabled;

    public TaskFormAttributes() {
    }

    public TaskFormAttributes(Boolean offlineEnabled) {
        this.offlineEnabled = offlineEnabled;
    }

    /**
     * @return whether the form can be kept and filled in offline, null when the server did not say
     */
    public Boolean getOfflineEnabled() {
        return offlineEnabled;
    }

    public void setOfflineEnabled(Boolean offlineEnabled) {
        this.offlineEnabled = offlineEnabled;
    }
}
