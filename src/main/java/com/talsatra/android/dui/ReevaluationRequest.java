package com.talsatra.android.dui;

import com.talsatra.android.model.forms.FileUploadExtraData;
import com.torneno.suiteapi.type.TypedValue;

import java.io.File;

/**
 * A change the user made to a component of an offline form: the value saved into the component's
 * saveInto, kept in order (by index) until the form is evaluated by the server. Requests of React
 * forms carry their change as JSON instead (ReactReevaluationRequest).
 */
public class ReevaluationRequest {

    /**
     * SET when the request holds a value, UNSET when its component's value was not given yet.
     */
    public enum State {
        SET,
        UNSET
    }

    private Long id;
    private String formUuid;
    private Long index;
    private String componentId;
    private String saveInto;
    private TypedValue value;
    private File uploadFile;
    private State state;
    private FileUploadExtraData extraData;
    private String error;
    private boolean sent;

    /**
     * @param id         the id of the request's row, null for a request not stored yet
     * @param uploadFile the file to upload before the request is sent, or null
     * @param sent       whether the server has evaluated the request already
     */
    public ReevaluationRequest(Long id,
                               String formUuid,
                               Long index,
                               String componentId,
                               String saveInto,
                               TypedValue value,
                               File uploadFile,
                               State state,
                               FileUploadExtraData extraData,
                               String error,
                               boolean sent) {
        this.id = id;
        this.formUuid = formUuid;
        this.index = index;
        this.componentId = componentId;
        this.saveInto = saveInto;
        this.value = value;
        this.uploadFile = uploadFile;
        this.state = state;
        this.extraData = extraData;
        this.error = error;
        this.sent = sent;
    }

    /**
     * A copy of the request for the component of the same role in a changed form: the new
     * component's id and saveInto at the given index, with no id or form, so that it is stored as a
     * new request of the form being edited.
     */
    public static ReevaluationRequest forUpdatedForm(int index, String componentId, String saveInto, ReevaluationRequest request) {
        return new ReevaluationRequest(null, null, (long) index, componentId, saveInto, request.value,
                request.uploadFile, request.state, request.extraData, null, request.sent);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFormUuid() {
        return formUuid;
    }

    public void setFormUuid(String formUuid) {
        this.formUuid = formUuid;
    }

    public Long getIndex() {
        return index;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getSaveInto() {
        return saveInto;
    }

    public TypedValue getValue() {
        return value;
    }

    /**
     * Sets the value the component saves into saveInto; the request is then SET.
     */
    public void setValue(String componentId, String saveInto, TypedValue value) {
        this.componentId = componentId;
        this.saveInto = saveInto;
        this.value = value;
        this.state = State.SET;
    }

    public State getState() {
        return state;
    }

    public File getUploadFile() {
        return uploadFile;
    }

    /**
     * @return the name of the file to upload, or null when there is none
     */
    public String getUploadFileName() {
        return uploadFile == null ? null : uploadFile.getName();
    }

    public FileUploadExtraData getExtraData() {
        return extraData;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean isSentRequest() {
        return sent;
    }

    public void markAsSent() {
        this.sent = true;
    }

    @Override
    public String toString() {
        return "ReevaluationRequest(id=" + id + ", formUuid=" + formUuid + ", index=" + index
                + ", componentId=" + componentId + ", saveInto=" + saveInto + ", state=" + state
                + ", sent=" + sent + ")";
    }
}
