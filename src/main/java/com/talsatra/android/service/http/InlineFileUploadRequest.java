package com.talsatra.android.service.http;

import com.google.common.base.Charsets;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.UUID;

import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.web.client.RequestCallback;

/**
 * Sends one file of a legacy form's inline upload field as a multipart/form-data POST: a single
 * part named after the field (the file when no field is named), carrying the file's name, type and
 * bytes. The multipart CSRF token, when given, goes in a header (servers that take it in the URL
 * get it there from the caller).
 */
public class InlineFileUploadRequest implements RequestCallback {
    static final String MULTIPART_CSRF_TOKEN_HEADER = "X-Talsatra-Mp-Csrf-Token";
    private static final String CRLF = "\r\n";

    private final String fieldName;
    private final File file;
    private final String mimeType;
    private final String multipartCsrfToken;

    public InlineFileUploadRequest(String fieldName, File file, String mimeType, String multipartCsrfToken) {
        this.fieldName = fieldName;
        this.file = file;
        this.mimeType = mimeType;
        this.multipartCsrfToken = multipartCsrfToken;
    }

    @Override
    public void doWithRequest(ClientHttpRequest request) throws IOException {
        String boundary = "----TalsatraBoundary" + UUID.randomUUID().toString().replace("-", "");
        HttpHeaders headers = request.getHeaders();
        headers.setContentType(MediaType.parseMediaType("multipart/form-data; boundary=" + boundary));
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        if (multipartCsrfToken != null) {
            headers.set(MULTIPART_CSRF_TOKEN_HEADER, multipartCsrfToken);
        }

        // A missing type is sent as plain bytes.
        String partType = mimeType == null || mimeType.trim().isEmpty() ? MediaType.APPLICATION_OCTET_STREAM.toString() : mimeType;
        String partHeaders = "--" + boundary + CRLF
            + "Content-Disposition: form-data; name=\"" + quote(fieldName == null ? file.getName() : fieldName) + "\"; filename=\"" + quote(file.getName()) + "\"" + CRLF
            + "Content-Type: " + partType + CRLF
            + CRLF;

        OutputStream body = request.getBody();
        body.write(partHeaders.getBytes(Charsets.UTF_8));
        Files.copy(file, body);
        body.write((CRLF + "--" + boundary + "--" + CRLF).getBytes(Charsets.UTF_8));
        body.flush();
    }

    private static String quote(String value) {
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
