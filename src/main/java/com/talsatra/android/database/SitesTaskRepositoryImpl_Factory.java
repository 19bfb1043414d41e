package com.talsatra.android.database;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for SitesTaskRepositoryImpl: each get() builds a new instance from the providers' current values.
 */
public final class SitesTaskRepositoryImpl_Factory implements Factory<SitesTaskRepositoryImpl> {
  private final Provider<FormService> formServiceProvider;


  private final Provider<FeedService> feedServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<CacheControllerProvider> cacheControllerProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<TalsatraPreferences> talsatraPreferencesProvider;

  public SitesTaskRepositoryImpl_Factory(Provider<FormService> formServiceProvider, Provider<FeedService> feedServiceProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<CacheControllerProvider> cacheControllerProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<TalsatraPreferences> talsatraPreferencesProvider) {
    this.formServiceProvider = formServiceProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.reactFeaturesProvider = reactFeaturesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountsProvider = accountsProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.talsatraPreferencesProvider = talsatraPreferencesProvider;
  }

  @Override
  public SitesTaskRepositoryImpl get() {
    return new SitesTaskRepositoryImpl(formServiceProvider.get(), feedServiceProvider.get(), reactFeaturesProvider.get(), sessionManagerProvider.get(), accountsProvider.get(), cacheControllerProvider.get(), analyticsServiceProvider.get(), talsatraPreferencesProvider.get());
  }

  public static SitesTaskRepositoryImpl_Factory create(Provider<FormService> formServiceProvider, Provider<FeedService> feedServiceProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<CacheControllerProvider> cacheControllerProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<TalsatraPreferences> talsatraPreferencesProvider) {
    return new SitesTaskRepositoryImpl_Factory(formServiceProvider, feedServiceProvider, reactFeaturesProvider, sessionManagerProvider, accountsProvider, cacheControllerProvider, analyticsServiceProvider, talsatraPreferencesProvider);
  }

  public static SitesTaskRepositoryImpl newInstance(FormService formService, FeedService feedService, ReactFeatures reactFeatures, SessionManager sessionManager, AccountsProvider accounts, CacheControllerProvider cacheController, AnalyticsService analyticsService, TalsatraPreferences talsatraPreferences) {
    return new SitesTaskRepositoryImpl(formService, feedService, reactFeatures, sessionManager, accounts, cacheController, analyticsService, talsatraPreferences);
  }
}
