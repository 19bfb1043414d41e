/*
 * Fills an existing SitesHomeActivity with all thirty-seven injected fields of its class chain.
 * The constructor or create takes one Provider per field. injectMembers then goes level by level,
 * from AbstractTabsActivity through BaseTalsatraActivity, AbstractLinkHandlingActivity and
 * AbstractHomeActivity down to SitesHomeActivity, handing each value to the static setter of the
 * injector that owns the field. Only fileService and preferences are set by setters declared here.
 * SitesHomeActivity reads fileService in onCreate, so injection has to happen before onCreate
 * reaches fetchAvatar.
 */
package com.talsatra.android.ui;

import android.app.Application;
import com.squareup.otto.Bus;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.inject.DaggerViewModelFactory;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FileService;
import com.talsatra.android.service.FirebaseRegistrationService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.SitesService;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.widget.OfflineBannerController;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing SitesHomeActivity, its parents' first.
 */
public final class SitesHomeActivity_MembersInjector implements MembersInjector<SitesHomeActivity> {
  /**
   * There is one provider per injected field, listed in the order injectMembers uses them; the
   * first two feed AbstractTabsActivity's fields.
   */
  private final Provider<Application> appProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * This provider and the ten after it, through configurationsProvider, feed
   * BaseTalsatraActivity's eleven fields.
   */
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiverImpl> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  /**
   * Feeds BaseTalsatraActivity's session field. SessionManager recurs in sessionManagerProvider,
   * abstractLinkHandlingActivitySessionProvider and abstractHomeActivitySessionManagerProvider,
   * each for a different class's field.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProviderProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * Starts the eight providers for AbstractLinkHandlingActivity's fields. Several repeat a type
   * already fed above (SessionManager, AccountsProvider, FormService) because that class declares
   * its own fields of those types.
   */
  private final Provider<SessionManager> abstractLinkHandlingActivitySessionProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AccountsProvider> abstractLinkHandlingActivityAccountsProvider;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> abstractLinkHandlingActivityFormServiceProvider;

  /**
   * Starts the fourteen providers for AbstractHomeActivity's fields. ReactFeatures,
   * TalsatraPreferences, AnalyticsService, SessionManager and FormService each appear again here,
   * for that class's own fields.
   */
  private final Provider<Bus> busProvider;

  private final Provider<ReactFeatures> abstractHomeActivityReactFeaturesProvider;

  private final Provider<TalsatraPreferences> abstractHomeActivityPreferencesProvider;

  private final Provider<SitesService> sitesServiceProvider;

  private final Provider<CacheControllerProvider> cacheControllerProviderProvider;

  private final Provider<AnalyticsService> abstractHomeActivityAnalyticsServiceProvider;

  private final Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;

  private final Provider<SessionManager> abstractHomeActivitySessionManagerProvider;

  private final Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider;

  private final Provider<AccountDataDbProvider> accountDataProviderProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  private final Provider<FormService> abstractHomeActivityFormServiceProvider;

  /**
   * The last two providers feed the fields SitesHomeActivity declares itself. The activity passes
   * fileService to its avatar download and to fetchSitesLogo.
   */
  private final Provider<FileService> fileServiceProvider;

  /**
   * Feeds SitesHomeActivity's preferences field, which is separate from the BaseTalsatraActivity
   * and AbstractHomeActivity fields fed through preferencesProvider and
   * abstractHomeActivityPreferencesProvider.
   */
  private final Provider<TalsatraPreferences> sitesHomeActivityPreferencesProvider;

