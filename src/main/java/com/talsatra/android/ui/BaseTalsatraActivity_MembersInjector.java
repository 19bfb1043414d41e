/*
 * Sets the dependency fields of a BaseTalsatraActivity that already exists, one value per field,
 * each taken from a provider held for that field. The constructor, or the static create factory,
 * takes the thirteen providers in one fixed order. injectMembers then calls each provider once and
 * assigns its value: first the two fields of AbstractTabsActivity, through that class's injector,
 * then this class's eleven. The static per-field methods are public, so the injector of each
 * subclass, such as the chart drilldown screen's, can set these same fields on its own instance
 * without repeating the assignments.
 */
package com.talsatra.android.ui;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.widget.OfflineBannerController;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing BaseTalsatraActivity, its parents' first.
 */
public final class BaseTalsatraActivity_MembersInjector implements MembersInjector<BaseTalsatraActivity> {
  /**
   * Feeds AbstractTabsActivity's app field, not one of this class's; see injectMembers.
   */
  private final Provider<Application> appProvider;

  /**
   * Feeds AbstractTabsActivity's sessionManager field. The sessionProvider below has the same type
   * but feeds this class's session field, so they are separate providers for separate fields.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  /**
   * Feeds BaseTalsatraActivity's own session field; see the note at sessionManagerProvider.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProviderProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * Parameters are matched by position. The two SessionManager providers share a type, so swapping
   * them still compiles but sends each value to the other's field.
   */
  public BaseTalsatraActivity_MembersInjector(Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<NetworkChangeReceiver> networkReceiverProvider, Provider<OfflineBannerController> offlineBannerControllerProvider, Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProviderProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider, Provider<TalsatraConfigurations> configurationsProvider) {
    this.appProvider = appProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountsProvider = accountsProvider;
    this.lockProvider = lockProvider;
    this.formServiceProvider = formServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.offlineBannerControllerProvider = offlineBannerControllerProvider;
    this.sessionProvider = sessionProvider;
    this.intentProviderProvider = intentProviderProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.offlineFormTableFactoryProvider = offlineFormTableFactoryProvider;
    this.configurationsProvider = configurationsProvider;
  }

  /**
   * Takes the same arguments, in the same order, as the constructor and only forwards them.
   */
  public static MembersInjector<BaseTalsatraActivity> create(Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<NetworkChangeReceiver> networkReceiverProvider, Provider<OfflineBannerController> offlineBannerControllerProvider, Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProviderProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider, Provider<TalsatraConfigurations> configurationsProvider) {
    return new BaseTalsatraActivity_MembersInjector(appProvider, sessionManagerProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProviderProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider);
  }

  @Override
  public void injectMembers(BaseTalsatraActivity instance) {
    // The parent class's fields go first, so assignment follows the class chain from the top down.
    // Each get() runs here, on every call, not when the injector is built.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // From here on, each assignment goes through this class's own static method.
    injectAccounts(instance, accountsProvider.get());
    injectLock(instance, lockProvider.get());
    injectFormService(instance, formServiceProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNetworkReceiver(instance, networkReceiverProvider.get());
    injectOfflineBannerController(instance, offlineBannerControllerProvider.get());
    injectSession(instance, sessionProvider.get());
    injectIntentProvider(instance, intentProviderProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectOfflineFormTableFactory(instance, offlineFormTableFactoryProvider.get());
    // configurations is the last field set. Once injectMembers returns, all eleven of this class's
    // fields and the two inherited ones hold their provider values.
    injectConfigurations(instance, configurationsProvider.get());
  }

  /**
   * Assigns straight to the package-private field, which is why the injector sits in the same
   * package. A null value is stored as is, with no check.
   */
  public static void injectAccounts(BaseTalsatraActivity instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  /**
   * If the provider hands out null, the activity's onResume and onPause skip the lock, since both
   * test it for null first.
   */
  public static void injectLock(BaseTalsatraActivity instance, ActivityLock lock) {
    instance.lock = lock;
  }

  public static void injectFormService(BaseTalsatraActivity instance, FormService formService) {
    instance.formService = formService;
  }

  public static void injectPreferences(BaseTalsatraActivity instance, TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectNetworkReceiver(BaseTalsatraActivity instance, NetworkChangeReceiver networkReceiver) {
    instance.networkReceiver = networkReceiver;
  }

  public static void injectOfflineBannerController(BaseTalsatraActivity instance, OfflineBannerController offlineBannerController) {
    instance.offlineBannerController = offlineBannerController;
  }

  public static void injectSession(BaseTalsatraActivity instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectIntentProvider(BaseTalsatraActivity instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  public static void injectAnalyticsService(BaseTalsatraActivity instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectOfflineFormTableFactory(BaseTalsatraActivity instance, OfflineFormTableFactory offlineFormTableFactory) {
    instance.offlineFormTableFactory = offlineFormTableFactory;
  }

  public static void injectConfigurations(BaseTalsatraActivity instance, TalsatraConfigurations configurations) {
    instance.configurations = configurations;
  }
}
