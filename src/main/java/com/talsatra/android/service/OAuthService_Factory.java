/*
 * Builds OAuthService for the component: create() stores two providers, and each get() resolves
 * both and makes a new service.
 */
package com.talsatra.android.service;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.springframework.http.client.ClientHttpRequestFactory;

/**
 * Dagger factory for OAuthService: each get() builds a new instance from the providers' current values.
 */
public final class OAuthService_Factory implements Factory<OAuthService> {
  private final Provider<ClientHttpRequestFactory> talsatraRequestFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public OAuthService_Factory(Provider<ClientHttpRequestFactory> talsatraRequestFactoryProvider, Provider<SessionManager> sessionManagerProvider) {
    this.talsatraRequestFactoryProvider = talsatraRequestFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public OAuthService get() {
    // The request factory is resolved here, once, so the service keeps that one object for its
    // lifetime. FileService, by contrast, receives the provider and resolves a request factory for
    // each download.
    return new OAuthService(talsatraRequestFactoryProvider.get(), sessionManagerProvider.get());
  }

  public static OAuthService_Factory create(Provider<ClientHttpRequestFactory> talsatraRequestFactoryProvider, Provider<SessionManager> sessionManagerProvider) {
    return new OAuthService_Factory(talsatraRequestFactoryProvider, sessionManagerProvider);
  }

  public static OAuthService newInstance(ClientHttpRequestFactory talsatraRequestFactory, SessionManager sessionManager) {
    return new OAuthService(talsatraRequestFactory, sessionManager);
  }
}
