package com.talsatra.android.database;

import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for OfflineFormManagerFactoryImpl: each get() builds a new instance from the providers' current values.
 */
public final class OfflineFormManagerFactoryImpl_Factory implements Factory<OfflineFormManagerFactoryImpl> {
  private final Provider<AccountsProvider> accountsProviderProvider;

  private final Provider<AccountDataDbProvider> accountDataDbProviderProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CacheControllerProvider> cacheControllerProviderProvider;

  private final Provider<SessionManager> sessionProviderProvider;

  public OfflineFormManagerFactoryImpl_Factory(Provider<AccountsProvider> accountsProviderProvider, Provider<AccountDataDbProvider> accountDataDbProviderProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<CacheControllerProvider> cacheControllerProviderProvider, Provider<SessionManager> sessionProviderProvider) {
    this.accountsProviderProvider = accountsProviderProvider;
    this.accountDataDbProviderProvider = accountDataDbProviderProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.cacheControllerProviderProvider = cacheControllerProviderProvider;
    this.sessionProviderProvider = sessionProviderProvider;
  }

  @Override
  public OfflineFormManagerFactoryImpl get() {
    return new OfflineFormManagerFactoryImpl(accountsProviderProvider.get(), accountDataDbProviderProvider.get(), analyticsServiceProvider.get(), cacheControllerProviderProvider.get(), sessionProviderProvider);
  }

  public static OfflineFormManagerFactoryImpl_Factory create(Provider<AccountsProvider> accountsProviderProvider, Provider<AccountDataDbProvider> accountDataDbProviderProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<CacheControllerProvider> cacheControllerProviderProvider, Provider<SessionManager> sessionProviderProvider) {
    return new OfflineFormManagerFactoryImpl_Factory(accountsProviderProvider, accountDataDbProviderProvider, analyticsServiceProvider, cacheControllerProviderProvider, sessionProviderProvider);
  }

  public static OfflineFormManagerFactoryImpl newInstance(AccountsProvider accountsProvider, AccountDataDbProvider accountDataDbProvider, AnalyticsService analyticsService, CacheControllerProvider cacheControllerProvider, Provider<SessionManager> sessionProvider) {
    return new OfflineFormManagerFactoryImpl(accountsProvider, accountDataDbProvider, analyticsService, cacheControllerProvider, sessionProvider);
  }
}
