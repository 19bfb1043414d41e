/*
 * Builds AccountsDatabaseImpl objects for Dagger from three providers: one for the application,
 * one for the preferences and one for the cryptography. create() wraps the providers. get() asks
 * each provider for a value on every call and hands the three values to the constructor in that
 * order. newInstance() runs the same constructor with values the caller already holds.
 */
package com.talsatra.android.database;

import android.app.Application;
import com.talsatra.android.Cryptography;
import com.talsatra.android.TalsatraPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for AccountsDatabaseImpl: each get() builds a new instance from the providers' current values.
 */
public final class AccountsDatabaseImpl_Factory implements Factory<AccountsDatabaseImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<Cryptography> cryptographyProvider;

  public AccountsDatabaseImpl_Factory(Provider<Application> applicationProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<Cryptography> cryptographyProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.cryptographyProvider = cryptographyProvider;
  }

  @Override
  public AccountsDatabaseImpl get() {
    // A new AccountsDatabaseImpl is made on each call, and the factory keeps no instance. A caller
    // that calls get() twice therefore holds two separate objects.
    return new AccountsDatabaseImpl(applicationProvider.get(), preferencesProvider.get(), cryptographyProvider.get());
  }

  public static AccountsDatabaseImpl_Factory create(Provider<Application> applicationProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<Cryptography> cryptographyProvider) {
    return new AccountsDatabaseImpl_Factory(applicationProvider, preferencesProvider, cryptographyProvider);
  }

  public static AccountsDatabaseImpl newInstance(Application application, TalsatraPreferences preferences, Cryptography cryptography) {
    return new AccountsDatabaseImpl(application, preferences, cryptography);
  }
}
