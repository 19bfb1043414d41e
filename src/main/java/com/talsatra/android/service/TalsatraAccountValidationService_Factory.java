/*
 * Builds TalsatraAccountValidationService objects for Dagger from eleven providers, one for each
 * constructor argument. The constructor and create() only store the providers, and nothing is
 * resolved until get(). get() asks every provider for its value in the constructor's argument
 * order and passes the results straight in. newInstance() skips the providers for callers that
 * already hold the eleven values. This class keeps no service or dependency of its own, so whether
 * two services share a dependency rests on that dependency's provider.
 */
package com.talsatra.android.service;

import android.content.Context;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for TalsatraAccountValidationService: each get() builds a new instance from the providers' current values.
 */
public final class TalsatraAccountValidationService_Factory implements Factory<TalsatraAccountValidationService> {
  /**
   * Stored, not called. Each provider here is asked for its value only inside get(), so building
   * the factory builds none of the service's dependencies.
   */
  private final Provider<TemplateFactory> templateFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<TalsatraPreferences> talsatraPreferencesProvider;

  private final Provider<DeviceAttributes> deviceAttributesProvider;

  private final Provider<Context> applicationProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<SitesService> sitesServiceProvider;

  private final Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;

  private final Provider<TalsatraOkHttpClientFactory> talsatraOkHttpClientFactoryProvider;

  private final Provider<TalsatraConfigurations> talsatraConfigurationosProvider;

  /**
   * Takes the providers in the same order as the service's constructor takes their values, so each
   * stored provider lines up with the argument it feeds in get().
   */
  public TalsatraAccountValidationService_Factory(Provider<TemplateFactory> templateFactoryProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<TalsatraPreferences> talsatraPreferencesProvider, Provider<DeviceAttributes> deviceAttributesProvider, Provider<Context> applicationProvider, Provider<FeedService> feedServiceProvider, Provider<SitesService> sitesServiceProvider, Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider, Provider<TalsatraOkHttpClientFactory> talsatraOkHttpClientFactoryProvider, Provider<TalsatraConfigurations> talsatraConfigurationosProvider) {
    this.templateFactoryProvider = templateFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountsProvider = accountsProvider;
    this.talsatraPreferencesProvider = talsatraPreferencesProvider;
    this.deviceAttributesProvider = deviceAttributesProvider;
    this.applicationProvider = applicationProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.sitesServiceProvider = sitesServiceProvider;
    this.firebaseRegistrationServiceProvider = firebaseRegistrationServiceProvider;
    this.talsatraOkHttpClientFactoryProvider = talsatraOkHttpClientFactoryProvider;
    this.talsatraConfigurationosProvider = talsatraConfigurationosProvider;
  }

  @Override
  public TalsatraAccountValidationService get() {
    // Calls the eleven providers left to right, once each per call. A provider that makes a new
    // object gives this service its own copy, and a provider bound to one shared object passes
    // that same object to every service built. If a provider throws, the build stops and no
    // service is made.
    return new TalsatraAccountValidationService(templateFactoryProvider.get(), sessionManagerProvider.get(), accountsProvider.get(), talsatraPreferencesProvider.get(), deviceAttributesProvider.get(), applicationProvider.get(), feedServiceProvider.get(), sitesServiceProvider.get(), firebaseRegistrationServiceProvider.get(), talsatraOkHttpClientFactoryProvider.get(), talsatraConfigurationosProvider.get());
  }

  /**
   * Static counterpart of the constructor. It wraps the providers without resolving any of them.
   */
  public static TalsatraAccountValidationService_Factory create(Provider<TemplateFactory> templateFactoryProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<TalsatraPreferences> talsatraPreferencesProvider, Provider<DeviceAttributes> deviceAttributesProvider, Provider<Context> applicationProvider, Provider<FeedService> feedServiceProvider, Provider<SitesService> sitesServiceProvider, Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider, Provider<TalsatraOkHttpClientFactory> talsatraOkHttpClientFactoryProvider, Provider<TalsatraConfigurations> talsatraConfigurationosProvider) {
    return new TalsatraAccountValidationService_Factory(templateFactoryProvider, sessionManagerProvider, accountsProvider, talsatraPreferencesProvider, deviceAttributesProvider, applicationProvider, feedServiceProvider, sitesServiceProvider, firebaseRegistrationServiceProvider, talsatraOkHttpClientFactoryProvider, talsatraConfigurationosProvider);
  }

  /**
   * Builds a service from values the caller has already resolved, bypassing every provider. The
   * arguments go to the constructor unchanged and in the order given.
   */
  public static TalsatraAccountValidationService newInstance(TemplateFactory templateFactory, SessionManager sessionManager, AccountsProvider accounts, TalsatraPreferences talsatraPreferences, DeviceAttributes deviceAttributes, Context application, FeedService feedService, SitesService sitesService, FirebaseRegistrationService firebaseRegistrationService, TalsatraOkHttpClientFactory talsatraOkHttpClientFactory, TalsatraConfigurations talsatraConfigurationos) {
    return new TalsatraAccountValidationService(templateFactory, sessionManager, accounts, talsatraPreferences, deviceAttributes, application, feedService, sitesService, firebaseRegistrationService, talsatraOkHttpClientFactory, talsatraConfigurationos);
  }
}
