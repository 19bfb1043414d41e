/*
 * Builds TalsatraRequestFactory by hand from the app's classes and sends requests through a
 * RestTemplate from DefaultTemplateFactory to a MockWebServer on 127.0.0.1. The parts are the
 * accounts provider, session, OkHttp client factory, cache controller and network receiver, with
 * dynamic proxies implementing the accounts database and the configurations. One test checks what
 * online requests carry: the current account's sign-in token as a query parameter, user agent and
 * language, DELETE tunnelled through POST, and cookies kept per account. The other checks three
 * things: a given signin parameter is kept, answers are cached with offline enabled and served
 * again while offline, and errors and offline refusals surface as exceptions.
 */
package com.talsatra.android.service.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.talsatra.android.DefaultDeviceAttributes;
import com.talsatra.android.SSLSocketFactoryManagerImpl;
import com.talsatra.android.SSLSocketFactoryProvider;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.TestPreferences;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.AccountsDatabase;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.OfflineCacheControllerFactory;
import com.talsatra.android.model.Account;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.DefaultTemplateFactory;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.okhttp.RequestInterceptor;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.URI;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

/**
 * The request factory as the component joins it, against a server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TalsatraRequestFactoryTest {
    private final MockWebServer server = new MockWebServer();
    private final Application application = RuntimeEnvironment.getApplication();
    private SessionManager session;
    /**
     * The factory asks this receiver whether the device is online. The offline test changes the
     * answer through the shadowed ConnectivityManager.
     */
    private final NetworkChangeReceiverImpl receiver = new NetworkChangeReceiverImpl();
    /**
     * The accounts the proxied database returns by id, filled by addAccount.
     */
    private final Map<Long, Account> accounts = new HashMap<>();
    private AccountsProvider accountsProvider;
    private CacheControllerProvider cacheControllerProvider;
    private TalsatraOkHttpClientFactory clients;
    private String base;

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        base = "http://127.0.0.1:" + server.getPort() + "/suite/api";
        TalsatraPreferences accountPreferences = TestPreferences.with(Map.of());
        // The proxy answers getAccount from the accounts map and returns null for every other
        // call.
        AccountsDatabase database = (AccountsDatabase) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AccountsDatabase.class},
                (proxy, method, args) -> method.getName().equals("getAccount") ? accounts.get(args[0]) : null);
        AccountDataDbProvider accountData = new AccountDataDbProvider(application, accountPreferences);
        // The same preferences back the accounts provider, account data, session and request
        // interceptor.
        accountsProvider = new AccountsProvider(accountPreferences, database, accountData, new AnalyticsService(application));
        // These requests never reach the session's form service, so it is built without its services.
        FormService unusedFormService = new FormService(null, null, null, null, null, null, null, null, null, null, null);
        session = new SessionManager(() -> unusedFormService, new AvatarCache(application), accountsProvider, accountPreferences);
        cacheControllerProvider = new CacheControllerProvider(new OfflineCacheControllerFactory(), accountData);
        DefaultDeviceAttributes device = new DefaultDeviceAttributes(application);
        // Every call on this configuration proxy returns false.
        TalsatraConfigurations noCertificates = (TalsatraConfigurations) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {TalsatraConfigurations.class}, (proxy, method, args) -> false);
        // The platform's default trust manager, shared by the socket factory provider and the
        // client factory.
        X509TrustManager trust = trustManager();
        clients = new TalsatraOkHttpClientFactory(accountsProvider,
                new RequestInterceptor(accountsProvider, device, application, accountPreferences),
                new SSLSocketFactoryManagerImpl(accountPreferences, noCertificates, new SSLSocketFactoryProvider(trust, application)),
                trust);
        // Two accounts on the same server with different tokens. Account 1 starts current, and the
        // first test switches to 2 to show that tokens and cookies follow the current account.
        addAccount(1L, "token-a");
        addAccount(2L, "token-b");
        accountsProvider.setCurrentAccountId(1L);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void sendsAsTheAppDoes() throws Exception {
        RestTemplate template = template(false);
        // Three answers for the first GET, the DELETE and the second account's GET, served in that
        // order. The first one sets a cookie for account 1.
        server.enqueue(new MockResponse().addHeader("Set-Cookie", "session=a1; Path=/").setBody("tasks"));
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse().setBody("tasks of b"));

        assertEquals("tasks", template.getForObject(base + "/tasks", String.class));
        RecordedRequest get = server.takeRequest();
        // The factory appends the current account's token as signin=token-a.
        assertEquals("/suite/api/tasks?signin=token-a", get.getPath());
        assertTrue(get.getHeader("User-Agent").startsWith("TalsatraAndroid/20.4.2 ("));
        assertEquals("en", get.getHeader("Accept-Language"));

        template.delete(base + "/tasks/7");
        RecordedRequest delete = server.takeRequest();
        // DELETE goes out as POST, with the real method named in the tunnelling header.
        assertEquals("POST", delete.getMethod());
        assertEquals("DELETE", delete.getHeader(TalsatraRequestFactory.HTTP_TUNNELING_GOOGLE));
        // It also carries the cookie set by the first answer, since account 1 is still current.
        assertEquals("session=a1", delete.getHeader("Cookie"));

        // After the switch, the request carries account 2's token and none of account 1's cookies.
        accountsProvider.setCurrentAccountId(2L);
        assertEquals("tasks of b", template.getForObject(base + "/tasks", String.class));
        RecordedRequest other = server.takeRequest();
        assertEquals("/suite/api/tasks?signin=token-b", other.getPath());
        assertNull(other.getHeader("Cookie"));
    }

    @Test
    public void keepsAGivenSigninCachesWhenOfflineEnabledAndMapsErrors() throws Exception {
        // OfflineEnabled is true here, which is what lets the /form answer be cached and read back
        // offline below.
        RestTemplate template = template(true);
        server.enqueue(new MockResponse().setBody("given"));
        server.enqueue(new MockResponse().setBody("form"));
        server.enqueue(new MockResponse().setResponseCode(401).addHeader("X-Talsatra-Maintenance-Window", "true").setBody("Back soon"));

        // A signin already in the URL is kept as given, not replaced with token-a.
        template.getForObject(base + "/tasks?signin=given", String.class);
        assertEquals("/suite/api/tasks?signin=given", server.takeRequest().getPath());

        // With offline enabled, the factory creates a CacheableRequest for a GET.
        ClientHttpRequest request = factory(true).createRequest(URI.create(base + "/form"), HttpMethod.GET);
        assertTrue(request instanceof CacheableRequest);
        // Marking the request as an offline task form adds the marker header. The server never
        // receives it, so the marker is only read on the client.
        TalsatraRequest.markAsOfflineTaskForm(request.getHeaders());
        // This answer for /form is what the offline read below gets back.
        assertEquals(200, request.execute().getRawStatusCode());
        assertNull(server.takeRequest().getHeader(TalsatraRequest.MARKER));
        // The 401 with the maintenance header becomes MaintenanceWindowException. takeRequest
        // consumes this third request so the server's queue is empty.
        assertThrows(MaintenanceWindowException.class,
                () -> template.getForObject(base + "/tasks", String.class));
        server.takeRequest();

        // With no active network the receiver reports OFFLINE, and from here on no request reaches
        // the server.
        shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(NetworkChangeReceiverImpl.NetworkStatus.OFFLINE, receiver.getNetworkStatus(application));
        // /form is answered from the cache filled above.
        assertEquals("form", template.getForObject(base + "/form", String.class));
        // /other has no cached answer, so it fails with ClientOfflineException, which RestTemplate
        // wraps in ResourceAccessException.
        assertTrue(assertThrows(ResourceAccessException.class, () -> template.getForObject(base + "/other", String.class))
                .getCause() instanceof ClientOfflineException);
        HttpHeaders onlineOnly = new HttpHeaders();
        // A request marked online-only is refused while offline even though /form is cached.
        TalsatraRequest.markAsOnlineOnly(onlineOnly);
        assertThrows(ResourceAccessException.class, () -> template.exchange(base + "/form", HttpMethod.GET,
                new HttpEntity<>(onlineOnly), String.class));
        // Only the three online requests reached the server; none of the offline ones did.
        assertEquals(3, server.getRequestCount());
    }

    /**
     * Builds a fresh factory that reads OfflineEnabled from its own preferences. All other parts
     * are the ones from setUp.
     */
    private TalsatraRequestFactory factory(boolean offlineEnabled) {
        return new TalsatraRequestFactory(session, accountsProvider, receiver, cacheControllerProvider,
                TestPreferences.with(Map.of("OfflineEnabled", offlineEnabled)), clients);
    }

    private RestTemplate template(boolean offlineEnabled) {
        // DefaultTemplateFactory joins the factory and session into a RestTemplate whose error
        // handling produces the app's exceptions. The String converter reads bodies as text.
        return new DefaultTemplateFactory(factory(offlineEnabled), session).createTemplate(new StringHttpMessageConverter());
    }

    private void addAccount(long id, String token) {
        Account account = new Account();
        account.setId(id);
        // Both accounts point at the mock server's base, so requests for either one reach it.
        account.setServer(Uri.parse(base));
        account.setSignInToken(token);
        accounts.put(id, account);
    }

    private static X509TrustManager trustManager() throws Exception {
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // init with a null KeyStore uses the platform's default trust anchors. The cast expects
        // the first manager to be the X509 one.
        trust.init((KeyStore) null);
        return (X509TrustManager) trust.getTrustManagers()[0];
    }
}
