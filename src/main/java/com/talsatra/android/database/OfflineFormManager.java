package com.talsatra.android.database;

import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.TypeService;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.List;

/**
 * Keeps one offline form of the current account: the stored form, the user's changes to it
 * (reevaluation requests, in index order) and how far the server has evaluated them, and its
 * submission state.
 */
public class OfflineFormManager {

    protected final String offlineFormUuid;
    protected final OfflineFormTable formTable;
    protected final ReevaluationRequestTable reevaluationRequestTable;
    protected final AnalyticsService analyticsService;
    protected final CacheControllerProvider cacheControllerProvider;
    private final AccountDataDb accountData;

    public OfflineFormManager(String offlineFormUuid,
                              AccountDataDb accountData,
                              TypeService typeService,
                              AnalyticsService analyticsService,
                              CacheControllerProvider cacheControllerProvider) {
        this.offlineFormUuid = offlineFormUuid;
        this.accountData = accountData;
        this.formTable = accountData.getOfflineFormTable();
        this.reevaluationRequestTable = accountData.getReevaluationRequestTable(typeService);
        this.analyticsService = analyticsService;
        this.cacheControllerProvider = cacheControllerProvider;
    }

    public String getOfflineFormUuid() {
        return offlineFormUuid;
    }

    /**
     * @return the stored form, or null when none is stored under the uuid
     */
    public OfflineForm getOfflineForm() {
        return formTable.getOfflineForm(offlineFormUuid);
    }

    /**
     * @return all the form's requests, first to last
     */
    public List<ReevaluationRequest> getReevaluationRequests() {
        return reevaluationRequestTable.getReevaluationRequests(offlineFormUuid);
    }

    /**
     * @return the requests the server has not evaluated yet: those after the last evaluated index
     */
    public List<ReevaluationRequest> getPendingReevaluationRequests() {
        long lastEvaluated = getLastEvaluatedRequestIndex();
        List<ReevaluationRequest> pending = Lists.newArrayList();
        for (ReevaluationRequest request : getReevaluationRequests()) {
            if (request.getIndex() > lastEvaluated) {
                pending.add(request);
            }
        }
        return pending;
    }

    /**
     * @return the index of the last request the server evaluated, -1 when none was
     */
    public long getLastEvaluatedRequestIndex() {
        OfflineForm form = getOfflineForm();
        Long index = form == null ? null : form.getLastEvaluatedRequestIndex();
        return index == null ? -1 : index;
    }

    public void updateFormName(String formName) {
        formTable.updateFormName(offlineFormUuid, formName);
    }

    public void updateLastEvaluatedRequest(int requestIndex) {
        formTable.updateLastEvaluatedRequest(offlineFormUuid, (long) requestIndex);
    }

    /**
     * The same, with the request's index as stored.
     */
    public void updateLastEvaluatedRequest(Long requestIndex) {
        formTable.updateLastEvaluatedRequest(offlineFormUuid, requestIndex);
    }

    /**
     * @return the index a new request takes: one after the last stored request, 0 for the first
     */
    public int getNextReevaluationIndex() {
        List<ReevaluationRequest> requests = getReevaluationRequests();
        if (requests.isEmpty()) {
            return (int) (getLastEvaluatedRequestIndex() + 1);
        }
        return requests.get(requests.size() - 1).getIndex().intValue() + 1;
    }

    /**
     * Stores the request as a new request of this form.
     */
    public boolean createReevaluationRequest(ReevaluationRequest request) {
        request.setFormUuid(offlineFormUuid);
        return reevaluationRequestTable.createReevaluationRequest(request);
    }

    public void updateReevaluationRequest(ReevaluationRequest request) {
        request.setFormUuid(offlineFormUuid);
        reevaluationRequestTable.updateReevaluationRequest(request);
    }

    public void deleteReevaluationRequest(int requestIndex) {
        reevaluationRequestTable.deleteReevaluationRequest(offlineFormUuid, requestIndex);
    }

    public void updateRequestError(ReevaluationRequest request, String error) {
        request.setFormUuid(offlineFormUuid);
        reevaluationRequestTable.updateRequestError(request, error);
    }

    /**
     * @return the form's pending requests that have a file to upload
     */
    public List<ReevaluationRequest> getPendingFileUploads(String formUuid) {
        List<ReevaluationRequest> uploads = Lists.newArrayList();
        for (ReevaluationRequest request : getPendingReevaluationRequests()) {
            if (request.getUploadFile() != null || request.getExtraData() != null) {
                uploads.add(request);
            }
        }
        return uploads;
    }

    /**
     * Keeps the form's latest answer from the server (the form as evaluated so far).
     */
    public boolean updateLatestFormResponse(String formJson) {
        return formTable.updateLatestFormResponse(offlineFormUuid, formJson);
    }

    public void updateFormStatus(OfflineForm.OfflineFormStatus status) {
        formTable.updateFormStatus(offlineFormUuid, status, false);
    }

    public void updateFormSubmitPending(boolean submitPending) {
        formTable.updateFormSubmitPending(offlineFormUuid, submitPending);
    }

    public void updateFormServerError(OfflineForm.OfflineFormStatus status, String errorMessage) {
        formTable.updateFormServerError(offlineFormUuid, status, errorMessage);
    }

    /**
     * The server answered the submission with the form again: the last evaluated request is
     * stepped back and the form waits for the user.
     */
    public void markAsValidationFailed() {
        formTable.markAsValidationError(offlineFormUuid);
    }

    /**
     * Queues the form for submission: SUBMITTED, with the time of submission.
     */
    public void submitOfflineForm() {
        formTable.updateFormStatus(offlineFormUuid, OfflineForm.OfflineFormStatus.SUBMITTED, true);
        OfflineForm form = getOfflineForm();
        analyticsService.logSubmitOfflineForm(form == null ? offlineFormUuid : form.getFormGetUrl() + offlineFormUuid);
    }

    /**
     * Keeps the form as the user left it, to be opened again: SAVED.
     */
    public void saveOfflineForm() {
        formTable.updateFormStatus(offlineFormUuid, OfflineForm.OfflineFormStatus.SAVED, false);
    }

    /**
     * Deletes the form: its requests, its row and the files of its bodies.
     */
    public void deleteOfflineForm() {
        reevaluationRequestTable.deleteAllReevaluationRequests(offlineFormUuid);
        formTable.deleteForm(offlineFormUuid);
        File folder = accountData.getOfflineFormFolder(offlineFormUuid);
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        folder.delete();
    }

    /**
     * @return the React form's file upload state as JSON, or null
     */
    public String getFileUploadState() {
        return formTable.getFileUploadState(offlineFormUuid);
    }

    public void persistFileUploadState(String fileUploadState) {
        formTable.persistFileUploadState(offlineFormUuid, fileUploadState);
    }
}
