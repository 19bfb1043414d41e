/*
 * Builds AccountDataDbProvider for Dagger from providers of the Application and the
 * TalsatraPreferences. get() asks both providers on every call and passes the results to the
 * constructor, create keeps the providers, and newInstance takes the values directly.
 */
package com.talsatra.android.database;

import android.app.Application;
import com.talsatra.android.TalsatraPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for AccountDataDbProvider: each get() builds a new instance from the providers' current values.
 */
public final class AccountDataDbProvider_Factory implements Factory<AccountDataDbProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  public AccountDataDbProvider_Factory(Provider<Application> applicationProvider, Provider<TalsatraPreferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AccountDataDbProvider get() {
    // The preferences are fetched here even though the constructor keeps only the Application, so
    // building this provider also builds the preferences.
    return new AccountDataDbProvider(applicationProvider.get(), preferencesProvider.get());
  }

  public static AccountDataDbProvider_Factory create(Provider<Application> applicationProvider, Provider<TalsatraPreferences> preferencesProvider) {
    return new AccountDataDbProvider_Factory(applicationProvider, preferencesProvider);
  }

  public static AccountDataDbProvider newInstance(Application application, TalsatraPreferences preferences) {
    return new AccountDataDbProvider(application, preferences);
  }
}
