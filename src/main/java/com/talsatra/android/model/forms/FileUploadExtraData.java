package com.talsatra.android.model.forms;

import com.talsatra.android.service.TypeService;
import com.torneno.core.expr.portable.cdt.FileMetadataConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a file upload request of an offline form carries besides its value: whether it clears the
 * field, and the id of the document once the file is uploaded. Stored with the request as JSON.
 */
public class FileUploadExtraData {
    private boolean clear;
    private Long documentId;
    private List<Long> defaultDocumentIds;

    public FileUploadExtraData() {
    }

    public FileUploadExtraData(boolean clear, Long documentId) {
        this.clear = clear;
        this.documentId = documentId;
    }

    /**
     * A clearing request carries no file, so nothing is uploaded for it.
     */
    public boolean isClear() {
        return clear;
    }

    public void setClear(boolean clear) {
        this.clear = clear;
    }

    /**
     * @return the id of the uploaded document, or null before the upload
     */
    public Long getDocumentId() {
        return documentId;
    }

    public void setDocumentId(Long documentId) {
        this.documentId = documentId;
    }

    /**
     * @return the ids of the documents the field held when the request was made, null for none
     */
    public List<Long> getDefaultDocumentIds() {
        return defaultDocumentIds;
    }

    public void setDefaultDocumentIds(List<Long> defaultDocumentIds) {
        this.defaultDocumentIds = defaultDocumentIds;
    }

    /**
     * The documents the field held when the request was made, each as a FileMetadata value.
     */
    public List<TypedValue> getDefaultValuesAsMetadata(TypeService typeService) {
        List<TypedValue> values = new ArrayList<>();
        if (defaultDocumentIds == null) {
            return values;
        }
        Datatype type = typeService.getTypeByQualifiedName(FileMetadataConstants.QNAME);
        Long typeId = type == null ? null : type.getId();
        for (Long id : defaultDocumentIds) {
            values.add(new TypedValue(typeId, metadataOf(id)));
        }
        return values;
    }

    /**
     * A FileMetadata value's fields for an uploaded document.
     */
    public static Map<String, Object> metadataOf(Long documentId) {
        Map<String, Object> metadata = new LinkedHashMap<>();
        metadata.put("documentId", documentId);
        return metadata;
    }
}
