/*
 * Supplies Dagger with InAppBrowserAuthViewModel instances built from six dependencies: a
 * repository, a java.util.Random, an accounts provider, configurations, preferences and an
 * analytics service. The providers are stored in the constructor and resolved only inside get(),
 * once per call, so each view model receives whatever each provider yields at that moment.
 * create() wraps providers into a factory, and newInstance() makes the same constructor call from
 * resolved values.
 */
package com.talsatra.android.ui.viewmodels;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.InAppBrowserAuthRepository;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import dagger.internal.Factory;
import java.util.Random;
import javax.inject.Provider;

/**
 * Dagger factory for InAppBrowserAuthViewModel: each get() builds a new instance from the providers' current values.
 */
public final class InAppBrowserAuthViewModel_Factory implements Factory<InAppBrowserAuthViewModel> {
  private final Provider<InAppBrowserAuthRepository> repositoryProvider;

  /**
   * The Random reaches the view model through the graph instead of being created there, so
   * whichever binding supplies it decides the generator each new view model gets.
   */
  private final Provider<Random> randomProvider;

  private final Provider<AccountsProvider> accountsProviderProvider;

  private final Provider<TalsatraConfigurations> talsatraConfigurationsProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public InAppBrowserAuthViewModel_Factory(Provider<InAppBrowserAuthRepository> repositoryProvider, Provider<Random> randomProvider, Provider<AccountsProvider> accountsProviderProvider, Provider<TalsatraConfigurations> talsatraConfigurationsProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.randomProvider = randomProvider;
    this.accountsProviderProvider = accountsProviderProvider;
    this.talsatraConfigurationsProvider = talsatraConfigurationsProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public InAppBrowserAuthViewModel get() {
    // Arguments are evaluated left to right, so the six providers are asked in this order each
    // time get() is called, with no value kept between calls.
    return new InAppBrowserAuthViewModel(repositoryProvider.get(), randomProvider.get(), accountsProviderProvider.get(), talsatraConfigurationsProvider.get(), preferencesProvider.get(), analyticsServiceProvider.get());
  }

  public static InAppBrowserAuthViewModel_Factory create(Provider<InAppBrowserAuthRepository> repositoryProvider, Provider<Random> randomProvider, Provider<AccountsProvider> accountsProviderProvider, Provider<TalsatraConfigurations> talsatraConfigurationsProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    return new InAppBrowserAuthViewModel_Factory(repositoryProvider, randomProvider, accountsProviderProvider, talsatraConfigurationsProvider, preferencesProvider, analyticsServiceProvider);
  }

  /**
   * No provider is involved here, so the caller passes values of the same kinds, in the same
   * order, that get() resolves.
   */
  public static InAppBrowserAuthViewModel newInstance(InAppBrowserAuthRepository repository, Random random, AccountsProvider accountsProvider, TalsatraConfigurations talsatraConfigurations, TalsatraPreferences preferences, AnalyticsService analyticsService) {
    return new InAppBrowserAuthViewModel(repository, random, accountsProvider, talsatraConfigurations, preferences, analyticsService);
  }
}
