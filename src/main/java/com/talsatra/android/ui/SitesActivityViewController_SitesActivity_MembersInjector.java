/*
 * Builds a Dagger MembersInjector for SitesActivity that holds 35 javax.inject Provider
 * references. On each injectMembers call it fetches one value from every provider and passes it,
 * with the activity, to a static inject method on one of four per-class injector helpers. The
 * static create method and the constructor only store the providers, and no provider is queried
 * until injectMembers runs. So create comes first, and injectMembers can then be called for each
 * activity instance. The final provider fields are shared by every injection done through one
 * injector object. Within injectMembers, fields are filled layer by layer, and each get() is
 * called just before its matching inject call.
 */
package com.talsatra.android.ui;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FirebaseRegistrationService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.SitesService;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.widget.OfflineBannerController;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector that fills the injectable fields of SitesActivity across four layers:
 * AbstractTabsActivity, BaseTalsatraActivity, AbstractLinkHandlingActivity and AbstractHomeActivity.
 */
public final class SitesActivityViewController_SitesActivity_MembersInjector implements MembersInjector<SitesActivityViewController.SitesActivity> {
  /**
   * Supplies the Application passed to AbstractTabsActivity.injectApp. It is the first provider
   * queried in injectMembers.
   */
  private final Provider<Application> appProvider;

  /**
   * Feeds only the AbstractTabsActivity session manager. The base, link-handling and home layers
   * read their SessionManager from their own fields, so whether all four layers see one object
   * depends entirely on what each provider returns.
   */
  private final Provider<SessionManager> tabsSessionManagerProvider;

  /**
   * Used only for BaseTalsatraActivity.injectAccounts. AbstractLinkHandlingActivity gets its
   * AccountsProvider from linkAccountsProvider instead.
   */
  private final Provider<AccountsProvider> baseAccountsProvider;

  /**
   * The only ActivityLock source in this injector. Its value goes to BaseTalsatraActivity through
   * injectLock.
   */
  private final Provider<ActivityLock> lockProvider;

  /**
   * The base layer's FormService. The link-handling and home layers each receive a FormService
   * from a different field.
   */
  private final Provider<FormService> baseFormServiceProvider;

  /**
   * Preferences for BaseTalsatraActivity only. AbstractHomeActivity is fed from
   * homePreferencesProvider.
   */
  private final Provider<TalsatraPreferences> basePreferencesProvider;

  /**
   * Each injectMembers call asks this provider for a NetworkChangeReceiver and hands it to the
   * base layer.
   */
  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  /**
   * SessionManager for the base layer's session field. It is injected after the offline banner
   * controller and before the intent provider.
   */
  private final Provider<SessionManager> baseSessionProvider;

  /**
   * Named for its value type. The field is a Provider whose get() returns an IntentProvider, which
   * injectIntentProvider receives.
   */
  private final Provider<IntentProvider> intentProvider;

  /**
   * AnalyticsService for the base layer. AbstractHomeActivity uses homeAnalyticsServiceProvider.
   */
  private final Provider<AnalyticsService> baseAnalyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  /**
   * TalsatraConfigurations, injected last in the base layer, just before the link-handling layer
   * starts.
   */
  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * Link-handling layer's SessionManager. It is the first value fetched for
   * AbstractLinkHandlingActivity.
   */
  private final Provider<SessionManager> linkSessionProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * AccountsProvider for the link-handling layer, distinct from baseAccountsProvider by field
   * though equal in type.
   */
  private final Provider<AccountsProvider> linkAccountsProvider;

  private final Provider<OAuthService> oAuthServiceProvider;

  /**
   * ReactFeatures for AbstractLinkHandlingActivity. homeReactFeaturesProvider serves the home
   * layer.
   */
  private final Provider<ReactFeatures> linkReactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  /**
   * FormService for the link-handling layer. It is the last value injected before the home layer
   * begins.
   */
  private final Provider<FormService> linkFormServiceProvider;

  /**
   * Supplies the Otto Bus. It is the first home-layer value fetched and the only Bus provider
   * here.
   */
  private final Provider<Bus> busProvider;

  private final Provider<ReactFeatures> homeReactFeaturesProvider;

  private final Provider<TalsatraPreferences> homePreferencesProvider;

  private final Provider<SitesService> sitesServiceProvider;

  /**
   * get() on this field returns the CacheControllerProvider object itself, which
   * injectCacheControllerProvider stores. No cache controller is resolved at injection time.
   */
  private final Provider<CacheControllerProvider> cacheControllerProvider;

  private final Provider<AnalyticsService> homeAnalyticsServiceProvider;

  private final Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;

  /**
   * Fourth and last SessionManager source, used only by AbstractHomeActivity.injectSessionManager.
   */
  private final Provider<SessionManager> homeSessionManagerProvider;

  private final Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider;

  /**
   * As with cacheControllerProvider, get() yields an AccountDataDbProvider instance for the home
   * layer's accountDataProvider field.
   */
  private final Provider<AccountDataDbProvider> accountDataProvider;

