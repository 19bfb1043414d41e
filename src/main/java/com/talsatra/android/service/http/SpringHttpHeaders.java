/*
 * Adapts Spring's HttpHeaders to the one-method Headers interface, so values land directly on the
 * wrapped headers object.
 */
package com.talsatra.android.service.http;

import com.torneno.type.json.net.CustomHttpHeaders;

import org.springframework.http.HttpHeaders;

/**
 * Lets {@link CustomHttpHeaders} write onto Spring's request headers.
 */
public class SpringHttpHeaders implements CustomHttpHeaders.Headers {
    private final HttpHeaders headers;

    public SpringHttpHeaders(HttpHeaders headers) {
        this.headers = headers;
    }

    @Override
    public void set(String name, String value) {
        // Replaces any earlier values of that name.
        headers.set(name, value);
    }
}
