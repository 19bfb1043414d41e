/*
 * Reads the whole body as UTF-8 text and lets Jackson map it onto InlineFileUploadResponse.
 */
package com.talsatra.android.service.http;

import com.talsatra.android.Json;
import com.talsatra.android.model.InlineFileUploadResponse;
import com.google.common.base.Charsets;
import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;

import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.ResponseExtractor;

/**
 * Reads the server's JSON answer to an inline file upload. An empty answer gives null.
 */
public class InlineFileUploadResponseExtractor implements ResponseExtractor<InlineFileUploadResponse> {

    @Override
    public InlineFileUploadResponse extractData(ClientHttpResponse response) throws IOException {
        InputStream body = response.getBody();
        // A missing body stream is treated like an empty one.
        String json = body == null ? "" : new String(ByteStreams.toByteArray(body), Charsets.UTF_8);
        // Whitespace-only text also counts as empty, so Jackson never sees it.
        if (json.trim().isEmpty()) {
            return null;
        }
        // Malformed JSON fails here with Jackson's exception, which is an IOException.
        return Json.mapper().readValue(json, InlineFileUploadResponse.class);
    }
}
