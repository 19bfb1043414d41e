package com.talsatra.android.database;

import com.talsatra.android.database.CachedResponseTable.OfflineFormState;
import com.talsatra.android.model.CachedResponse;

import java.util.Collection;
import java.util.Set;

/**
 * One account's cache of server answers, by URL.
 */
public interface CacheController {

    /**
     * @return the answer stored for the URL, or null
     */
    CachedResponse getCachedResponse(String url);

    /**
     * Stores the answer for the URL in place of any stored before.
     *
     * @param markers what the request was marked for (see TalsatraRequest), kept with the answer
     */
    void storeResponse(String url, CachedResponse response, Collection<String> markers);

    /**
     * @return whether an answer is stored for the URL
     */
    boolean hasCachedResponse(String url);

    /**
     * @return the body stored for the URL read as UTF-8 text (a form's JSON), or null
     */
    String getCachedResponseJson(String url);

    /**
     * Removes the answer stored for the URL and the attachments recorded for it.
     *
     * @return the number of answers removed
     */
    int deleteResponses(String url);

    /**
     * Records how far the offline form at the URL has been cached.
     */
    void updateOfflineState(String url, OfflineFormState state);

    /**
     * Records the attachment URLs of an offline form in place of those recorded before.
     */
    void storeAttachmentsForOfflineForm(String formKey, Set<String> attachmentUrls);

    /**
     * @return the attachment URLs recorded for the offline form that have no stored answer yet
     */
    Set<String> getFailedDownloadAttachmentUrls(String formKey);
}
