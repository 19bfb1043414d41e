package com.talsatra.android.model.forms;

import com.talsatra.android.database.OfflineFormManager;
import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.service.TypeService;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The files of one file upload component of an offline form, gathered from its pending requests so
 * that every request of the component carries the whole list once the form is submitted.
 */
public class MultipleFileUploadData {
    private final List<Object> files = new ArrayList<>();
    private final List<ReevaluationRequest> requests = new ArrayList<>();

    /**
     * @param defaultValues the FileMetadata values the component held before its requests
     */
    public MultipleFileUploadData(List<TypedValue> defaultValues) {
        if (defaultValues != null) {
            for (TypedValue value : defaultValues) {
                files.add(value.getValue());
            }
        }
    }

    /**
     * Adds the request's uploaded file to the list; a clearing request empties it.
     */
    public void addFileFromPendingRequest(ReevaluationRequest request) {
        requests.add(request);
        FileUploadExtraData extraData = request.getExtraData();
        if (extraData == null) {
            return;
        }
        if (extraData.isClear()) {
            files.clear();
        } else if (extraData.getDocumentId() != null) {
            files.add(FileUploadExtraData.metadataOf(extraData.getDocumentId()));
        }
    }

    /**
     * Sets every gathered request's value to the list of files and stores the requests.
     *
     * @param type the FileMetadata type
     */
    public void updateOfflineValues(Datatype type, OfflineFormManager offlineFormManager, TypeService typeService) {
        Long listTypeId = type == null ? null : type.getList();
        for (ReevaluationRequest request : requests) {
            TypedValue value = new TypedValue(listTypeId, files.toArray());
            request.setValue(request.getComponentId(), request.getSaveInto(), value);
            offlineFormManager.updateReevaluationRequest(request);
        }
    }
}
