/*
 * Builds TalsatraOkHttpClientFactory objects for Dagger from four providers: the accounts
 * provider, the request interceptor, the socket-factory manager and the trust manager. These are
 * passed to the constructor in that order.
 */
package com.talsatra.android.service.okhttp;

import com.talsatra.android.SSLSocketFactoryManager;
import com.talsatra.android.SSLSocketFactoryManagerImpl;
import com.talsatra.android.service.AccountsProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;
import okhttp3.Interceptor;

/**
 * Dagger factory for TalsatraOkHttpClientFactory: each get() builds a new instance from the providers' current values.
 */
public final class TalsatraOkHttpClientFactory_Factory implements Factory<TalsatraOkHttpClientFactory> {
  private final Provider<AccountsProvider> accountsProviderProvider;

  private final Provider<Interceptor> interceptorProvider;

  /**
   * This provider is typed to the implementation class, while the constructor accepts the
   * SSLSocketFactoryManager interface, so the implementation is the object that gets passed.
   */
  private final Provider<SSLSocketFactoryManagerImpl> sslSocketFactoryManagerProvider;

  private final Provider<X509TrustManager> trustManagerProvider;

  public TalsatraOkHttpClientFactory_Factory(Provider<AccountsProvider> accountsProviderProvider, Provider<Interceptor> interceptorProvider, Provider<SSLSocketFactoryManagerImpl> sslSocketFactoryManagerProvider, Provider<X509TrustManager> trustManagerProvider) {
    this.accountsProviderProvider = accountsProviderProvider;
    this.interceptorProvider = interceptorProvider;
    this.sslSocketFactoryManagerProvider = sslSocketFactoryManagerProvider;
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  public TalsatraOkHttpClientFactory get() {
    // This method does not cache its result, so each call builds a new factory with its own empty
    // base client. Keeping a single instance for the @Singleton class is left to whatever holds
    // this factory.
    return new TalsatraOkHttpClientFactory(accountsProviderProvider.get(), interceptorProvider.get(), sslSocketFactoryManagerProvider.get(), trustManagerProvider.get());
  }

  public static TalsatraOkHttpClientFactory_Factory create(Provider<AccountsProvider> accountsProviderProvider, Provider<Interceptor> interceptorProvider, Provider<SSLSocketFactoryManagerImpl> sslSocketFactoryManagerProvider, Provider<X509TrustManager> trustManagerProvider) {
    return new TalsatraOkHttpClientFactory_Factory(accountsProviderProvider, interceptorProvider, sslSocketFactoryManagerProvider, trustManagerProvider);
  }

  /**
   * Unlike the provider path, this accepts any SSLSocketFactoryManager, not only the
   * implementation class.
   */
  public static TalsatraOkHttpClientFactory newInstance(AccountsProvider accountsProvider, Interceptor interceptor, SSLSocketFactoryManager sslSocketFactoryManager, X509TrustManager trustManager) {
    return new TalsatraOkHttpClientFactory(accountsProvider, interceptor, sslSocketFactoryManager, trustManager);
  }
}
