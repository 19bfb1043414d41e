/*
 * Builds InAppBrowserAuthRepositoryImpl objects for Dagger from six providers: templates,
 * preferences, device attributes, a Context, the accounts provider and the OkHttp client factory.
 * get() reads each provider once per call and passes the values to the constructor in that order.
 * create() wraps the providers, and newInstance() calls the constructor with ready values.
 */
package com.talsatra.android.database;

import android.content.Context;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.TemplateFactory;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for InAppBrowserAuthRepositoryImpl: each get() builds a new instance from the providers' current values.
 */
public final class InAppBrowserAuthRepositoryImpl_Factory implements Factory<InAppBrowserAuthRepositoryImpl> {
  private final Provider<TemplateFactory> templatesProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<DeviceAttributes> deviceAttributesProvider;

  /**
   * The Context is whatever the graph binds to Context. This factory does not choose between kinds
   * of context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountsProvider> accountsProviderProvider;

  private final Provider<TalsatraOkHttpClientFactory> okHttpClientFactoryProvider;

  public InAppBrowserAuthRepositoryImpl_Factory(Provider<TemplateFactory> templatesProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<DeviceAttributes> deviceAttributesProvider, Provider<Context> contextProvider, Provider<AccountsProvider> accountsProviderProvider, Provider<TalsatraOkHttpClientFactory> okHttpClientFactoryProvider) {
    this.templatesProvider = templatesProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceAttributesProvider = deviceAttributesProvider;
    this.contextProvider = contextProvider;
    this.accountsProviderProvider = accountsProviderProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public InAppBrowserAuthRepositoryImpl get() {
    // Each call makes a new repository. The six providers are read left to right, so any provider
    // that does work when read runs in this order.
    return new InAppBrowserAuthRepositoryImpl(templatesProvider.get(), preferencesProvider.get(), deviceAttributesProvider.get(), contextProvider.get(), accountsProviderProvider.get(), okHttpClientFactoryProvider.get());
  }

  /**
   * create() only stores the providers and reads none of them, so no dependency is built until
   * get() runs.
   */
  public static InAppBrowserAuthRepositoryImpl_Factory create(Provider<TemplateFactory> templatesProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<DeviceAttributes> deviceAttributesProvider, Provider<Context> contextProvider, Provider<AccountsProvider> accountsProviderProvider, Provider<TalsatraOkHttpClientFactory> okHttpClientFactoryProvider) {
    return new InAppBrowserAuthRepositoryImpl_Factory(templatesProvider, preferencesProvider, deviceAttributesProvider, contextProvider, accountsProviderProvider, okHttpClientFactoryProvider);
  }

  /**
   * newInstance() does not use the providers at all, so the caller must supply all six values.
   */
  public static InAppBrowserAuthRepositoryImpl newInstance(TemplateFactory templates, TalsatraPreferences preferences, DeviceAttributes deviceAttributes, Context context, AccountsProvider accountsProvider, TalsatraOkHttpClientFactory okHttpClientFactory) {
    return new InAppBrowserAuthRepositoryImpl(templates, preferences, deviceAttributes, context, accountsProvider, okHttpClientFactory);
  }
}
