/*
 * Builds CacheControllerProvider objects for Dagger from two providers: one for the
 * CacheControllerFactory and one for the AccountDataDbProvider. get() reads both providers on each
 * call and passes their values to the constructor. create() only wraps the two providers, and
 * newInstance() passes ready values and does not use the providers.
 */
package com.talsatra.android.database;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for CacheControllerProvider: each get() builds a new instance from the providers' current values.
 */
public final class CacheControllerProvider_Factory implements Factory<CacheControllerProvider> {
  private final Provider<CacheControllerFactory> factoryProvider;

  private final Provider<AccountDataDbProvider> accountDataDbProviderProvider;

  public CacheControllerProvider_Factory(Provider<CacheControllerFactory> factoryProvider, Provider<AccountDataDbProvider> accountDataDbProviderProvider) {
    this.factoryProvider = factoryProvider;
    this.accountDataDbProviderProvider = accountDataDbProviderProvider;
  }

  @Override
  public CacheControllerProvider get() {
    // Each call makes a new CacheControllerProvider. Nothing is kept between calls, even though
    // the built class is marked as a singleton.
    return new CacheControllerProvider(factoryProvider.get(), accountDataDbProviderProvider.get());
  }

  public static CacheControllerProvider_Factory create(Provider<CacheControllerFactory> factoryProvider, Provider<AccountDataDbProvider> accountDataDbProviderProvider) {
    return new CacheControllerProvider_Factory(factoryProvider, accountDataDbProviderProvider);
  }

  public static CacheControllerProvider newInstance(CacheControllerFactory factory, AccountDataDbProvider accountDataDbProvider) {
    return new CacheControllerProvider(factory, accountDataDbProvider);
  }
}