  /**
   * Takes the thirty-seven providers by position, in the same order as the fields. Because many
   * share a type, swapping two FormService providers, for example, still compiles and silently
   * sends each value to the other class's field.
   */
  public SitesHomeActivity_MembersInjector(Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<NetworkChangeReceiverImpl> networkReceiverProvider, Provider<OfflineBannerController> offlineBannerControllerProvider, Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProviderProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider, Provider<TalsatraConfigurations> configurationsProvider, Provider<SessionManager> abstractLinkHandlingActivitySessionProvider, Provider<TaskManager> taskManagerProvider, Provider<FileManager> fileManagerProvider, Provider<AccountsProvider> abstractLinkHandlingActivityAccountsProvider, Provider<OAuthService> oAuthServiceProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<FeedService> feedServiceProvider, Provider<FormService> abstractLinkHandlingActivityFormServiceProvider, Provider<Bus> busProvider, Provider<ReactFeatures> abstractHomeActivityReactFeaturesProvider, Provider<TalsatraPreferences> abstractHomeActivityPreferencesProvider, Provider<SitesService> sitesServiceProvider, Provider<CacheControllerProvider> cacheControllerProviderProvider, Provider<AnalyticsService> abstractHomeActivityAnalyticsServiceProvider, Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider, Provider<SessionManager> abstractHomeActivitySessionManagerProvider, Provider<DeviceStatusRepository> deviceStatusRepositoryProvider, Provider<SitesTaskRepository> sitesTaskRepositoryProvider, Provider<AccountDataDbProvider> accountDataProviderProvider, Provider<DaggerViewModelFactory> viewModelFactoryProvider, Provider<CustomFontDownloadManager> customFontDownloadManagerProvider, Provider<FormService> abstractHomeActivityFormServiceProvider, Provider<FileService> fileServiceProvider, Provider<TalsatraPreferences> sitesHomeActivityPreferencesProvider) {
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
    this.abstractLinkHandlingActivitySessionProvider = abstractLinkHandlingActivitySessionProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.abstractLinkHandlingActivityAccountsProvider = abstractLinkHandlingActivityAccountsProvider;
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.reactFeaturesProvider = reactFeaturesProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.abstractLinkHandlingActivityFormServiceProvider = abstractLinkHandlingActivityFormServiceProvider;
    this.busProvider = busProvider;
    this.abstractHomeActivityReactFeaturesProvider = abstractHomeActivityReactFeaturesProvider;
    this.abstractHomeActivityPreferencesProvider = abstractHomeActivityPreferencesProvider;
    this.sitesServiceProvider = sitesServiceProvider;
    this.cacheControllerProviderProvider = cacheControllerProviderProvider;
    this.abstractHomeActivityAnalyticsServiceProvider = abstractHomeActivityAnalyticsServiceProvider;
    this.firebaseRegistrationServiceProvider = firebaseRegistrationServiceProvider;
    this.abstractHomeActivitySessionManagerProvider = abstractHomeActivitySessionManagerProvider;
    this.deviceStatusRepositoryProvider = deviceStatusRepositoryProvider;
    this.sitesTaskRepositoryProvider = sitesTaskRepositoryProvider;
    this.accountDataProviderProvider = accountDataProviderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customFontDownloadManagerProvider = customFontDownloadManagerProvider;
    this.abstractHomeActivityFormServiceProvider = abstractHomeActivityFormServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.sitesHomeActivityPreferencesProvider = sitesHomeActivityPreferencesProvider;
  }

  /**
   * Static factory with the constructor's exact argument order; callers must pass the providers in
   * this order.
   */
  public static MembersInjector<SitesHomeActivity> create(Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<NetworkChangeReceiverImpl> networkReceiverProvider, Provider<OfflineBannerController> offlineBannerControllerProvider, Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProviderProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider, Provider<TalsatraConfigurations> configurationsProvider, Provider<SessionManager> abstractLinkHandlingActivitySessionProvider, Provider<TaskManager> taskManagerProvider, Provider<FileManager> fileManagerProvider, Provider<AccountsProvider> abstractLinkHandlingActivityAccountsProvider, Provider<OAuthService> oAuthServiceProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<FeedService> feedServiceProvider, Provider<FormService> abstractLinkHandlingActivityFormServiceProvider, Provider<Bus> busProvider, Provider<ReactFeatures> abstractHomeActivityReactFeaturesProvider, Provider<TalsatraPreferences> abstractHomeActivityPreferencesProvider, Provider<SitesService> sitesServiceProvider, Provider<CacheControllerProvider> cacheControllerProviderProvider, Provider<AnalyticsService> abstractHomeActivityAnalyticsServiceProvider, Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider, Provider<SessionManager> abstractHomeActivitySessionManagerProvider, Provider<DeviceStatusRepository> deviceStatusRepositoryProvider, Provider<SitesTaskRepository> sitesTaskRepositoryProvider, Provider<AccountDataDbProvider> accountDataProviderProvider, Provider<DaggerViewModelFactory> viewModelFactoryProvider, Provider<CustomFontDownloadManager> customFontDownloadManagerProvider, Provider<FormService> abstractHomeActivityFormServiceProvider, Provider<FileService> fileServiceProvider, Provider<TalsatraPreferences> sitesHomeActivityPreferencesProvider) {
    return new SitesHomeActivity_MembersInjector(appProvider, sessionManagerProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProviderProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, abstractLinkHandlingActivitySessionProvider, taskManagerProvider, fileManagerProvider, abstractLinkHandlingActivityAccountsProvider, oAuthServiceProvider, reactFeaturesProvider, feedServiceProvider, abstractLinkHandlingActivityFormServiceProvider, busProvider, abstractHomeActivityReactFeaturesProvider, abstractHomeActivityPreferencesProvider, sitesServiceProvider, cacheControllerProviderProvider, abstractHomeActivityAnalyticsServiceProvider, firebaseRegistrationServiceProvider, abstractHomeActivitySessionManagerProvider, deviceStatusRepositoryProvider, sitesTaskRepositoryProvider, accountDataProviderProvider, viewModelFactoryProvider, customFontDownloadManagerProvider, abstractHomeActivityFormServiceProvider, fileServiceProvider, sitesHomeActivityPreferencesProvider);
  }

