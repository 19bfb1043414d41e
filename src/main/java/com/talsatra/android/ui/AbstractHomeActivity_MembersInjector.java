/*
 * Sets every injected field of an AbstractHomeActivity by calling get() on one stored Provider per
 * field and passing the result to a static setter. The 35 providers arrive through the constructor
 * or create in one fixed order, are kept unchanged, and injectMembers reads them in that same
 * order. The first 21 feed setters on the AbstractTabsActivity, BaseTalsatraActivity and
 * AbstractLinkHandlingActivity injectors. The last 14 feed this class's own setters, which write
 * AbstractHomeActivity fields directly. Call order therefore decides which value stays in any
 * field that two setters reach.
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
 * Sets the injected fields of an AbstractHomeActivity, including those it inherits, with one
 * Provider per field. A type that several fields take gets its own provider for each field: four
 * for SessionManager, three for FormService, and two each for AccountsProvider, AnalyticsService,
 * ReactFeatures and TalsatraPreferences.
 */
public final class AbstractHomeActivity_MembersInjector implements MembersInjector<AbstractHomeActivity> {
  /**
   * Goes to the AbstractTabsActivity app setter. It is the first argument of both the constructor
   * and create, and the first provider read during injection.
   */
  private final Provider<Application> appProvider;

  /**
   * First SessionManager provider, for the AbstractTabsActivity setter. homeSessionManagerProvider
   * is a separate provider for this class's own sessionManager field and is read much later.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * AccountsProvider for the BaseTalsatraActivity setter. linkAccountsProvider supplies the
   * link-handling accounts value, which is written after this one.
   */
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  /**
   * First of three FormService providers. Its value goes to the BaseTalsatraActivity setter and is
   * written before the other two.
   */
  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  /**
   * One of four SessionManager providers. The name, not the type, ties it to the
   * BaseTalsatraActivity session setter.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * Third SessionManager provider, read for the link-handling session setter right after the
   * BaseTalsatraActivity group has run.
   */
  private final Provider<SessionManager> linkSessionProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AccountsProvider> linkAccountsProvider;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> linkFormServiceProvider;

  /**
   * First of the 14 providers whose values go only to this class's own setters.
   */
  private final Provider<Bus> busProvider;

  private final Provider<ReactFeatures> homeReactFeaturesProvider;

  private final Provider<TalsatraPreferences> homePreferencesProvider;

  private final Provider<SitesService> sitesServiceProvider;

  private final Provider<CacheControllerProvider> cacheControllerProvider;

  private final Provider<AnalyticsService> homeAnalyticsServiceProvider;

  private final Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;

  /**
   * Fourth SessionManager provider. Its value is written to AbstractHomeActivity's sessionManager
   * field near the end of injection.
   */
  private final Provider<SessionManager> homeSessionManagerProvider;

  private final Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider;

  private final Provider<AccountDataDbProvider> accountDataProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  /**
   * Last provider in every argument list here and the last one read, so its FormService is the
   * final write of the whole injection.
   */
  private final Provider<FormService> homeFormServiceProvider;

