/*
 * Builds KeyPairProvider for Dagger from a provider of the Application, which get() asks on every
 * call. The static create makes the factory, and newInstance builds an instance straight from an
 * Application without going through get().
 */
package com.talsatra.android;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for KeyPairProvider: each get() builds a new instance from the providers' current values.
 */
public final class KeyPairProvider_Factory implements Factory<KeyPairProvider> {
  private final Provider<Application> applicationProvider;

  public KeyPairProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KeyPairProvider get() {
    return new KeyPairProvider(applicationProvider.get());
  }

  public static KeyPairProvider_Factory create(Provider<Application> applicationProvider) {
    return new KeyPairProvider_Factory(applicationProvider);
  }

  public static KeyPairProvider newInstance(Application application) {
    return new KeyPairProvider(application);
  }
}
