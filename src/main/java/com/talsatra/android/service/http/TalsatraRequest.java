package com.talsatra.android.service.http;

import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl.NetworkStatus;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.http.client.ClientHttpResponse;

/**
 * A request of the app. Callers mark what a request is for with the static mark methods; the
 * marks travel in the {@link #MARKER} header, which is taken off before the request is sent. While
 * the device is offline the request is not sent and {@link ClientOfflineException} is thrown.
 */
public class TalsatraRequest implements ClientHttpRequest {
    /**
     * Header carrying the marks, one value each. It never reaches the server.
     */
    static final String MARKER = "X-Talsatra-Client-Marker";
    /**
     * The answer must come from the server, never from the cache, and is not cached.
     */
    static final String ONLINE_ONLY = "online-only";
    static final String OFFLINE_TASK_FORM = "offline-task-form";
    static final String OFFLINE_FORM_ATTACHMENT = "offline-form-attachment";
    static final String MODERN_STATIC_OFFLINE = "modern-static-offline";

    protected final ClientHttpRequest request;
    protected final NetworkChangeReceiver receiver;
    protected final RequestAttributes attributes;

    public TalsatraRequest(ClientHttpRequest request, NetworkChangeReceiver receiver, RequestAttributes attributes) {
        this.request = request;
        this.receiver = receiver;
        this.attributes = attributes;
    }

    /**
     * The task form is fetched to be kept for use offline.
     */
    public static void markAsOfflineTaskForm(HttpHeaders headers) {
        mark(headers, OFFLINE_TASK_FORM);
    }

    public static void markAsOnlineOnly(HttpHeaders headers) {
        mark(headers, ONLINE_ONLY);
    }

    /**
     * A file that an offline form shows is fetched to be kept for use offline.
     */
    public static void markAsOfflineFormAttachment(HttpHeaders headers) {
        mark(headers, OFFLINE_FORM_ATTACHMENT);
    }

    /**
     * A React form is fetched to be filled in offline.
     */
    public static void markAsModernStaticOffline(HttpHeaders headers) {
        mark(headers, MODERN_STATIC_OFFLINE);
    }

    private static void mark(HttpHeaders headers, String marker) {
        List<String> markers = headers.get(MARKER);
        if (markers == null || !markers.contains(marker)) {
            headers.add(MARKER, marker);
        }
    }

    @Override
    public final ClientHttpResponse execute() throws IOException {
        List<String> markers = request.getHeaders().remove(MARKER);
        return execute(markers == null ? Collections.<String>emptySet() : new LinkedHashSet<>(markers));
    }

    /**
     * Sends the request, its marks already taken off.
     */
    protected ClientHttpResponse execute(Set<String> markers) throws IOException {
        if (isOffline()) {
            throw new ClientOfflineException();
        }
        return request.execute();
    }

    protected boolean isOffline() {
        return receiver != null && receiver.getNetworkStatus() == NetworkStatus.OFFLINE;
    }

    @Override
    public HttpMethod getMethod() {
        return request.getMethod();
    }

    @Override
    public URI getURI() {
        return request.getURI();
    }

    @Override
    public HttpHeaders getHeaders() {
        return request.getHeaders();
    }

    @Override
    public OutputStream getBody() throws IOException {
        return request.getBody();
    }
}
