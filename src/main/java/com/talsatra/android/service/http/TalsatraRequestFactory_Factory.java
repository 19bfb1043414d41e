/*
 * Dagger uses this factory to make TalsatraRequestFactory. It holds one Provider per constructor
 * argument and asks them for values only inside get(), so nothing is resolved when the factory
 * itself is made. create builds the factory from providers, while newInstance skips providers and
 * calls the constructor with ready values.
 */
package com.talsatra.android.service.http;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.okhttp.OkHttpClientFactory;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for TalsatraRequestFactory: each get() builds a new instance from the providers' current values.
 */
public final class TalsatraRequestFactory_Factory implements Factory<TalsatraRequestFactory> {
  /**
   * Each Provider's binding decides whether its get() returns a shared object or a new one.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<AccountsProvider> accountsProviderProvider;

  private final Provider<NetworkChangeReceiver> receiverProvider;

  private final Provider<CacheControllerProvider> cacheControllerProviderProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<TalsatraOkHttpClientFactory> okClientFactoryProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public TalsatraRequestFactory_Factory(Provider<SessionManager> sessionProvider, Provider<AccountsProvider> accountsProviderProvider, Provider<NetworkChangeReceiver> receiverProvider, Provider<CacheControllerProvider> cacheControllerProviderProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<TalsatraOkHttpClientFactory> okClientFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.accountsProviderProvider = accountsProviderProvider;
    this.receiverProvider = receiverProvider;
    this.cacheControllerProviderProvider = cacheControllerProviderProvider;
    this.preferencesProvider = preferencesProvider;
    this.okClientFactoryProvider = okClientFactoryProvider;
  }

  @Override
  public TalsatraRequestFactory get() {
    // Arguments go in the constructor's order: session, accounts, network receiver, cache
    // controller provider, preferences, then OkHttp client factory. A provider that fails makes
    // get() fail before any instance exists.
    return new TalsatraRequestFactory(sessionProvider.get(), accountsProviderProvider.get(), receiverProvider.get(), cacheControllerProviderProvider.get(), preferencesProvider.get(), okClientFactoryProvider.get());
  }

  /**
   * Wraps the six providers without resolving any of them.
   */
  public static TalsatraRequestFactory_Factory create(Provider<SessionManager> sessionProvider, Provider<AccountsProvider> accountsProviderProvider, Provider<NetworkChangeReceiver> receiverProvider, Provider<CacheControllerProvider> cacheControllerProviderProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<TalsatraOkHttpClientFactory> okClientFactoryProvider) {
    return new TalsatraRequestFactory_Factory(sessionProvider, accountsProviderProvider, receiverProvider, cacheControllerProviderProvider, preferencesProvider, okClientFactoryProvider);
  }

  /**
   * Takes the wider OkHttpClientFactory type, as which get() also passes the injected
   * TalsatraOkHttpClientFactory, so a caller may supply any implementation.
   */
  public static TalsatraRequestFactory newInstance(SessionManager session, AccountsProvider accountsProvider, NetworkChangeReceiver receiver, CacheControllerProvider cacheControllerProvider, TalsatraPreferences preferences, OkHttpClientFactory okClientFactory) {
    return new TalsatraRequestFactory(session, accountsProvider, receiver, cacheControllerProvider, preferences, okClientFactory);
  }
}
