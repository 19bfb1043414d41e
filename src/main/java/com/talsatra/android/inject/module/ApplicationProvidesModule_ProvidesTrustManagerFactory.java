/*
 * Exposes the module's default trust manager as a Provider with no inputs, since the module method
 * takes none. Each get() runs the module again, building and initialising a new
 * TrustManagerFactory. A NoSuchElementException from the module's first() passes through before
 * the static method's null check.
 */
package com.talsatra.android.inject.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.net.ssl.X509TrustManager;

/**
 * Dagger factory for ApplicationProvidesModule.providesTrustManager(): each get() asks the module again.
 */
public final class ApplicationProvidesModule_ProvidesTrustManagerFactory implements Factory<X509TrustManager> {
  private final ApplicationProvidesModule module;

  public ApplicationProvidesModule_ProvidesTrustManagerFactory(ApplicationProvidesModule module) {
    this.module = module;
  }

  @Override
  public X509TrustManager get() {
    return providesTrustManager(module);
  }

  public static ApplicationProvidesModule_ProvidesTrustManagerFactory create(ApplicationProvidesModule module) {
    return new ApplicationProvidesModule_ProvidesTrustManagerFactory(module);
  }

  public static X509TrustManager providesTrustManager(ApplicationProvidesModule instance) {
    return Preconditions.checkNotNull(instance.providesTrustManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