  /**
   * Supplies the androidx lifecycle ViewModelProvider.Factory that the home layer stores for
   * creating view models.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  /**
   * Last field, last constructor parameter and last injection. Its FormService goes to
   * AbstractHomeActivity.
   */
  private final Provider<FormService> homeFormServiceProvider;

  /**
   * Several parameters share a type: four SessionManager, three FormService, and two each of
   * AccountsProvider, ReactFeatures, TalsatraPreferences and AnalyticsService. Swapping two of the
   * same type still compiles but fills the wrong field, so keep this order in step with create and
   * with the calls in injectMembers.
   */
  public SitesActivityViewController_SitesActivity_MembersInjector(
      Provider<Application> appProvider, Provider<SessionManager> tabsSessionManagerProvider,
      Provider<AccountsProvider> baseAccountsProvider,
      Provider<ActivityLock> lockProvider,
      Provider<FormService> baseFormServiceProvider,
      Provider<TalsatraPreferences> basePreferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> baseSessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> baseAnalyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> linkSessionProvider, Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<AccountsProvider> linkAccountsProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<ReactFeatures> linkReactFeaturesProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FormService> linkFormServiceProvider, Provider<Bus> busProvider,
      Provider<ReactFeatures> homeReactFeaturesProvider,
      Provider<TalsatraPreferences> homePreferencesProvider,
      Provider<SitesService> sitesServiceProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<AnalyticsService> homeAnalyticsServiceProvider,
      Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider,
      Provider<SessionManager> homeSessionManagerProvider,
      Provider<DeviceStatusRepository> deviceStatusRepositoryProvider,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider,
      Provider<FormService> homeFormServiceProvider) {
    // The body only copies references. No get() runs here and no argument is checked, so a null
    // provider surfaces only when injectMembers calls get() on it.
    this.appProvider = appProvider;
    this.tabsSessionManagerProvider = tabsSessionManagerProvider;
    this.baseAccountsProvider = baseAccountsProvider;
    this.lockProvider = lockProvider;
    this.baseFormServiceProvider = baseFormServiceProvider;
    this.basePreferencesProvider = basePreferencesProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.offlineBannerControllerProvider = offlineBannerControllerProvider;
    this.baseSessionProvider = baseSessionProvider;
    this.intentProvider = intentProvider;
    this.baseAnalyticsServiceProvider = baseAnalyticsServiceProvider;
    this.offlineFormTableFactoryProvider = offlineFormTableFactoryProvider;
    this.configurationsProvider = configurationsProvider;
    this.linkSessionProvider = linkSessionProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.linkAccountsProvider = linkAccountsProvider;
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.linkReactFeaturesProvider = linkReactFeaturesProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.linkFormServiceProvider = linkFormServiceProvider;
    this.busProvider = busProvider;
    this.homeReactFeaturesProvider = homeReactFeaturesProvider;
    this.homePreferencesProvider = homePreferencesProvider;
    this.sitesServiceProvider = sitesServiceProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.homeAnalyticsServiceProvider = homeAnalyticsServiceProvider;
    this.firebaseRegistrationServiceProvider = firebaseRegistrationServiceProvider;
    this.homeSessionManagerProvider = homeSessionManagerProvider;
    this.deviceStatusRepositoryProvider = deviceStatusRepositoryProvider;
    this.sitesTaskRepositoryProvider = sitesTaskRepositoryProvider;
    this.accountDataProvider = accountDataProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customFontDownloadManagerProvider = customFontDownloadManagerProvider;
    this.homeFormServiceProvider = homeFormServiceProvider;
  }

  /**
   * Static factory with the same 35 parameters as the constructor. It performs no work beyond
   * construction, so each call returns a new injector holding the given providers.
   */
  public static MembersInjector<SitesActivityViewController.SitesActivity> create(
      Provider<Application> appProvider, Provider<SessionManager> tabsSessionManagerProvider,
      Provider<AccountsProvider> baseAccountsProvider,
      Provider<ActivityLock> lockProvider,
      Provider<FormService> baseFormServiceProvider,
      Provider<TalsatraPreferences> basePreferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> baseSessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> baseAnalyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> linkSessionProvider, Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<AccountsProvider> linkAccountsProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<ReactFeatures> linkReactFeaturesProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FormService> linkFormServiceProvider, Provider<Bus> busProvider,
      Provider<ReactFeatures> homeReactFeaturesProvider,
      Provider<TalsatraPreferences> homePreferencesProvider,
      Provider<SitesService> sitesServiceProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<AnalyticsService> homeAnalyticsServiceProvider,
      Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider,
      Provider<SessionManager> homeSessionManagerProvider,
      Provider<DeviceStatusRepository> deviceStatusRepositoryProvider,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider,
      Provider<FormService> homeFormServiceProvider) {
    // Arguments are matched to constructor parameters purely by position. For example, passing
    // linkSessionProvider in the ninth slot would compile and silently route it to the base
    // layer's session.
    return new SitesActivityViewController_SitesActivity_MembersInjector(appProvider, tabsSessionManagerProvider, baseAccountsProvider, lockProvider, baseFormServiceProvider, basePreferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, baseSessionProvider, intentProvider, baseAnalyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, linkSessionProvider, taskManagerProvider, fileManagerProvider, linkAccountsProvider, oAuthServiceProvider, linkReactFeaturesProvider, feedServiceProvider, linkFormServiceProvider, busProvider, homeReactFeaturesProvider, homePreferencesProvider, sitesServiceProvider, cacheControllerProvider, homeAnalyticsServiceProvider, firebaseRegistrationServiceProvider, homeSessionManagerProvider, deviceStatusRepositoryProvider, sitesTaskRepositoryProvider, accountDataProvider, viewModelFactoryProvider, customFontDownloadManagerProvider, homeFormServiceProvider);
  }

