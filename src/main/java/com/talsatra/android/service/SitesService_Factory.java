/*
 * Builds SitesService for the dependency graph from seven providers kept since construction. No
 * provider is read until get(), which reads each one once. The values go in the constructor's
 * order: session, templates, preferences, device attributes, accounts, bus and the OkHttp client
 * factory. The factory caches nothing, so repeated get() calls give distinct services.
 */
package com.talsatra.android.service;

import com.squareup.otto.Bus;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for SitesService: each get() builds a new instance from the providers' current values.
 */
public final class SitesService_Factory implements Factory<SitesService> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TemplateFactory> templateFactoryProvider;

  private final Provider<TalsatraPreferences> talsatraPreferencesProvider;

  private final Provider<DeviceAttributes> deviceAttributesProvider;

  /**
   * Holds a Provider of AccountsProvider, not the AccountsProvider itself. get() unwraps it to the
   * object that SitesService asks for the current account.
   */
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<Bus> busProvider;

  private final Provider<TalsatraOkHttpClientFactory> talsatraOkHttpClientFactoryProvider;

  public SitesService_Factory(Provider<SessionManager> sessionManagerProvider, Provider<TemplateFactory> templateFactoryProvider, Provider<TalsatraPreferences> talsatraPreferencesProvider, Provider<DeviceAttributes> deviceAttributesProvider, Provider<AccountsProvider> accountsProvider, Provider<Bus> busProvider, Provider<TalsatraOkHttpClientFactory> talsatraOkHttpClientFactoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.templateFactoryProvider = templateFactoryProvider;
    this.talsatraPreferencesProvider = talsatraPreferencesProvider;
    this.deviceAttributesProvider = deviceAttributesProvider;
    this.accountsProvider = accountsProvider;
    this.busProvider = busProvider;
    this.talsatraOkHttpClientFactoryProvider = talsatraOkHttpClientFactoryProvider;
  }

  @Override
  public SitesService get() {
    // All seven arguments have distinct types, so passing them out of the constructor's order
    // would not compile. A new dependency needs its own provider field, a constructor parameter
    // here and a matching position in this call.
    return new SitesService(sessionManagerProvider.get(), templateFactoryProvider.get(), talsatraPreferencesProvider.get(), deviceAttributesProvider.get(), accountsProvider.get(), busProvider.get(), talsatraOkHttpClientFactoryProvider.get());
  }

  /**
   * Returns a fresh factory over the given providers on each call.
   */
  public static SitesService_Factory create(Provider<SessionManager> sessionManagerProvider, Provider<TemplateFactory> templateFactoryProvider, Provider<TalsatraPreferences> talsatraPreferencesProvider, Provider<DeviceAttributes> deviceAttributesProvider, Provider<AccountsProvider> accountsProvider, Provider<Bus> busProvider, Provider<TalsatraOkHttpClientFactory> talsatraOkHttpClientFactoryProvider) {
    return new SitesService_Factory(sessionManagerProvider, templateFactoryProvider, talsatraPreferencesProvider, deviceAttributesProvider, accountsProvider, busProvider, talsatraOkHttpClientFactoryProvider);
  }

  /**
   * Builds directly from ready values. The parameter named accounts is the AccountsProvider.
   */
  public static SitesService newInstance(SessionManager sessionManager, TemplateFactory templateFactory, TalsatraPreferences talsatraPreferences, DeviceAttributes deviceAttributes, AccountsProvider accounts, Bus bus, TalsatraOkHttpClientFactory talsatraOkHttpClientFactory) {
    return new SitesService(sessionManager, templateFactory, talsatraPreferences, deviceAttributes, accounts, bus, talsatraOkHttpClientFactory);
  }
}
