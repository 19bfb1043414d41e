/*
 * Supplies Dagger with PendingFormsViewModel instances built from a form service, an offline form
 * manager factory, a session manager and an analytics service. Each provider is kept unresolved in
 * a final field. get() asks all four for a value on every call and passes them in constructor
 * order. create() builds the factory from providers, and newInstance() builds the view model
 * directly from resolved values.
 */
package com.talsatra.android.ui.viewmodels;

import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PendingFormsViewModel: each get() builds a new instance from the providers' current values.
 */
public final class PendingFormsViewModel_Factory implements Factory<PendingFormsViewModel> {
  private final Provider<FormService> formServiceProvider;

  private final Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public PendingFormsViewModel_Factory(Provider<FormService> formServiceProvider, Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider, Provider<SessionManager> sessionManagerProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    this.formServiceProvider = formServiceProvider;
    this.offlineFormManagerFactoryProvider = offlineFormManagerFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public PendingFormsViewModel get() {
    // Nothing is cached here: two get() calls ask every provider twice, so whether the two view
    // models share dependencies depends on the providers alone.
    return new PendingFormsViewModel(formServiceProvider.get(), offlineFormManagerFactoryProvider.get(), sessionManagerProvider.get(), analyticsServiceProvider.get());
  }

  public static PendingFormsViewModel_Factory create(Provider<FormService> formServiceProvider, Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider, Provider<SessionManager> sessionManagerProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    return new PendingFormsViewModel_Factory(formServiceProvider, offlineFormManagerFactoryProvider, sessionManagerProvider, analyticsServiceProvider);
  }

  /**
   * Mirrors get() without providers: the arguments go to the constructor unchanged and in the same
   * order.
   */
  public static PendingFormsViewModel newInstance(FormService formService, OfflineFormManagerFactory offlineFormManagerFactory, SessionManager sessionManager, AnalyticsService analyticsService) {
    return new PendingFormsViewModel(formService, offlineFormManagerFactory, sessionManager, analyticsService);
  }
}
