/*
 * Sets every injectable field of a HomeActivity from thirty-eight Dagger Provider references. The
 * references are fixed when the object is built through create or the constructor, and they never
 * change after that. Each injectMembers call asks every provider for a value once and hands it to
 * a static setter. The setters are grouped by owner class, called in this order:
 * AbstractTabsActivity_MembersInjector (two), BaseTalsatraActivity_MembersInjector (eleven),
 * AbstractLinkHandlingActivity_MembersInjector (eight), AbstractHomeActivity_MembersInjector
 * (fourteen), and this class's own three setters for HomeActivity's fields. Because several types
 * repeat, the provider feeding each setter is decided only by its position in the argument lists.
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
import com.talsatra.android.service.TalsatraCrashReporterService;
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
 * Holds no state other than the final provider fields, so one instance can inject any number of
 * HomeActivity objects. Each injectMembers call reads all providers afresh. Whether two activities
 * share an object depends on how each provider is bound, which this class doesn't decide.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * appProvider and sessionManagerProvider are read first. They go to the two
   * AbstractTabsActivity_MembersInjector setters, injectApp and injectSessionManager.
   */
  private final Provider<Application> appProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * These eleven providers, up to configurationsProvider, feed the fields that
   * BaseTalsatraActivity_MembersInjector sets.
   */
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  /**
   * A second SessionManager source, used for BaseTalsatraActivity's injectSession and kept apart
   * from sessionManagerProvider. SessionManager appears five times in this class
   * (sessionManagerProvider, sessionProvider, sessionProvider2, sessionManagerProvider2,
   * sessionProvider3), and each one reaches a different setter.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * Starts the eight providers, through formServiceProvider2, that injectMembers hands to
   * AbstractLinkHandlingActivity_MembersInjector. accountsProvider2 and formServiceProvider2 in
   * this group repeat types already used by the BaseTalsatraActivity group.
   */
  private final Provider<SessionManager> sessionProvider2;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AccountsProvider> accountsProvider2;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> formServiceProvider2;

  /**
   * Starts the fourteen providers, through formServiceProvider3, that go to
   * AbstractHomeActivity_MembersInjector. ReactFeatures, TalsatraPreferences, AnalyticsService,
   * SessionManager, SitesTaskRepository and FormService each appear here again under a numbered
   * name.
   */
  private final Provider<Bus> busProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider2;

  private final Provider<TalsatraPreferences> preferencesProvider2;

  private final Provider<SitesService> sitesServiceProvider;

  private final Provider<CacheControllerProvider> cacheControllerProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider2;

  private final Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider2;

  private final Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider;

  private final Provider<AccountDataDbProvider> accountDataProvider;

  /**
   * Supplies the AndroidX ViewModelProvider.Factory as it stands. It is passed to
   * injectViewModelFactory and never used to build a view model here.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  private final Provider<FormService> formServiceProvider3;

  /**
   * The last three providers feed this class's own static setters. This one holds a
   * TalsatraCrashReporterService that ends up in the field named hockeyAppService.
   */
  private final Provider<TalsatraCrashReporterService> hockeyAppServiceProvider;

  private final Provider<SessionManager> sessionProvider3;

  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider2;

  /**
   * Stores each provider as given, with no null check. A null provider only fails later, with a
   * NullPointerException when injectMembers calls get() on it. Parameters are positional and many
   * share a type, so swapping two of them still compiles but wires the wrong object. For example,
   * trading sessionProvider2 and sessionProvider3 would give AbstractLinkHandlingActivity the
   * SessionManager meant for HomeActivity's own session field.
   */
  public HomeActivity_MembersInjector(
      Provider<Application> appProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider,
      Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> sessionProvider2,
      Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<AccountsProvider> accountsProvider2,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FormService> formServiceProvider2,
      Provider<Bus> busProvider,
      Provider<ReactFeatures> reactFeaturesProvider2,
      Provider<TalsatraPreferences> preferencesProvider2,
      Provider<SitesService> sitesServiceProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider,
      Provider<SessionManager> sessionManagerProvider2,
      Provider<DeviceStatusRepository> deviceStatusRepositoryProvider,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider,
      Provider<FormService> formServiceProvider3,
      Provider<TalsatraCrashReporterService> hockeyAppServiceProvider,
      Provider<SessionManager> sessionProvider3,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider2) {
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
    this.busProvider = busProvider;
    this.reactFeaturesProvider2 = reactFeaturesProvider2;
    this.preferencesProvider2 = preferencesProvider2;
    this.sitesServiceProvider = sitesServiceProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.analyticsServiceProvider2 = analyticsServiceProvider2;
    this.firebaseRegistrationServiceProvider = firebaseRegistrationServiceProvider;
    this.sessionManagerProvider2 = sessionManagerProvider2;
    this.deviceStatusRepositoryProvider = deviceStatusRepositoryProvider;
    this.sitesTaskRepositoryProvider = sitesTaskRepositoryProvider;
    this.accountDataProvider = accountDataProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customFontDownloadManagerProvider = customFontDownloadManagerProvider;
    this.formServiceProvider3 = formServiceProvider3;
    this.hockeyAppServiceProvider = hockeyAppServiceProvider;
    this.sessionProvider3 = sessionProvider3;
    this.sitesTaskRepositoryProvider2 = sitesTaskRepositoryProvider2;
  }

  /**
   * Static factory that passes its thirty-eight arguments straight to the constructor, in the same
   * order, and returns a new injector on each call. Nothing is cached or checked here, so argument
   * order carries the same wiring risk as the constructor. The return type is the MembersInjector
   * interface, so callers can't reach the provider fields.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<Application> appProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider,
      Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> sessionProvider2,
      Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<AccountsProvider> accountsProvider2,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FormService> formServiceProvider2,
      Provider<Bus> busProvider,
      Provider<ReactFeatures> reactFeaturesProvider2,
      Provider<TalsatraPreferences> preferencesProvider2,
      Provider<SitesService> sitesServiceProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider,
      Provider<SessionManager> sessionManagerProvider2,
      Provider<DeviceStatusRepository> deviceStatusRepositoryProvider,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider,
      Provider<FormService> formServiceProvider3,
      Provider<TalsatraCrashReporterService> hockeyAppServiceProvider,
      Provider<SessionManager> sessionProvider3,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider2) {
    return new HomeActivity_MembersInjector(appProvider, sessionManagerProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, sessionProvider2, taskManagerProvider, fileManagerProvider, accountsProvider2, oAuthServiceProvider, reactFeaturesProvider, feedServiceProvider, formServiceProvider2, busProvider, reactFeaturesProvider2, preferencesProvider2, sitesServiceProvider, cacheControllerProvider, analyticsServiceProvider2, firebaseRegistrationServiceProvider, sessionManagerProvider2, deviceStatusRepositoryProvider, sitesTaskRepositoryProvider, accountDataProvider, viewModelFactoryProvider, customFontDownloadManagerProvider, formServiceProvider3, hockeyAppServiceProvider, sessionProvider3, sitesTaskRepositoryProvider2);
  }

  /**
   * Calls get() on every provider exactly once, in declaration order, and passes each result to
   * its setter at once. If a get() throws, the fields set before it keep their values and the rest
   * stay unset, because nothing is rolled back. A null returned by a provider is passed on as is,
   * since all the setters plainly assign. Values come from the providers, never from fields
   * already on the instance.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // The first two setters take values from appProvider and sessionManagerProvider. Nothing reads
    // the instance between calls, so one setter's result never affects another.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The eleven BaseTalsatraActivity setters run back to back, from injectAccounts to
    // injectConfigurations, each with its own provider. preferencesProvider and
    // analyticsServiceProvider here are separate from preferencesProvider2 and
    // analyticsServiceProvider2, which serve AbstractHomeActivity below.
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
    // AbstractLinkHandlingActivity has its own session, accounts and formService fields. They are
    // set separately from BaseTalsatraActivity's fields of the same types.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider2.get());
    // AbstractHomeActivity's fourteen setters take the providers numbered 2 or 3 wherever a type
    // has already been used. For example, reactFeaturesProvider2 goes here, while
    // reactFeaturesProvider went to AbstractLinkHandlingActivity. Each setter therefore gets its
    // own get() call, even when the two providers are the same binding.
    AbstractHomeActivity_MembersInjector.injectBus(instance, busProvider.get());
    AbstractHomeActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider2.get());
    AbstractHomeActivity_MembersInjector.injectPreferences(instance, preferencesProvider2.get());
    AbstractHomeActivity_MembersInjector.injectSitesService(instance, sitesServiceProvider.get());
    AbstractHomeActivity_MembersInjector.injectCacheControllerProvider(instance, cacheControllerProvider.get());
    AbstractHomeActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider2.get());
    AbstractHomeActivity_MembersInjector.injectFirebaseRegistrationService(instance, firebaseRegistrationServiceProvider.get());
    AbstractHomeActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider2.get());
    AbstractHomeActivity_MembersInjector.injectDeviceStatusRepository(instance, deviceStatusRepositoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectSitesTaskRepository(instance, sitesTaskRepositoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectAccountDataProvider(instance, accountDataProvider.get());
    AbstractHomeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
    AbstractHomeActivity_MembersInjector.injectFormService(instance, formServiceProvider3.get());
    // The last three calls use this class's own setters, which write straight to HomeActivity
    // fields. They run after all the shared injectors, in the fixed declaration order.
    injectHockeyAppService(instance, hockeyAppServiceProvider.get());
    injectSession(instance, sessionProvider3.get());
    injectSitesTaskRepository(instance, sitesTaskRepositoryProvider2.get());
  }

  /**
   * Plain field assignment with no null check or copy; whatever the caller passes is stored. It is
   * public and static, so code holding a TalsatraCrashReporterService can set this one field
   * without building an injector.
   */
  public static void injectHockeyAppService(HomeActivity instance,
      TalsatraCrashReporterService hockeyAppService) {
    instance.hockeyAppService = hockeyAppService;
  }

  /**
   * This targets HomeActivity's own session field. The session fields on BaseTalsatraActivity and
   * AbstractLinkHandlingActivity are set through their own injectors. Plain assignment, so null is
   * accepted.
   */
  public static void injectSession(HomeActivity instance, SessionManager session) {
    instance.session = session;
  }

  /**
   * Sets HomeActivity's own sitesTaskRepository by direct assignment. The value comes from
   * sitesTaskRepositoryProvider2, a separate get() from the sitesTaskRepositoryProvider that
   * supplies AbstractHomeActivity's setter, so the two fields can hold different objects depending
   * on binding scope.
   */
  public static void injectSitesTaskRepository(HomeActivity instance,
      SitesTaskRepository sitesTaskRepository) {
    instance.sitesTaskRepository = sitesTaskRepository;
  }
}
