/*
 * Builds FormsRepositoryImpl objects for Dagger from eight providers, one for each constructor
 * argument. create() wraps the providers. get() reads each provider once per call and passes the
 * values to the constructor in the order the fields are declared. newInstance() runs the
 * constructor with values already in hand and does not use the providers.
 */
package com.talsatra.android.database;

import com.squareup.otto.Bus;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for FormsRepositoryImpl: each get() builds a new instance from the providers' current values.
 */
public final class FormsRepositoryImpl_Factory implements Factory<FormsRepositoryImpl> {
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> formServiceProvider;

  /**
   * This provider yields a CacheControllerProvider, which is the lookup by account, not a
   * CacheController.
   */
  private final Provider<CacheControllerProvider> cacheControllerProvider;

  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider;

  private final Provider<Bus> busProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  public FormsRepositoryImpl_Factory(Provider<AccountsProvider> accountsProvider, Provider<SessionManager> sessionManagerProvider, Provider<FeedService> feedServiceProvider, Provider<FormService> formServiceProvider, Provider<CacheControllerProvider> cacheControllerProvider, Provider<SitesTaskRepository> sitesTaskRepositoryProvider, Provider<Bus> busProvider, Provider<TalsatraPreferences> preferencesProvider) {
    this.accountsProvider = accountsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.formServiceProvider = formServiceProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.sitesTaskRepositoryProvider = sitesTaskRepositoryProvider;
    this.busProvider = busProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FormsRepositoryImpl get() {
    // Every call builds a new FormsRepositoryImpl and asks each of the eight providers again. The
    // repository therefore gets whatever instances those providers hand out at that moment.
    return new FormsRepositoryImpl(accountsProvider.get(), sessionManagerProvider.get(), feedServiceProvider.get(), formServiceProvider.get(), cacheControllerProvider.get(), sitesTaskRepositoryProvider.get(), busProvider.get(), preferencesProvider.get());
  }

  /**
   * The provider arguments follow the order of the constructor's parameters. All eight types
   * differ, so the compiler rejects any two arguments that are swapped.
   */
  public static FormsRepositoryImpl_Factory create(Provider<AccountsProvider> accountsProvider, Provider<SessionManager> sessionManagerProvider, Provider<FeedService> feedServiceProvider, Provider<FormService> formServiceProvider, Provider<CacheControllerProvider> cacheControllerProvider, Provider<SitesTaskRepository> sitesTaskRepositoryProvider, Provider<Bus> busProvider, Provider<TalsatraPreferences> preferencesProvider) {
    return new FormsRepositoryImpl_Factory(accountsProvider, sessionManagerProvider, feedServiceProvider, formServiceProvider, cacheControllerProvider, sitesTaskRepositoryProvider, busProvider, preferencesProvider);
  }

  /**
   * Use this when the arguments are already built. It does what get() does, without touching any
   * provider.
   */
  public static FormsRepositoryImpl newInstance(AccountsProvider accounts, SessionManager sessionManager, FeedService feedService, FormService formService, CacheControllerProvider cacheController, SitesTaskRepository sitesTaskRepository, Bus bus, TalsatraPreferences preferences) {
    return new FormsRepositoryImpl(accounts, sessionManager, feedService, formService, cacheController, sitesTaskRepository, bus, preferences);
  }
}
