/*
 * Turns four providers into AccountsProvider instances: the constructor and create() only keep the
 * providers, get() pulls one value from each and passes them to the AccountsProvider constructor,
 * and newInstance() skips the providers for callers that already hold the four values.
 */
package com.talsatra.android.service;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.AccountsDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for AccountsProvider: each get() builds a new instance from the providers' current values.
 */
public final class AccountsProvider_Factory implements Factory<AccountsProvider> {
  /**
   * Held unresolved and asked for a value only inside get(), so building this factory creates none
   * of the dependencies.
   */
  private final Provider<TalsatraPreferences> talsatraPrefsProvider;

  private final Provider<AccountsDatabase> databaseProvider;

  private final Provider<AccountDataDbProvider> accountDataProviderProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public AccountsProvider_Factory(Provider<TalsatraPreferences> talsatraPrefsProvider, Provider<AccountsDatabase> databaseProvider, Provider<AccountDataDbProvider> accountDataProviderProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    this.talsatraPrefsProvider = talsatraPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.accountDataProviderProvider = accountDataProviderProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Each call asks all four providers in turn (preferences, database, account data, analytics);
   * whether they hand back shared or fresh objects depends on those providers, not on this
   * factory.
   */
  @Override
  public AccountsProvider get() {
    return new AccountsProvider(talsatraPrefsProvider.get(), databaseProvider.get(), accountDataProviderProvider.get(), analyticsServiceProvider.get());
  }

  public static AccountsProvider_Factory create(Provider<TalsatraPreferences> talsatraPrefsProvider, Provider<AccountsDatabase> databaseProvider, Provider<AccountDataDbProvider> accountDataProviderProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    return new AccountsProvider_Factory(talsatraPrefsProvider, databaseProvider, accountDataProviderProvider, analyticsServiceProvider);
  }

  /**
   * Takes the arguments in the same order as the AccountsProvider constructor, and no provider is
   * involved.
   */
  public static AccountsProvider newInstance(TalsatraPreferences talsatraPrefs, AccountsDatabase database, AccountDataDbProvider accountDataProvider, AnalyticsService analyticsService) {
    return new AccountsProvider(talsatraPrefs, database, accountDataProvider, analyticsService);
  }
}
