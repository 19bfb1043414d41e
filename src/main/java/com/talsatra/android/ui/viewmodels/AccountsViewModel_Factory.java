/*
 * Builds AccountsViewModel instances for dependency injection from eight providers. The
 * constructor or create() only stores the providers; get() resolves every one and passes the
 * results to the view model's constructor, and newInstance performs the same construction from
 * values the caller has already resolved. Nothing is cached in the factory, so whether two view
 * models share a dependency such as the preferences or the analytics service depends entirely on
 * how each provider is scoped.
 */
package com.talsatra.android.ui.viewmodels;

import com.talsatra.android.SSLSocketFactoryManager;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.CustomFontDownloadManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for AccountsViewModel: each get() builds a new instance from the providers' current values.
 */
public final class AccountsViewModel_Factory implements Factory<AccountsViewModel> {
  /**
   * Fields follow the argument order that get() uses, so adding or removing a dependency means
   * changing the fields, the constructor, create(), get() and newInstance together.
   */
  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<AccountValidationService> serviceProvider;

  private final Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<SSLSocketFactoryManager> sslSocketFactoryManagerProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory creates none of
   * the dependencies.
   */
  public AccountsViewModel_Factory(Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider, Provider<AccountsProvider> accountsProvider, Provider<AccountValidationService> serviceProvider, Provider<DeviceStatusRepository> deviceStatusRepositoryProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<SSLSocketFactoryManager> sslSocketFactoryManagerProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<CustomFontDownloadManager> customFontDownloadManagerProvider) {
    this.offlineFormTableFactoryProvider = offlineFormTableFactoryProvider;
    this.accountsProvider = accountsProvider;
    this.serviceProvider = serviceProvider;
    this.deviceStatusRepositoryProvider = deviceStatusRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.sslSocketFactoryManagerProvider = sslSocketFactoryManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.customFontDownloadManagerProvider = customFontDownloadManagerProvider;
  }

  @Override
  public AccountsViewModel get() {
    // Java evaluates these arguments left to right, so the providers are resolved in argument
    // order, and one that throws stops the rest from being resolved and no view model is made.
    return new AccountsViewModel(offlineFormTableFactoryProvider.get(), accountsProvider.get(), serviceProvider.get(), deviceStatusRepositoryProvider.get(), preferencesProvider.get(), sslSocketFactoryManagerProvider.get(), analyticsServiceProvider.get(), customFontDownloadManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static AccountsViewModel_Factory create(Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider, Provider<AccountsProvider> accountsProvider, Provider<AccountValidationService> serviceProvider, Provider<DeviceStatusRepository> deviceStatusRepositoryProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<SSLSocketFactoryManager> sslSocketFactoryManagerProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<CustomFontDownloadManager> customFontDownloadManagerProvider) {
    return new AccountsViewModel_Factory(offlineFormTableFactoryProvider, accountsProvider, serviceProvider, deviceStatusRepositoryProvider, preferencesProvider, sslSocketFactoryManagerProvider, analyticsServiceProvider, customFontDownloadManagerProvider);
  }

  /**
   * Skips the providers entirely: the caller supplies already resolved values, in the same order
   * get() passes them.
   */
  public static AccountsViewModel newInstance(OfflineFormTableFactory offlineFormTableFactory, AccountsProvider accounts, AccountValidationService service, DeviceStatusRepository deviceStatusRepository, TalsatraPreferences preferences, SSLSocketFactoryManager sslSocketFactoryManager, AnalyticsService analyticsService, CustomFontDownloadManager customFontDownloadManager) {
    return new AccountsViewModel(offlineFormTableFactory, accounts, service, deviceStatusRepository, preferences, sslSocketFactoryManager, analyticsService, customFontDownloadManager);
  }
}
