package com.talsatra.android.database;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for OfflineFormTableFactoryImpl: each get() builds a new instance from the providers' current values.
 */
public final class OfflineFormTableFactoryImpl_Factory implements Factory<OfflineFormTableFactoryImpl> {
  private final Provider<AccountDataDbProvider> accountDataDbProviderProvider;

  public OfflineFormTableFactoryImpl_Factory(Provider<AccountDataDbProvider> accountDataDbProviderProvider) {
    this.accountDataDbProviderProvider = accountDataDbProviderProvider;
  }

  @Override
  public OfflineFormTableFactoryImpl get() {
    return new OfflineFormTableFactoryImpl(accountDataDbProviderProvider.get());
  }

  public static OfflineFormTableFactoryImpl_Factory create(Provider<AccountDataDbProvider> accountDataDbProviderProvider) {
    return new OfflineFormTableFactoryImpl_Factory(accountDataDbProviderProvider);
  }

  public static OfflineFormTableFactoryImpl newInstance(AccountDataDbProvider accountDataDbProvider) {
    return new OfflineFormTableFactoryImpl(accountDataDbProvider);
  }
}
