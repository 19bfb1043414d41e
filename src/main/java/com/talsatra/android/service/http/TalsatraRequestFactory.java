package com.talsatra.android.service.http;

import android.content.Context;
import android.net.Uri;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.Utils;
import com.talsatra.android.database.CacheController;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.model.Account;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory;
import com.talsatra.android.service.okhttp.OkHttpClientFactory;
import com.talsatra.android.service.okhttp.OkHttpRequestFactory;
import com.talsatra.android.service.okhttp.RequestInterceptor;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;

import java.io.IOException;
import java.net.URI;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.http.client.ClientHttpRequestFactory;

import timber.log.Timber;

/**
 * Talsatra implementation of {@link ClientHttpRequestFactory} that provides control over whether or not a request will
 * be cacheable (based on the {@link TalsatraPreferences#isOfflineEnabled()} value). It also appends the sign-in token
 * of the current account to the request URI.
 */
@SuppressWarnings("PMD.ServiceOrDaoClassShouldEndWithImplRule")
public class TalsatraRequestFactory implements ClientHttpRequestFactory {

    /**
     * Header that carries the real method when a PUT or DELETE is sent as a POST; it is added in
     * createModifiedHttpRequest.
     */
    public final static String HTTP_TUNNELING_GOOGLE = "X-HTTP-Method-Override";

    private SessionManager session;
    private AccountsProvider accountsProvider;
    private NetworkChangeReceiver receiver;
    private ClientHttpRequestFactory requestFactory;
    private CacheControllerProvider cacheControllerProvider;
    private TalsatraPreferences preferences;
    private OkHttpClientFactory okClientFactory;
    /**
     * When set, createRequestInternal uses this client instead of okClientFactory.get(), unless a
     * requestFactory was also given.
     */
    private final OkHttpClient override; // this is for overriding the default client provided by okClientFactory

    /**
     * Leaves requestFactory null, so every request is built from an OkHttp client, either override
     * or okClientFactory.get().
     */
    @Inject
    public TalsatraRequestFactory(final SessionManager session, final AccountsProvider accountsProvider,
                                final NetworkChangeReceiver receiver, final CacheControllerProvider cacheControllerProvider,
                                final TalsatraPreferences preferences, final OkHttpClientFactory okClientFactory) {
        this.session = session;
        this.accountsProvider = accountsProvider;
        this.receiver = receiver;
        this.cacheControllerProvider = cacheControllerProvider;
        this.preferences = preferences;
        this.okClientFactory = okClientFactory;
        this.override = null; // this is here so this can be self documented
    }

    /**
     * Passes null cache provider and preferences, so requests from this factory are never
     * cacheable.
     */
    public TalsatraRequestFactory(final SessionManager session, final NetworkChangeReceiver receiver,
                                final AccountsProvider accountsProvider, final ClientHttpRequestFactory requestFactory) {
        this(session, receiver, accountsProvider, requestFactory, null, null);
    }

    /**
     * okClientFactory stays null here; requests are built by the given requestFactory.
     */
    public TalsatraRequestFactory(final SessionManager session, final NetworkChangeReceiver receiver,
                                final AccountsProvider accountsProvider, final ClientHttpRequestFactory requestFactory,
                                final CacheControllerProvider cacheControllerProvider, final TalsatraPreferences preferences) {
        override = null;
        this.session = session;
        this.accountsProvider = accountsProvider;
        this.receiver = receiver;
        this.requestFactory = requestFactory;
        this.cacheControllerProvider = cacheControllerProvider;
        this.preferences = preferences;
    }

    // This constructor is mainly used to override the default client
    // that gets created when using okHttp's request factory.
    public TalsatraRequestFactory(OkHttpClient client) {
        // Every other field stays null: no sign-in token is appended, requests are never cacheable
        // and PUT or DELETE are sent as-is, because session is null.
        override = client;
    }

