package com.talsatra.android.model.forms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.talsatra.android.service.FormService;

/**
 * What the server tells about a task's form through the task's attributes link, read before the
 * form is opened.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskFormAttributes {
    private Boolean offlineEnabled;
    private boolean portalForm;
    private String taskStatus;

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

    /**
     * @return whether the task's form is a portal form, which the app cannot open
     */
    public boolean isPortalForm() {
        return portalForm;
    }

    public void setPortalForm(boolean portalForm) {
        this.portalForm = portalForm;
    }

    /**
     * @return the task's status as the server sends it ("assigned", "accepted"), null when it is
     * none of the statuses the app knows
     */
    public FormService.TaskStatus getTaskStatus() {
        for (FormService.TaskStatus status : FormService.TaskStatus.values()) {
            if (status.getValue().equalsIgnoreCase(taskStatus)) {
                return status;
            }
        }
        return null;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }
}
