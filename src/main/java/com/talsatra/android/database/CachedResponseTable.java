package com.talsatra.android.database;

/**
 * The cache of server answers that offline forms are kept in.
 */
public class CachedResponseTable {

    /**
     * How far a task's form and its attachments have been cached for offline use.
     */
    public enum OfflineFormState {
        DOWNLOADING,
        ALL_CACHED,
        FORM_DOWNLOAD_FAILED,
        ATTACHMENT_DOWNLOAD_FAILED
    }
}
