/*
 * Builds RequestInterceptor objects for Dagger by passing the accounts provider, device
 * attributes, application and preferences, in that order, to the interceptor's injected
 * constructor.
 */
package com.talsatra.android.service.okhttp;

import android.app.Application;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.AccountsProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for RequestInterceptor: each get() builds a new instance from the providers' current values.
 */
public final class RequestInterceptor_Factory implements Factory<RequestInterceptor> {
  /**
   * Each constructor argument has its own provider, which is stored unresolved so that no value is
   * read before get() runs.
   */
  private final Provider<AccountsProvider> accountsProviderProvider;

  private final Provider<DeviceAttributes> deviceAttributesProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  public RequestInterceptor_Factory(Provider<AccountsProvider> accountsProviderProvider, Provider<DeviceAttributes> deviceAttributesProvider, Provider<Application> applicationProvider, Provider<TalsatraPreferences> preferencesProvider) {
    this.accountsProviderProvider = accountsProviderProvider;
    this.deviceAttributesProvider = deviceAttributesProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RequestInterceptor get() {
    // Every provider is asked again on each call, and nothing is cached, so two calls can return
    // interceptors built from different values.
    return new RequestInterceptor(accountsProviderProvider.get(), deviceAttributesProvider.get(), applicationProvider.get(), preferencesProvider.get());
  }

  /**
   * Wraps the providers without calling any of them.
   */
  public static RequestInterceptor_Factory create(Provider<AccountsProvider> accountsProviderProvider, Provider<DeviceAttributes> deviceAttributesProvider, Provider<Application> applicationProvider, Provider<TalsatraPreferences> preferencesProvider) {
    return new RequestInterceptor_Factory(accountsProviderProvider, deviceAttributesProvider, applicationProvider, preferencesProvider);
  }

  /**
   * Skips the providers entirely, for a caller that already holds the four values.
   */
  public static RequestInterceptor newInstance(AccountsProvider accountsProvider, DeviceAttributes deviceAttributes, Application application, TalsatraPreferences preferences) {
    return new RequestInterceptor(accountsProvider, deviceAttributes, application, preferences);
  }
}
