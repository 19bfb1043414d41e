/*
 * Builds SessionManager for the dependency graph. get() reads three of its providers, while the
 * FormService provider is passed on as it is.
 */
package com.talsatra.android.service;

import com.talsatra.android.TalsatraPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for SessionManager: each get() builds a new instance from the providers' current values.
 */
public final class SessionManager_Factory implements Factory<SessionManager> {
  /**
   * Kept as a Provider and passed on unread, to match the constructor's Provider<FormService>
   * parameter. Building a SessionManager therefore obtains no FormService.
   */
  private final Provider<FormService> formServiceProvider;

  private final Provider<AvatarCache> avatarCacheProvider;

  /**
   * Despite its name, this field is a Provider of AccountsProvider. get() unwraps it to the
   * AccountsProvider from which the session reads the current account.
   */
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<TalsatraPreferences> talsatraPreferencesProvider;

  public SessionManager_Factory(Provider<FormService> formServiceProvider, Provider<AvatarCache> avatarCacheProvider, Provider<AccountsProvider> accountsProvider, Provider<TalsatraPreferences> talsatraPreferencesProvider) {
    this.formServiceProvider = formServiceProvider;
    this.avatarCacheProvider = avatarCacheProvider;
    this.accountsProvider = accountsProvider;
    this.talsatraPreferencesProvider = talsatraPreferencesProvider;
  }

  @Override
  public SessionManager get() {
    return new SessionManager(formServiceProvider, avatarCacheProvider.get(), accountsProvider.get(), talsatraPreferencesProvider.get());
  }

  public static SessionManager_Factory create(Provider<FormService> formServiceProvider, Provider<AvatarCache> avatarCacheProvider, Provider<AccountsProvider> accountsProvider, Provider<TalsatraPreferences> talsatraPreferencesProvider) {
    return new SessionManager_Factory(formServiceProvider, avatarCacheProvider, accountsProvider, talsatraPreferencesProvider);
  }

  /**
   * Takes the FormService as a Provider, unlike the other three arguments.
   */
  public static SessionManager newInstance(Provider<FormService> formService, AvatarCache avatarCache, AccountsProvider accounts, TalsatraPreferences talsatraPreferences) {
    return new SessionManager(formService, avatarCache, accounts, talsatraPreferences);
  }
}
