/*
 * Fills the fields of an already-built RecordSearchResultsActivity from sixteen providers. It
 * works down the class chain from AbstractTabsActivity through BaseTalsatraActivity and
 * SearchResultsActivity, and ends with the activity's own adapter factory. The constructor, which
 * the static create method wraps, only captures the providers. Each call to injectMembers then
 * pulls a value from every provider and hands it to the setter that owns that field. Three
 * providers share the SessionManager type but feed three different fields, so their positions in
 * the argument lists decide which field gets which value.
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
import com.talsatra.android.service.SearchService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.adapters.RecordsAdapterFactory;
import com.talsatra.android.widget.OfflineBannerController;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing RecordSearchResultsActivity, its parents' first.
 */
public final class RecordSearchResultsActivity_MembersInjector implements MembersInjector<RecordSearchResultsActivity> {
  /**
   * Feeds the AbstractTabsActivity app field, the first value set on every injection.
   */
  private final Provider<Application> appProvider;

  /**
   * First of three SessionManager providers; this one goes to the AbstractTabsActivity
   * sessionManager field, not to either session field.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiverImpl> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  /**
   * Second SessionManager provider, used for the session field set through
   * BaseTalsatraActivity_MembersInjector.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProviderProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * Third SessionManager provider, used for the session field set through
   * SearchResultsActivity_MembersInjector; each level's session is read from its own provider even
   * though all three share a type.
   */
  private final Provider<SessionManager> searchResultsActivitySessionProvider;

  private final Provider<SearchService> serviceProvider;

  /**
   * The only provider for a field declared on RecordSearchResultsActivity itself.
   */
  private final Provider<RecordsAdapterFactory> adapterFactoryProvider;

  /**
   * Stores the providers without calling get on any of them, so nothing is resolved until
   * injectMembers runs. Arguments bind by position, so swapping two SessionManager parameters
   * would still compile but would route sessions to the wrong fields.
   */
  public RecordSearchResultsActivity_MembersInjector(Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<NetworkChangeReceiverImpl> networkReceiverProvider, Provider<OfflineBannerController> offlineBannerControllerProvider, Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProviderProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider, Provider<TalsatraConfigurations> configurationsProvider, Provider<SessionManager> searchResultsActivitySessionProvider, Provider<SearchService> serviceProvider, Provider<RecordsAdapterFactory> adapterFactoryProvider) {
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
    this.searchResultsActivitySessionProvider = searchResultsActivitySessionProvider;
    this.serviceProvider = serviceProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  /**
   * Static factory that forwards its sixteen arguments unchanged, in the same order, to the
   * constructor.
   */
  public static MembersInjector<RecordSearchResultsActivity> create(Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<NetworkChangeReceiverImpl> networkReceiverProvider, Provider<OfflineBannerController> offlineBannerControllerProvider, Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProviderProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider, Provider<TalsatraConfigurations> configurationsProvider, Provider<SessionManager> searchResultsActivitySessionProvider, Provider<SearchService> serviceProvider, Provider<RecordsAdapterFactory> adapterFactoryProvider) {
    return new RecordSearchResultsActivity_MembersInjector(appProvider, sessionManagerProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProviderProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, searchResultsActivitySessionProvider, serviceProvider, adapterFactoryProvider);
  }

  /**
   * Each get call runs just before its setter, so a provider that throws leaves the fields above
   * it set and the ones below it unset. Every call asks all providers again, so injecting the same
   * activity twice may hand it new objects, depending on how each type is bound.
   */
  @Override
  public void injectMembers(RecordSearchResultsActivity instance) {
    // Ancestor fields come first: two AbstractTabsActivity fields, then eleven
    // BaseTalsatraActivity fields, then two from SearchResultsActivity.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
    BaseTalsatraActivity_MembersInjector.injectLock(instance, lockProvider.get());
    BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, offlineBannerControllerProvider.get());
    BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, intentProviderProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, offlineFormTableFactoryProvider.get());
    BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, configurationsProvider.get());
    // Reuses the parent injector's public static setter, so this class never writes
    // SearchResultsActivity's fields itself.
    SearchResultsActivity_MembersInjector.injectSession(instance, searchResultsActivitySessionProvider.get());
    SearchResultsActivity_MembersInjector.injectService(instance, serviceProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
  }

  /**
   * Public and static like the parent setters called above, so it can run without an injector
   * instance. It stores the value as given, with no null check.
   */
  public static void injectAdapterFactory(RecordSearchResultsActivity instance, RecordsAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
