package com.torneno.type.json.net;

import com.google.common.base.Joiner;
import com.talsatra.android.service.TypeService;

/**
 * Writes the server's own request headers onto whatever header store a client uses.
 */
public final class CustomHttpHeaders {
    /**
     * Asks the server to keep the state of the interface it returns, so that later requests
     * evaluate it further.
     */
    public static final String UI_STATE = "X-Talsatra-Ui-State";
    public static final String UI_STATE_STATEFUL = "stateful";
    /**
     * The ids of the datatypes the client already holds, which the server then leaves out of its
     * answer.
     */
    public static final String CACHED_DATATYPES = "X-Talsatra-Cached-Datatypes";

    private CustomHttpHeaders() {
    }

    /**
     * A client's header store.
     */
    public interface Headers {
        /**
         * Replaces any value the header has.
         */
        void set(String name, String value);
    }

    public static void statefulUiRequest(Headers headers) {
        headers.set(UI_STATE, UI_STATE_STATEFUL);
    }

    public static DatatypeCache datatypeCache(Headers headers) {
        return new DatatypeCache(headers);
    }

    public static final class DatatypeCache {
        private final Headers headers;

        private DatatypeCache(Headers headers) {
            this.headers = headers;
        }

        /**
         * Writes the ids as a comma-separated list, e.g. "3,17"; no ids give an empty value.
         */
        public void writeCachedIds(TypeService typeService) {
            headers.set(CACHED_DATATYPES, Joiner.on(',').join(typeService.getCachedTypeIds()));
        }
    }
}