  /**
   * Only stores the providers and calls get() on none of them, so nothing is built until
   * injectMembers runs. Arguments bind by position and several share a type, so swapping two
   * SessionManager or FormService arguments still compiles but sends each value to the other
   * setter.
   */
  public AbstractHomeActivity_MembersInjector(Provider<Application> appProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider, Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> linkSessionProvider, Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<AccountsProvider> linkAccountsProvider,
      Provider<OAuthService> oAuthServiceProvider, Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FeedService> feedServiceProvider, Provider<FormService> linkFormServiceProvider,
      Provider<Bus> busProvider, Provider<ReactFeatures> homeReactFeaturesProvider,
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
    this.linkSessionProvider = linkSessionProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.linkAccountsProvider = linkAccountsProvider;
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.reactFeaturesProvider = reactFeaturesProvider;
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
   * Static factory that passes every argument unchanged and in the same order to the constructor,
   * returning the result as the MembersInjector interface.
   */
  public static MembersInjector<AbstractHomeActivity> create(Provider<Application> appProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider, Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> linkSessionProvider, Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<AccountsProvider> linkAccountsProvider,
      Provider<OAuthService> oAuthServiceProvider, Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FeedService> feedServiceProvider, Provider<FormService> linkFormServiceProvider,
      Provider<Bus> busProvider, Provider<ReactFeatures> homeReactFeaturesProvider,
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
    return new AbstractHomeActivity_MembersInjector(appProvider, sessionManagerProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, linkSessionProvider, taskManagerProvider, fileManagerProvider, linkAccountsProvider, oAuthServiceProvider, reactFeaturesProvider, feedServiceProvider, linkFormServiceProvider, busProvider, homeReactFeaturesProvider, homePreferencesProvider, sitesServiceProvider, cacheControllerProvider, homeAnalyticsServiceProvider, firebaseRegistrationServiceProvider, homeSessionManagerProvider, deviceStatusRepositoryProvider, sitesTaskRepositoryProvider, accountDataProvider, viewModelFactoryProvider, customFontDownloadManagerProvider, homeFormServiceProvider);
  }

  /**
   * Sets fields in four groups: the AbstractTabsActivity setters, then BaseTalsatraActivity, then
   * AbstractLinkHandlingActivity, then this class's own. Where two calls reach the same field, the
   * later write is the one that stays. Each provider's get() is called once per injection. Whether
   * two fields or two activities share an object depends on how that provider is bound.
   */
  @Override
  public void injectMembers(AbstractHomeActivity instance) {
    // Each line calls get() and the setter in one step, so a provider that throws stops injection
    // at that line and leaves every later field unset.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    // This sessionManager value may be overwritten near the end, when this class's
    // injectSessionManager runs with homeSessionManagerProvider, if both setters reach one field.
    AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // From here through the configurations call, values go to the BaseTalsatraActivity setters in
    // the same order as the providers.
    BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
    BaseTalsatraActivity_MembersInjector.injectLock(instance, lockProvider.get());
    BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
    // If this preferences field is also the one that this class's injectPreferences writes, the
    // home value written later is the one that stays.
    BaseTalsatraActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, offlineBannerControllerProvider.get());
    // Second SessionManager value. The link-handling injectSession below writes session again with
    // linkSessionProvider.
    BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, intentProvider.get());
    // BaseTalsatraActivity analytics value. This class's injectAnalyticsService writes again later
    // with homeAnalyticsServiceProvider.
    BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, offlineFormTableFactoryProvider.get());
    BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, configurationsProvider.get());
    // Link-handling group. These are the static setters that
    // AbstractLinkHandlingActivity_MembersInjector uses for its own fields, called here on the
    // home activity.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, linkSessionProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    // Second accounts write, after the BaseTalsatraActivity one.
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, linkAccountsProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
    // This class's injectReactFeatures writes reactFeatures again later with its own provider.
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    // Second of the three FormService writes.
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, linkFormServiceProvider.get());
    // From here on, every call is a setter in this class, writing AbstractHomeActivity fields.
    injectBus(instance, busProvider.get());
    injectReactFeatures(instance, homeReactFeaturesProvider.get());
    injectPreferences(instance, homePreferencesProvider.get());
    injectSitesService(instance, sitesServiceProvider.get());
    injectCacheControllerProvider(instance, cacheControllerProvider.get());
    injectAnalyticsService(instance, homeAnalyticsServiceProvider.get());
    injectFirebaseRegistrationService(instance, firebaseRegistrationServiceProvider.get());
    // Fourth and last SessionManager value written in this method.
    injectSessionManager(instance, homeSessionManagerProvider.get());
    injectDeviceStatusRepository(instance, deviceStatusRepositoryProvider.get());
    injectSitesTaskRepository(instance, sitesTaskRepositoryProvider.get());
    injectAccountDataProvider(instance, accountDataProvider.get());
    // The AndroidX lifecycle ViewModelProvider.Factory is stored like any other field; no
    // ViewModel is created here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
    // Third FormService write, after the BaseTalsatraActivity and link-handling ones. If they all
    // reach one field, this value stays.
    injectFormService(instance, homeFormServiceProvider.get());
  }

  /**
   * Each setter in this class is public static and writes one field straight on the instance with
   * no null check, so a null from a provider is stored as is. The field has to be visible from
   * this package for the write to compile.
   */
  public static void injectBus(AbstractHomeActivity instance, Bus bus) {
    instance.bus = bus;
  }

  /**
   * Writes the reactFeatures field as seen through AbstractHomeActivity. injectMembers calls it
   * after the link-handling setter of the same name.
   */
  public static void injectReactFeatures(AbstractHomeActivity instance,
      ReactFeatures reactFeatures) {
    instance.reactFeatures = reactFeatures;
  }

  /**
   * Called after the BaseTalsatraActivity preferences setter, so when both reach one field this
   * value is the one kept.
   */
  public static void injectPreferences(AbstractHomeActivity instance,
      TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Holds no state of its own and can be called with any instance and value, outside injectMembers
   * too.
   */
  public static void injectSitesService(AbstractHomeActivity instance, SitesService sitesService) {
    instance.sitesService = sitesService;
  }

  /**
   * The field receives the object returned by get(), not the javax Provider itself, so later reads
   * of the field see that one object until something reassigns it.
   */
  public static void injectCacheControllerProvider(AbstractHomeActivity instance,
      CacheControllerProvider cacheControllerProvider) {
    instance.cacheControllerProvider = cacheControllerProvider;
  }

  /**
   * Runs after the BaseTalsatraActivity analytics setter during injection, so its value wins if
   * both write one field.
   */
  public static void injectAnalyticsService(AbstractHomeActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectFirebaseRegistrationService(AbstractHomeActivity instance,
      FirebaseRegistrationService firebaseRegistrationService) {
    instance.firebaseRegistrationService = firebaseRegistrationService;
  }

  /**
   * Last SessionManager write in injectMembers. The earlier ones come from the
   * AbstractTabsActivity, BaseTalsatraActivity and link-handling setters.
   */
  public static void injectSessionManager(AbstractHomeActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectDeviceStatusRepository(AbstractHomeActivity instance,
      DeviceStatusRepository deviceStatusRepository) {
    instance.deviceStatusRepository = deviceStatusRepository;
  }

  public static void injectSitesTaskRepository(AbstractHomeActivity instance,
      SitesTaskRepository sitesTaskRepository) {
    instance.sitesTaskRepository = sitesTaskRepository;
  }

  /**
   * The stored object is whatever accountDataProvider.get() returned in injectMembers: an
   * AccountDataDbProvider, not a javax Provider.
   */
  public static void injectAccountDataProvider(AbstractHomeActivity instance,
      AccountDataDbProvider accountDataProvider) {
    instance.accountDataProvider = accountDataProvider;
  }

  public static void injectViewModelFactory(AbstractHomeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCustomFontDownloadManager(AbstractHomeActivity instance,
      CustomFontDownloadManager customFontDownloadManager) {
    instance.customFontDownloadManager = customFontDownloadManager;
  }

  /**
   * Same name and parameter type as the link-handling injectFormService but takes an
   * AbstractHomeActivity. injectMembers calls both, and calls this one last.
   */
  public static void injectFormService(AbstractHomeActivity instance, FormService formService) {
    instance.formService = formService;
  }
}
