package com.talsatra.android.database;

import com.talsatra.android.model.CachedResponse;

import java.util.Collection;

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
}
