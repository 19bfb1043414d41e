package com.talsatra.android.model.forms;

/**
 * What the server answered to a form request, as read by the message converters: a React
 * interface, a SAIL interface, a legacy form, or no interface at all (a completed or discarded
 * submission, or an offline form the server did not resend). An answer stored as an offline form
 * carries that form's UUID.
 */
public abstract class AbstractContainerWrapper {
    private String offlineFormUuid;

    public boolean isReactUi() {
        return getReactUi() != null;
    }

    public ReactUserInterface getReactUi() {
        return null;
    }

    public boolean isDynamicUi() {
        return getDynamicUi() != null;
    }

    public DynamicUserInterface getDynamicUi() {
        return null;
    }

    public boolean isLegacy() {
        return getLegacyForm() != null;
    }

    public TaskForm getLegacyForm() {
        return null;
    }

    /**
     * @return true when the answer holds no interface of any kind
     */
    public boolean isNonUi() {
        return !isReactUi() && !isDynamicUi() && !isLegacy();
    }

    /**
     * @return true when the answer says the task was discarded
     */
    public boolean isTaskDiscarded() {
        return false;
    }

    /**
     * @return true when the submission ended without a next interface and the task was not discarded
     */
    public boolean isSubmissionComplete() {
        return isNonUi() && !isTaskDiscarded();
    }

    public String getOfflineFormUuid() {
        return offlineFormUuid;
    }

    public void setOfflineFormUuid(String offlineFormUuid) {
        this.offlineFormUuid = offlineFormUuid;
    }
}
