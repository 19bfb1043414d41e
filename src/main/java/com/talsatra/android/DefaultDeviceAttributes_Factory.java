/*
 * Builds DefaultDeviceAttributes for Dagger from an Application provider. get() asks the provider
 * once per instance, create wraps a provider into a new factory, and newInstance builds directly
 * from an Application already in hand.
 */
package com.talsatra.android;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DefaultDeviceAttributes: each get() builds a new instance from the providers' current values.
 */
public final class DefaultDeviceAttributes_Factory implements Factory<DefaultDeviceAttributes> {
  private final Provider<Application> applicationProvider;

  public DefaultDeviceAttributes_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultDeviceAttributes get() {
    return new DefaultDeviceAttributes(applicationProvider.get());
  }

  /**
   * create only stores the provider; nothing is asked of it until get().
   */
  public static DefaultDeviceAttributes_Factory create(Provider<Application> applicationProvider) {
    return new DefaultDeviceAttributes_Factory(applicationProvider);
  }

  public static DefaultDeviceAttributes newInstance(Application application) {
    return new DefaultDeviceAttributes(application);
  }
}
