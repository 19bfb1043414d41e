package com.talsatra.android.service.http;

import com.google.common.io.ByteStreams;
import com.talsatra.android.database.CacheController;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.CachedResponse;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Set;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.http.client.ClientHttpResponse;

import timber.log.Timber;

/**
 * A request of an account with offline use enabled. A successful answer to a GET is stored in the
 * account's cache, under the URI without its signin parameter, and while the device is offline the
 * stored answer comes back instead; with none stored, {@link ClientOfflineException} is thrown.
 * Requests marked online-only, other methods and requests without a cache are sent as
 * {@link TalsatraRequest} sends them.
 */
public class CacheableRequest extends TalsatraRequest {
    private final Account account;
    private final CacheController cache;
    private final AccountsProvider accountsProvider;
    private static final String OFFLINE_FORM_HASH = "X-Talsatra-Offline-Cached-Form-Hash";

    public CacheableRequest(ClientHttpRequest request, RequestAttributes attributes, NetworkChangeReceiver receiver,
                            Account account, CacheController cache, AccountsProvider accountsProvider) {
        super(request, receiver, attributes);
        this.account = account;
        this.cache = cache;
        this.accountsProvider = accountsProvider;
    }

    @Override
    protected ClientHttpResponse execute(Set<String> markers) throws IOException {
        if (cache == null || attributes.getMethod() != HttpMethod.GET || markers.contains(ONLINE_ONLY)) {
            return super.execute(markers);
        }
        String key = attributes.getCacheKey();
        if (isOffline()) {
            CachedResponse cached = cache.getCachedResponse(key);
            if (cached == null) {
                throw new ClientOfflineException();
            }
            Timber.d("Answered from the cache: %s", key);
            return new CachedClientHttpResponse(cached);
        }
        ClientHttpResponse response = request.execute();
        if (response.getStatusCode().series() != HttpStatus.Series.SUCCESSFUL) {
            return response;
        }
        CachedResponse answer;
        try {
            answer = new CachedResponse(response.getRawStatusCode(), response.getHeaders(),
                    ByteStreams.toByteArray(response.getBody()));
        } finally {
            response.close();
        }
        if (isCurrentAccount() && !isUnchangedOfflineForm(answer)) {
            cache.storeResponse(key, answer, markers);
        }
        return new CachedClientHttpResponse(answer);
    }

    /**
     * An answer that arrives after its account was signed out or left is not stored, so that the
     * account's database, which may be deleted by then, is not opened again.
     */
    private boolean isCurrentAccount() {
        Account current = accountsProvider != null ? accountsProvider.getCurrentAccount() : null;
        return current != null && account != null && Objects.equals(current.getId(), account.getId());
    }

    /**
     * An offline form that the server reports unchanged (the hash sent comes back) comes without
     * its UI, and must not replace the form kept under the URL.
     */
    private boolean isUnchangedOfflineForm(CachedResponse answer) {
        String sentHash = request.getHeaders().getFirst(OFFLINE_FORM_HASH);
        return sentHash != null && sentHash.equals(answer.getHttpHeaders().getFirst(OFFLINE_FORM_HASH));
    }

    private static final class CachedClientHttpResponse implements ClientHttpResponse {
        private final CachedResponse response;

        CachedClientHttpResponse(CachedResponse response) {
            this.response = response;
        }

        @Override
        public HttpStatus getStatusCode() {
            return HttpStatus.valueOf(response.getStatusCode());
        }

        @Override
        public int getRawStatusCode() {
            return response.getStatusCode();
        }

        @Override
        public String getStatusText() {
            return getStatusCode().getReasonPhrase();
        }

        @Override
        public HttpHeaders getHeaders() {
            return response.getHttpHeaders();
        }

        @Override
        public InputStream getBody() {
            return new ByteArrayInputStream(response.getBody());
        }

        @Override
        public void close() {
        }
    }
}
