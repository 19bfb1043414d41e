package com.talsatra.android.service;

import android.app.Application;
import android.preference.PreferenceManager;
import com.talsatra.android.DefaultCryptography;
import com.talsatra.android.DefaultDeviceAttributes;
import com.talsatra.android.DefaultPreferences;
import com.talsatra.android.DefaultTalsatraConfigurations;
import com.talsatra.android.SSLSocketFactoryManagerImpl;
import com.talsatra.android.SSLSocketFactoryProvider;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.AccountsDatabaseImpl;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.InAppBrowserAuthRepositoryImpl;
import com.talsatra.android.database.OfflineCacheControllerFactory;
import com.talsatra.android.database.OfflineFormManagerFactoryImpl;
import com.talsatra.android.service.http.TalsatraRequestFactory;
import com.talsatra.android.service.okhttp.RequestInterceptor;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;
import org.robolectric.Shadows;
import java.security.KeyStore;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * The app's services joined as its Dagger component joins them, for tests that run before the
 * component is built.
 */
public class AppGraph {
    public final TalsatraPreferences preferences;
    public final AccountsProvider accountsProvider;
    public final SessionManager sessionManager;
    public final FeedService feedService;
    public final InAppBrowserAuthRepositoryImpl inAppBrowserAuthRepository;
    public final FileService fileService;
    public final FileManager fileManager;
    public final FormService formService;
    public final AvatarCache avatarCache;

    public AppGraph(Application application) throws Exception {
        preferences = new DefaultPreferences(PreferenceManager.getDefaultSharedPreferences(application), application);
        AnalyticsService analytics = new AnalyticsService(application);
        AccountDataDbProvider accountData = new AccountDataDbProvider(application, preferences);
        accountsProvider = new AccountsProvider(preferences,
                new AccountsDatabaseImpl(application, preferences, new DefaultCryptography(preferences)), accountData, analytics);
        DefaultDeviceAttributes deviceAttributes = new DefaultDeviceAttributes(application);
        CacheControllerProvider cache = new CacheControllerProvider(new OfflineCacheControllerFactory(), accountData);
        // The session manager, the form service and the request factory need each other, as in the
        // component: the form service gets the session and the templates through providers set below.
        SessionManager[] session = new SessionManager[1];
        TemplateFactory[] templatesHolder = new TemplateFactory[1];
        TalsatraRequestFactory[] requestFactoryHolder = new TalsatraRequestFactory[1];
        TemplateFactory lateTemplates = new TemplateFactory() {
            @Override
            public RestTemplate createTemplate() {
                return templatesHolder[0].createTemplate();
            }

            @Override
            public RestTemplate createTemplate(HttpMessageConverter<?>... converters) {
                return templatesHolder[0].createTemplate(converters);
            }

            @Override
            public RestTemplate createTemplate(ClientHttpRequestFactory requestFactory, HttpMessageConverter<?>... converters) {
                return templatesHolder[0].createTemplate(requestFactory, converters);
            }
        };
        formService = new FormService(lateTemplates, () -> session[0], deviceAttributes, accountData, accountsProvider,
                preferences, analytics, cache,
                new OfflineFormManagerFactoryImpl(accountsProvider, accountData, analytics, cache, () -> session[0]),
                () -> requestFactoryHolder[0], new ModernUiAttachmentsExtractorProvider(application));
        avatarCache = new AvatarCache(application);
        sessionManager = new SessionManager(() -> formService, avatarCache, accountsProvider, preferences);
        session[0] = sessionManager;
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init((KeyStore) null);
        X509TrustManager trustManager = (X509TrustManager) trust.getTrustManagers()[0];
        RestrictionsManager restrictions = (RestrictionsManager) application.getSystemService(Context.RESTRICTIONS_SERVICE);
        // A device without managed configuration answers an empty bundle; Robolectric's answers null.
        Shadows.shadowOf(restrictions).setApplicationRestrictions(new Bundle());
        SSLSocketFactoryManagerImpl sslManager = new SSLSocketFactoryManagerImpl(preferences,
                new DefaultTalsatraConfigurations(restrictions, analytics),
                new SSLSocketFactoryProvider(trustManager, application));
        TalsatraOkHttpClientFactory okHttp = new TalsatraOkHttpClientFactory(accountsProvider,
                new RequestInterceptor(accountsProvider, deviceAttributes, application, preferences), sslManager, trustManager);
        TalsatraRequestFactory requestFactory = new TalsatraRequestFactory(sessionManager, accountsProvider,
                new NetworkChangeReceiverImpl(), cache, preferences, okHttp);
        requestFactoryHolder[0] = requestFactory;
        TemplateFactory templates = new DefaultTemplateFactory(requestFactory, sessionManager);
        templatesHolder[0] = templates;
        feedService = new FeedService(accountsProvider, templates, sessionManager, cache);
        inAppBrowserAuthRepository = new InAppBrowserAuthRepositoryImpl(templates, preferences, deviceAttributes,
                application, accountsProvider, okHttp);
        fileService = new FileService(() -> requestFactory, sessionManager, templates);
        fileManager = new FileManager(application, fileService, new DefaultCryptography(preferences));
    }
}
