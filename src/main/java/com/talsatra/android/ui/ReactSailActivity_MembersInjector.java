/*
 * Copies dependencies into a ReactSailActivity by reading thirty-one javax.inject providers and
 * assigning each result to a field. The constructor only stores the providers. They are read when
 * injectMembers runs, so each call fetches its values from them again. injectMembers first calls
 * the static helpers of the AbstractTabsActivity, BaseTalsatraActivity and
 * AbstractLinkHandlingActivity injectors, then this class's own static helpers, each of which
 * assigns one field directly. The public helpers can also be called alone to set a single field
 * without touching the rest.
 */
package com.talsatra.android.ui;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.widget.OfflineBannerController;
import com.facebook.react.ReactInstanceManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so a component can fill an activity object that already
 * exists; nothing in this class constructs the activity, it only writes fields on the instance it
 * is given.
 */
public final class ReactSailActivity_MembersInjector implements MembersInjector<ReactSailActivity> {
  /**
   * Fields keep the same order as the constructor parameters and the calls in injectMembers: the
   * first two feed the AbstractTabsActivity helpers, the next eleven the BaseTalsatraActivity
   * helpers, the next eight the AbstractLinkHandlingActivity helpers, and the last ten this
   * class's own helpers.
   */
  private final Provider<Application> appProvider;

  /**
   * First of three SessionManager providers; sessionProvider and sessionProvider2 have the same
   * type but feed different helper calls, so whether all three hand out one object depends on how
   * the binding is scoped, not on this class.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * AccountsProvider also appears three times, with accountsProvider2 and accountsProvider3; each
   * is read by its own get() call, one per helper.
   */
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  /**
   * One of three FormService providers; formServiceProvider2 goes to the link-handling helper and
   * formServiceProvider3 to this class's injectFormService.
   */
  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  /**
   * analyticsServiceProvider2 has the same type; this one goes to the BaseTalsatraActivity helper,
   * the other to this class's injectAnalyticsService.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  private final Provider<SessionManager> sessionProvider2;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AccountsProvider> accountsProvider2;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> formServiceProvider2;

  private final Provider<AccountsProvider> accountsProvider3;

  private final Provider<CacheControllerProvider> cacheProvider;

  private final Provider<AccountDataDbProvider> accountDataProvider;

  private final Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<FormService> formServiceProvider3;

  private final Provider<AnalyticsService> analyticsServiceProvider2;

  /**
   * Otto event bus provider; its value is the last one assigned in injectMembers.
   */
  private final Provider<Bus> busProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector creates no dependency,
   * and a provider that fails does so only later, inside injectMembers.
   */
  public ReactSailActivity_MembersInjector(Provider<Application> appProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> sessionProvider2, Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<AccountsProvider> accountsProvider2,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<ReactFeatures> reactFeaturesProvider, Provider<FeedService> feedServiceProvider,
      Provider<FormService> formServiceProvider2,
      Provider<AccountsProvider> accountsProvider3,
      Provider<CacheControllerProvider> cacheProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Resources> resourcesProvider,
      Provider<FormService> formServiceProvider3,
      Provider<AnalyticsService> analyticsServiceProvider2, Provider<Bus> busProvider) {
    // Assignments follow parameter position, not type. Because several parameters share a type,
    // for example three Provider<SessionManager> values, swapping two of them still compiles but
    // routes the wrong provider to a field.
    this.appProvider = appProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountsProvider = accountsProvider;
    this.lockProvider = lockProvider;
    this.formServiceProvider = formServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.offlineBannerControllerProvider = offlineBannerControllerProvider;
    this.sessionProvider = sessionProvider;
    this.intentProvider = intentProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.offlineFormTableFactoryProvider = offlineFormTableFactoryProvider;
    this.configurationsProvider = configurationsProvider;
    this.sessionProvider2 = sessionProvider2;
    this.taskManagerProvider = taskManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.accountsProvider2 = accountsProvider2;
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.reactFeaturesProvider = reactFeaturesProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.formServiceProvider2 = formServiceProvider2;
    this.accountsProvider3 = accountsProvider3;
    this.cacheProvider = cacheProvider;
    this.accountDataProvider = accountDataProvider;
    this.offlineFormManagerFactoryProvider = offlineFormManagerFactoryProvider;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.formServiceProvider3 = formServiceProvider3;
    this.analyticsServiceProvider2 = analyticsServiceProvider2;
    this.busProvider = busProvider;
  }