  /**
   * Each call calls get() on all thirty-seven providers once and assigns the results without null
   * checks. Whether repeated calls share objects depends on each provider, not on this class.
   */
  @Override
  public void injectMembers(SitesHomeActivity instance) {
    // AbstractTabsActivity's two fields come first. The order runs from the top of the class chain
    // down, and each level's injector handles only the fields its own class declares.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // BaseTalsatraActivity's eleven fields.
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
    // AbstractLinkHandlingActivity's eight fields. Its session, accounts and formService get their
    // own providers, not the values handed to the same-named fields above.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, abstractLinkHandlingActivitySessionProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, abstractLinkHandlingActivityAccountsProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, abstractLinkHandlingActivityFormServiceProvider.get());
    // AbstractHomeActivity's fourteen fields, again from providers separate from those used for
    // same-typed fields at the levels above.
    AbstractHomeActivity_MembersInjector.injectBus(instance, busProvider.get());
    AbstractHomeActivity_MembersInjector.injectReactFeatures(instance, abstractHomeActivityReactFeaturesProvider.get());
    AbstractHomeActivity_MembersInjector.injectPreferences(instance, abstractHomeActivityPreferencesProvider.get());
    AbstractHomeActivity_MembersInjector.injectSitesService(instance, sitesServiceProvider.get());
    AbstractHomeActivity_MembersInjector.injectCacheControllerProvider(instance, cacheControllerProviderProvider.get());
    AbstractHomeActivity_MembersInjector.injectAnalyticsService(instance, abstractHomeActivityAnalyticsServiceProvider.get());
    AbstractHomeActivity_MembersInjector.injectFirebaseRegistrationService(instance, firebaseRegistrationServiceProvider.get());
    AbstractHomeActivity_MembersInjector.injectSessionManager(instance, abstractHomeActivitySessionManagerProvider.get());
    AbstractHomeActivity_MembersInjector.injectDeviceStatusRepository(instance, deviceStatusRepositoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectSitesTaskRepository(instance, sitesTaskRepositoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectAccountDataProvider(instance, accountDataProviderProvider.get());
    AbstractHomeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
    AbstractHomeActivity_MembersInjector.injectFormService(instance, abstractHomeActivityFormServiceProvider.get());
    // Only these last two calls use this injector's own setters.
    injectFileService(instance, fileServiceProvider.get());
    injectPreferences(instance, sitesHomeActivityPreferencesProvider.get());
  }

  /**
   * Static, so the injector of a subclass of SitesHomeActivity could set this inherited field, the
   * same way injectMembers reuses its parents' setters. It writes the package-private field
   * directly, so this class has to stay in com.talsatra.android.ui.
   */
  public static void injectFileService(SitesHomeActivity instance, FileService fileService) {
    instance.fileService = fileService;
  }

  /**
   * Sets SitesHomeActivity's own preferences field, which injectMembers fills from
   * sitesHomeActivityPreferencesProvider rather than from either TalsatraPreferences provider used
   * for the parents' fields.
   */
  public static void injectPreferences(SitesHomeActivity instance, TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }
}