  /**
   * Fetches fresh values on every call. If a provider is unscoped, two activities injected through
   * this object get separate instances; if scoped, they share one.
   */
  @Override
  public void injectMembers(SitesActivityViewController.SitesActivity instance) {
    // Tabs layer first: Application, then its session manager. Each get() is evaluated right
    // before its inject call, so an exception from any provider leaves the fields already injected
    // set and all later ones untouched.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    AbstractTabsActivity_MembersInjector.injectSessionManager(instance, tabsSessionManagerProvider.get());
    // The BaseTalsatraActivity fields come next. Its session, accounts, form service, preferences
    // and analytics service come from the base-prefixed providers.
    BaseTalsatraActivity_MembersInjector.injectAccounts(instance, baseAccountsProvider.get());
    // ActivityLock sits between accounts and form service in the base layer. Its position only
    // matters if a provider's get() has side effects that depend on earlier calls.
    BaseTalsatraActivity_MembersInjector.injectLock(instance, lockProvider.get());
    BaseTalsatraActivity_MembersInjector.injectFormService(instance, baseFormServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectPreferences(instance, basePreferencesProvider.get());
    BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, offlineBannerControllerProvider.get());
    // The base session is injected after the network receiver and offline banner controller. It
    // comes from baseSessionProvider, not tabsSessionManagerProvider, even though both produce
    // SessionManager.
    BaseTalsatraActivity_MembersInjector.injectSession(instance, baseSessionProvider.get());
    BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, intentProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, baseAnalyticsServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, offlineFormTableFactoryProvider.get());
    BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, configurationsProvider.get());
    // The link-handling layer starts here. Its session, accounts, ReactFeatures and FormService
    // come from the link-prefixed fields, while task manager, file manager, OAuth service and feed
    // service come from providers used nowhere else.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, linkSessionProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, linkAccountsProvider.get());
    // OAuthService has a single provider and is injected only into AbstractLinkHandlingActivity.
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, linkReactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, linkFormServiceProvider.get());
    // The AbstractHomeActivity fields come last. The home-prefixed providers supply their own
    // ReactFeatures, TalsatraPreferences, AnalyticsService, SessionManager and FormService.
    AbstractHomeActivity_MembersInjector.injectBus(instance, busProvider.get());
    // The home layer's ReactFeatures is fetched separately from the link layer's. Both fields end
    // up on the same activity instance, possibly holding different objects.
    AbstractHomeActivity_MembersInjector.injectReactFeatures(instance, homeReactFeaturesProvider.get());
    AbstractHomeActivity_MembersInjector.injectPreferences(instance, homePreferencesProvider.get());
    // SitesService, DeviceStatusRepository, SitesTaskRepository and CustomFontDownloadManager each
    // have exactly one provider and reach only the home layer.
    AbstractHomeActivity_MembersInjector.injectSitesService(instance, sitesServiceProvider.get());
    AbstractHomeActivity_MembersInjector.injectCacheControllerProvider(instance, cacheControllerProvider.get());
    AbstractHomeActivity_MembersInjector.injectAnalyticsService(instance, homeAnalyticsServiceProvider.get());
    // FirebaseRegistrationService is fetched from its only provider and injected into the home
    // layer only.
    AbstractHomeActivity_MembersInjector.injectFirebaseRegistrationService(instance, firebaseRegistrationServiceProvider.get());
    // The last of the four SessionManager injections. After this line each layer's session field
    // has been set once in this call.
    AbstractHomeActivity_MembersInjector.injectSessionManager(instance, homeSessionManagerProvider.get());
    AbstractHomeActivity_MembersInjector.injectDeviceStatusRepository(instance, deviceStatusRepositoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectSitesTaskRepository(instance, sitesTaskRepositoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectAccountDataProvider(instance, accountDataProvider.get());
    // The ViewModelProvider.Factory is injected before the font download manager and the final
    // FormService. No later step in this method reads it.
    AbstractHomeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
    // Final step. When this returns normally, all 35 providers have been queried exactly once for
    // this instance.
    AbstractHomeActivity_MembersInjector.injectFormService(instance, homeFormServiceProvider.get());
  }
}