  /**
   * Static factory that forwards its arguments, in the same order, to the constructor and returns
   * the result typed as the MembersInjector interface.
   */
  public static MembersInjector<ReactSailActivity> create(Provider<Application> appProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> sessionProvider2, Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<AccountsProvider> accountsProvider2,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<ReactFeatures> reactFeaturesProvider, Provider<FeedService> feedServiceProvider,
      Provider<FormService> formServiceProvider2,
      Provider<AccountsProvider> accountsProvider3,
      Provider<CacheControllerProvider> cacheProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Resources> resourcesProvider,
      Provider<FormService> formServiceProvider3,
      Provider<AnalyticsService> analyticsServiceProvider2, Provider<Bus> busProvider) {
    // Positional order must match the constructor exactly; passing accountsProvider2 in the slot
    // of accountsProvider3, for instance, type-checks yet would hand the link-handling provider to
    // this class's own accountsProvider field.
    return new ReactSailActivity_MembersInjector(appProvider, sessionManagerProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, sessionProvider2, taskManagerProvider, fileManagerProvider, accountsProvider2, oAuthServiceProvider, reactFeaturesProvider, feedServiceProvider, formServiceProvider2, accountsProvider3, cacheProvider, accountDataProvider, offlineFormManagerFactoryProvider, reactInstanceManagerProvider, viewModelFactoryProvider, resourcesProvider, formServiceProvider3, analyticsServiceProvider2, busProvider);
  }

  /**
   * Each line calls get() once and passes the value straight to a static helper. A provider that
   * throws stops the sequence, leaving the fields set by earlier lines in place and the later ones
   * unset.
   */
  @Override
  public void injectMembers(ReactSailActivity instance) {
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
    BaseTalsatraActivity_MembersInjector.injectLock(instance, lockProvider.get());
    BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, offlineBannerControllerProvider.get());
    BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, intentProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, offlineFormTableFactoryProvider.get());
    BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, configurationsProvider.get());
    // Reads sessionProvider2 instead of reusing the SessionManager fetched for the
    // BaseTalsatraActivity helper, so the two fields may hold different objects unless the binding
    // is scoped.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider2.get());
    // From here on the helpers are this class's own and write fields reached through the
    // ReactSailActivity reference.
    injectAccountsProvider(instance, accountsProvider3.get());
    injectCacheProvider(instance, cacheProvider.get());
    injectAccountDataProvider(instance, accountDataProvider.get());
    injectOfflineFormManagerFactory(instance, offlineFormManagerFactoryProvider.get());
    injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectFormService(instance, formServiceProvider3.get());
    injectAnalyticsService(instance, analyticsServiceProvider2.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Assigns without any check, so a null argument is stored as-is. The field must be visible from
   * package com.talsatra.android.ui because it is written directly rather than through a setter;
   * the other helpers below follow the same rule.
   */
  public static void injectAccountsProvider(ReactSailActivity instance,
      AccountsProvider accountsProvider) {
    instance.accountsProvider = accountsProvider;
  }

  public static void injectCacheProvider(ReactSailActivity instance,
      CacheControllerProvider cacheProvider) {
    instance.cacheProvider = cacheProvider;
  }

  public static void injectAccountDataProvider(ReactSailActivity instance,
      AccountDataDbProvider accountDataProvider) {
    instance.accountDataProvider = accountDataProvider;
  }

  public static void injectOfflineFormManagerFactory(ReactSailActivity instance,
      OfflineFormManagerFactory offlineFormManagerFactory) {
    instance.offlineFormManagerFactory = offlineFormManagerFactory;
  }

  public static void injectReactInstanceManager(ReactSailActivity instance,
      ReactInstanceManager reactInstanceManager) {
    instance.reactInstanceManager = reactInstanceManager;
  }

  /**
   * Stores the androidx ViewModelProvider.Factory, the type that creates ViewModel instances when
   * asked for one.
   */
  public static void injectViewModelFactory(ReactSailActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectResources(ReactSailActivity instance, Resources resources) {
    instance.resources = resources;
  }

  /**
   * This class's own injectFormService, separate from the BaseTalsatraActivity and
   * AbstractLinkHandlingActivity helpers of the same name, which injectMembers calls with their
   * class names.
   */
  public static void injectFormService(ReactSailActivity instance, FormService formService) {
    instance.formService = formService;
  }

  public static void injectAnalyticsService(ReactSailActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * Only stores the reference; nothing here registers the activity on the bus.
   */
  public static void injectBus(ReactSailActivity instance, Bus bus) {
    instance.bus = bus;
  }
}
