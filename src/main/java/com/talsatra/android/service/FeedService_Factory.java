/*
 * Builds FeedService objects from four providers: accounts, templates, session and cache
 * controller. get() resolves each once per call and passes them in constructor order;
 * newInstance() takes the four values directly.
 */
package com.talsatra.android.service;

import com.talsatra.android.database.CacheControllerProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for FeedService: each get() builds a new instance from the providers' current values.
 */
public final class FeedService_Factory implements Factory<FeedService> {
  private final Provider<AccountsProvider> accountsProviderProvider;

  /**
   * The TemplateFactory this yields is the one every request of the built FeedService goes
   * through, for bootstrap, registration and feeds alike.
   */
  private final Provider<TemplateFactory> templatesProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<CacheControllerProvider> cacheControllerProviderProvider;

  public FeedService_Factory(Provider<AccountsProvider> accountsProviderProvider, Provider<TemplateFactory> templatesProvider, Provider<SessionManager> sessionProvider, Provider<CacheControllerProvider> cacheControllerProviderProvider) {
    this.accountsProviderProvider = accountsProviderProvider;
    this.templatesProvider = templatesProvider;
    this.sessionProvider = sessionProvider;
    this.cacheControllerProviderProvider = cacheControllerProviderProvider;
  }

  @Override
  public FeedService get() {
    return new FeedService(accountsProviderProvider.get(), templatesProvider.get(), sessionProvider.get(), cacheControllerProviderProvider.get());
  }

  public static FeedService_Factory create(Provider<AccountsProvider> accountsProviderProvider, Provider<TemplateFactory> templatesProvider, Provider<SessionManager> sessionProvider, Provider<CacheControllerProvider> cacheControllerProviderProvider) {
    return new FeedService_Factory(accountsProviderProvider, templatesProvider, sessionProvider, cacheControllerProviderProvider);
  }

  /**
   * No provider is touched, so this fits callers that already hold the four dependencies.
   */
  public static FeedService newInstance(AccountsProvider accountsProvider, TemplateFactory templates, SessionManager session, CacheControllerProvider cacheControllerProvider) {
    return new FeedService(accountsProvider, templates, session, cacheControllerProvider);
  }
}
