/*
 * Builds FileService for the component: create() stores three providers, and each get() makes a
 * new service. The session manager and the template factory are resolved when get() runs. The
 * request factory is handed over as its provider, so the service asks for a request factory on
 * every download instead of keeping one.
 */
package com.talsatra.android.service;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.springframework.http.client.ClientHttpRequestFactory;

/**
 * Dagger factory for FileService: each get() builds a new instance from the providers' current values.
 */
public final class FileService_Factory implements Factory<FileService> {
  private final Provider<ClientHttpRequestFactory> talsatraRequestFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TemplateFactory> templateFactoryProvider;

  public FileService_Factory(Provider<ClientHttpRequestFactory> talsatraRequestFactoryProvider, Provider<SessionManager> sessionManagerProvider, Provider<TemplateFactory> templateFactoryProvider) {
    this.talsatraRequestFactoryProvider = talsatraRequestFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.templateFactoryProvider = templateFactoryProvider;
  }

  @Override
  public FileService get() {
    // The first argument is the provider itself, not its value. downloadAvatar calls get() on it
    // for each download, so every request uses whatever request factory the provider yields at
    // that moment.
    return new FileService(talsatraRequestFactoryProvider, sessionManagerProvider.get(), templateFactoryProvider.get());
  }

  public static FileService_Factory create(Provider<ClientHttpRequestFactory> talsatraRequestFactoryProvider, Provider<SessionManager> sessionManagerProvider, Provider<TemplateFactory> templateFactoryProvider) {
    return new FileService_Factory(talsatraRequestFactoryProvider, sessionManagerProvider, templateFactoryProvider);
  }

  public static FileService newInstance(Provider<ClientHttpRequestFactory> talsatraRequestFactory, SessionManager sessionManager, TemplateFactory templateFactory) {
    return new FileService(talsatraRequestFactory, sessionManager, templateFactory);
  }
}
