package com.talsatra.android.model.forms;

/**
 * What a file upload request of an offline form carries besides its value: whether it clears the
 * field, and the id of the document once the file is uploaded. Stored with the request as JSON.
 */
public class FileUploadExtraData {
    private boolean clear;
    private Long documentId;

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
}
