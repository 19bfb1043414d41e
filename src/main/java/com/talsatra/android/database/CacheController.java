package com.talsatra.android.database;

import com.talsatra.android.model.CachedResponse;

import java.util.Collection;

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
}