    /**
     * Static creation method for generating a custom {@link TalsatraRequestFactory}
     *
     * @param cookieJar        the initial cookies to use in the request factory
     * @param preferences      the application preferences
     * @param deviceAttributes the form factor for the current device
     * @param context          the android context
     * @param clientFactory    the factory that creates the underlying OkHttp client
     * @return a request factory backed by the created client
     */
    public static TalsatraRequestFactory getCustomFactory(final BasicCookieJar cookieJar,
                                                        final TalsatraPreferences preferences,
                                                        final DeviceAttributes deviceAttributes,
                                                        final Context context,
                                                        final TalsatraOkHttpClientFactory clientFactory) {
        final RequestInterceptor requestInterceptor = new RequestInterceptor(preferences, cookieJar,
                deviceAttributes, context);
        final OkHttpClient client =
                clientFactory.create(cookieJar, requestInterceptor);
        return new TalsatraRequestFactory(client);
    }

    @Override
    public ClientHttpRequest createRequest(final URI uri, final HttpMethod httpMethod) throws IOException {
        // With no accounts provider there is no account, so the URI passes through unchanged and
        // any cache lookup yields null.
        final Account account = accountsProvider != null ? accountsProvider.getCurrentAccount() : null;
        // Add sign in token to the URI
        URI trustedUri = uri;
        // A blank token is treated as no token, and the URI is left untouched.
        if (account != null && !Utils.isStringBlank(account.getSignInToken())) {
            // So that there is no possibility of a request having multiple sign in tokens
            // we'll check to make sure the token is not already there.
            Uri androidUri = Uri.parse(uri.toString());
            // An existing "signin" query value is kept as it is, even if it differs from the
            // account's token.
            if (androidUri.getQueryParameter("signin") == null) {
                androidUri = account.appendSigninToken(androidUri);
                trustedUri = Utils.androidUriToJavaUri(androidUri);
            }
        }
        // Get a basic request.
        final ClientHttpRequest request = createModifiedHttpRequest(trustedUri, httpMethod);
        // The attributes keep the caller's method, not the POST that may actually be sent.
        final RequestAttributes attributes = new RequestAttributes(trustedUri, httpMethod);

        // If not offline enabled, don't care about cache.
        if (preferences != null && preferences.isOfflineEnabled()) {
            Timber.d("URI (Cacheable): %s", trustedUri);
            // If offline enabled, create (or get) the cache for the account.
            final CacheController cache = getCacheController(account);
            return new CacheableRequest(request, attributes, receiver, account, cache, accountsProvider);
        }

        Timber.d("URI (Not cacheable): %s", trustedUri);
        return new TalsatraRequest(request, receiver, attributes);
    }

    /**
     * Sends PUT and DELETE requests as POST, carrying the original method in the
     * {@link #HTTP_TUNNELING_GOOGLE} header.
     */
    private ClientHttpRequest createModifiedHttpRequest(URI uri, HttpMethod firstMethod) throws IOException {
        // Tunnelling applies only to PUT and DELETE, and only when a session is present. Every
        // other method, and every request without a session, is sent unchanged.
        if (this.shouldUpdateRequest(firstMethod)) {
            final ClientHttpRequest httpRequest = this.createRequestInternal(uri, HttpMethod.POST);
            final HttpHeaders headers = httpRequest.getHeaders();
            // The header value is the method name, e.g. "DELETE".
            headers.add(HTTP_TUNNELING_GOOGLE, firstMethod.toString());
            return httpRequest;
        }
        return createRequestInternal(uri, firstMethod);
    }

    private ClientHttpRequest createRequestInternal(final URI uri, final HttpMethod method) throws IOException {
        // Simple case.
        if (requestFactory != null) {
            return requestFactory.createRequest(uri, method);
        }
        final OkHttpClient client = override == null ? okClientFactory.get() : override;
        return new OkHttpRequestFactory(client).createRequest(uri, method);
    }

    private boolean shouldUpdateRequest(final HttpMethod firstMethod) {
        final boolean validHttpMethod = (firstMethod == HttpMethod.PUT || firstMethod == HttpMethod.DELETE);
        return this.session != null && validHttpMethod;
    }

    private CacheController getCacheController(final Account account) {
        // Returns null unless both an account and a provider are available.
        return (account != null && cacheControllerProvider != null) ? cacheControllerProvider.get(account) : null;
    }
}
