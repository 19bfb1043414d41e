package com.talsatra.android.database;

import com.talsatra.android.database.CachedResponseTable.OfflineFormState;
import com.talsatra.android.model.CachedResponse;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the answers in the account database's cached responses table, so that they outlive the
 * app's process and stand in for the server while offline.
 */
public class OfflineCacheController implements CacheController {
    private final CachedResponseTable table;

    public OfflineCacheController(AccountDataDb accountData) {
        this.table = new CachedResponseTable(accountData);
    }

    @Override
    public CachedResponse getCachedResponse(String url) {
        return table.get(url);
    }

    @Override
    public void storeResponse(String url, CachedResponse response, Collection<String> markers) {
        table.store(url, response, markers);
    }

    @Override
    public boolean hasCachedResponse(String url) {
        return table.contains(url);
    }

    @Override
    public String getCachedResponseJson(String url) {
        CachedResponse response = table.get(url);
        return response == null ? null : new String(response.getBody(), StandardCharsets.UTF_8);
    }

    @Override
    public int deleteResponses(String url) {
        table.deleteAttachments(url);
        return table.delete(url);
    }

    @Override
    public void updateOfflineState(String url, OfflineFormState state) {
        table.updateOfflineState(url, state);
    }

    @Override
    public void storeAttachmentsForOfflineForm(String formKey, Set<String> attachmentUrls) {
        table.storeAttachments(formKey, attachmentUrls);
    }

    @Override
    public Set<String> getFailedDownloadAttachmentUrls(String formKey) {
        Set<String> failed = new LinkedHashSet<>();
        for (String attachmentUrl : table.getAttachments(formKey)) {
            if (!table.contains(attachmentUrl)) {
                failed.add(attachmentUrl);
            }
        }
        return failed;
    }
}
