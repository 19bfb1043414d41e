/*
 * Builds FormService for the component: create() stores eleven providers, and each get() makes a
 * new service. Nine of them are resolved when get() runs, so the service keeps those values for
 * its lifetime. The session manager provider and the request factory provider are passed through
 * unresolved, so the service can ask them for a current object each time it needs one. newInstance
 * takes the same mix of values and providers for construction outside the component.
 */
package com.talsatra.android.service;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.OfflineFormManagerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.springframework.http.client.ClientHttpRequestFactory;

/**
 * Dagger factory for FormService: each get() builds a new instance from the providers' current values.
 */
public final class FormService_Factory implements Factory<FormService> {
  private final Provider<TemplateFactory> templatesProvider;

  /**
   * Its value is never taken in this factory. The provider itself goes to the service's
   * sessionProvider parameter.
   */
  private final Provider<SessionManager> sessionProviderProvider;

  private final Provider<DeviceAttributes> deviceAttributesProvider;

  private final Provider<AccountDataDbProvider> accountDataProviderProvider;

  private final Provider<AccountsProvider> accountProviderProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CacheControllerProvider> cacheControllerProviderProvider;

  private final Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider;

  /**
   * Like sessionProviderProvider, this is passed as the provider itself. A request factory is
   * obtained only when the service calls get() on it.
   */
  private final Provider<ClientHttpRequestFactory> requestFactoryProviderProvider;

  /**
   * This one is resolved in get(), so the service receives a single attachments extractor provider
   * object, not a Dagger Provider.
   */
  private final Provider<ModernUiAttachmentsExtractorProvider> attachmentsExtractorProviderProvider;

  /**
   * Only stores the providers. No dependency is created until get() runs.
   */
  public FormService_Factory(Provider<TemplateFactory> templatesProvider, Provider<SessionManager> sessionProviderProvider, Provider<DeviceAttributes> deviceAttributesProvider, Provider<AccountDataDbProvider> accountDataProviderProvider, Provider<AccountsProvider> accountProviderProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<CacheControllerProvider> cacheControllerProviderProvider, Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider, Provider<ClientHttpRequestFactory> requestFactoryProviderProvider, Provider<ModernUiAttachmentsExtractorProvider> attachmentsExtractorProviderProvider) {
    this.templatesProvider = templatesProvider;
    this.sessionProviderProvider = sessionProviderProvider;
    this.deviceAttributesProvider = deviceAttributesProvider;
    this.accountDataProviderProvider = accountDataProviderProvider;
    this.accountProviderProvider = accountProviderProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.cacheControllerProviderProvider = cacheControllerProviderProvider;
    this.offlineFormManagerFactoryProvider = offlineFormManagerFactoryProvider;
    this.requestFactoryProviderProvider = requestFactoryProviderProvider;
    this.attachmentsExtractorProviderProvider = attachmentsExtractorProviderProvider;
  }

  @Override
  public FormService get() {
    // Arguments follow the constructor's order; the second and tenth are the unresolved providers.
    // Replacing either with a get() call would not match the constructor, which takes a Provider
    // in both positions as newInstance shows. It would also fix one value for the service's whole
    // lifetime.
    return new FormService(templatesProvider.get(), sessionProviderProvider, deviceAttributesProvider.get(), accountDataProviderProvider.get(), accountProviderProvider.get(), preferencesProvider.get(), analyticsServiceProvider.get(), cacheControllerProviderProvider.get(), offlineFormManagerFactoryProvider.get(), requestFactoryProviderProvider, attachmentsExtractorProviderProvider.get());
  }

  /**
   * Keeps the given providers without calling any of them, so nothing is resolved until get()
   * runs.
   */
  public static FormService_Factory create(Provider<TemplateFactory> templatesProvider, Provider<SessionManager> sessionProviderProvider, Provider<DeviceAttributes> deviceAttributesProvider, Provider<AccountDataDbProvider> accountDataProviderProvider, Provider<AccountsProvider> accountProviderProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<CacheControllerProvider> cacheControllerProviderProvider, Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider, Provider<ClientHttpRequestFactory> requestFactoryProviderProvider, Provider<ModernUiAttachmentsExtractorProvider> attachmentsExtractorProviderProvider) {
    return new FormService_Factory(templatesProvider, sessionProviderProvider, deviceAttributesProvider, accountDataProviderProvider, accountProviderProvider, preferencesProvider, analyticsServiceProvider, cacheControllerProviderProvider, offlineFormManagerFactoryProvider, requestFactoryProviderProvider, attachmentsExtractorProviderProvider);
  }

  /**
   * Builds a service without the factory. The caller must pass ready values for nine parameters
   * and providers for sessionProvider and requestFactoryProvider, in the constructor's order.
   */
  public static FormService newInstance(TemplateFactory templates, Provider<SessionManager> sessionProvider, DeviceAttributes deviceAttributes, AccountDataDbProvider accountDataProvider, AccountsProvider accountProvider, TalsatraPreferences preferences, AnalyticsService analyticsService, CacheControllerProvider cacheControllerProvider, OfflineFormManagerFactory offlineFormManagerFactory, Provider<ClientHttpRequestFactory> requestFactoryProvider, ModernUiAttachmentsExtractorProvider attachmentsExtractorProvider) {
    return new FormService(templates, sessionProvider, deviceAttributes, accountDataProvider, accountProvider, preferences, analyticsService, cacheControllerProvider, offlineFormManagerFactory, requestFactoryProvider, attachmentsExtractorProvider);
  }
}
