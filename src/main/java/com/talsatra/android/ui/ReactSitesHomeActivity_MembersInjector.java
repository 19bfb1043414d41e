/*
 * Fills the dependency fields of a ReactSitesHomeActivity from 42 javax.inject providers,
 * implementing Dagger's MembersInjector contract. The constructor, or the static create factory,
 * stores one provider per field. injectMembers then asks each provider for a value and passes it
 * to a static setter. Those setters are either the ones on the superclasses' injectors or the
 * seven defined at the bottom of this class, and each of the seven can also be called alone to set
 * one field. Nothing is read back from the activity, and the only state is the set of final
 * provider references fixed at construction.
 */
package com.talsatra.android.ui;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.background.WorkerController;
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
import com.talsatra.android.service.FileService;
import com.talsatra.android.service.FirebaseRegistrationService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.SitesService;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.widget.OfflineBannerController;
import com.facebook.react.ReactInstanceManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, including several providers of the same type, because
 * each superclass and this class have their own setters and each setter gets its own provider. The
 * class is final and its fields never change after construction, so one injector can fill any
 * number of activities.
 */
public final class ReactSitesHomeActivity_MembersInjector implements MembersInjector<ReactSitesHomeActivity> {
  /**
   * Supplies the Application for AbstractTabsActivity's app setter, the first value injectMembers
   * sets.
   */
  private final Provider<Application> appProvider;

  /**
   * SessionManager for AbstractTabsActivity. The other three SessionManager providers
   * (sessionProvider, sessionProvider2 and sessionManagerProvider2) feed BaseTalsatraActivity,
   * AbstractLinkHandlingActivity and AbstractHomeActivity, in that order.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * AccountsProvider for BaseTalsatraActivity. accountsProvider2 feeds
   * AbstractLinkHandlingActivity, and accountsProvider3 feeds this class's own accountsProvider
   * setter.
   */
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  /**
   * FormService for BaseTalsatraActivity. formServiceProvider2 and formServiceProvider3 go to
   * AbstractLinkHandlingActivity and AbstractHomeActivity respectively.
   */
  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  /**
   * First of three AnalyticsService providers, used for BaseTalsatraActivity. The second goes to
   * AbstractHomeActivity and the third to this class's own setter.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  private final Provider<SessionManager> sessionProvider2;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AccountsProvider> accountsProvider2;

  private final Provider<OAuthService> oAuthServiceProvider;

  /**
   * ReactFeatures for AbstractLinkHandlingActivity. AbstractHomeActivity's copy comes from
   * reactFeaturesProvider2 instead.
   */
  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> formServiceProvider2;

  private final Provider<Bus> busProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider2;

  private final Provider<TalsatraPreferences> preferencesProvider2;

  private final Provider<SitesService> sitesServiceProvider;

  private final Provider<CacheControllerProvider> cacheControllerProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider2;

  private final Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider2;

  private final Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  /**
   * SitesTaskRepository for AbstractHomeActivity. sitesTaskRepositoryProvider2 supplies the one
   * set through this class's own setter.
   */
  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider;

  private final Provider<AccountDataDbProvider> accountDataProvider;

  /**
   * Supplies the ViewModelProvider.Factory handed to AbstractHomeActivity. This injector only
   * passes the factory along and builds no view model itself.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  private final Provider<FormService> formServiceProvider3;

  private final Provider<Resources> resourcesProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  private final Provider<AccountsProvider> accountsProvider3;

  private final Provider<AnalyticsService> analyticsServiceProvider3;

  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider2;

  /**
   * Last provider in every list and the last one asked in injectMembers.
   */
  private final Provider<WorkerController> workerControllerProvider;

  /**
   * Stores each provider as given, without calling get() and without null checks, so no dependency
   * is created until injectMembers runs. A null provider fails only then, with a
   * NullPointerException when get() is called on it.
   */
  public ReactSitesHomeActivity_MembersInjector(Provider<Application> appProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> sessionProvider2, Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<AccountsProvider> accountsProvider2,
      Provider<OAuthService> oAuthServiceProvider, Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FeedService> feedServiceProvider, Provider<FormService> formServiceProvider2,
      Provider<Bus> busProvider, Provider<ReactFeatures> reactFeaturesProvider2,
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
      Provider<FormService> formServiceProvider3, Provider<Resources> resourcesProvider,
      Provider<FileService> fileServiceProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<AccountsProvider> accountsProvider3,
      Provider<AnalyticsService> analyticsServiceProvider3,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider2,
      Provider<WorkerController> workerControllerProvider) {
    // Each assignment pairs a parameter with the field of the same name. Because many parameters
    // share a type, the compiler cannot catch a crossed pair, and such a mistake would show only
    // as a field holding the wrong instance.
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
    this.resourcesProvider = resourcesProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    this.accountsProvider3 = accountsProvider3;
    this.analyticsServiceProvider3 = analyticsServiceProvider3;
    this.sitesTaskRepositoryProvider2 = sitesTaskRepositoryProvider2;
    this.workerControllerProvider = workerControllerProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface and otherwise
   * just forwards all 42 providers to the constructor.
   */
  public static MembersInjector<ReactSitesHomeActivity> create(
      Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> sessionProvider2, Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<AccountsProvider> accountsProvider2,
      Provider<OAuthService> oAuthServiceProvider, Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FeedService> feedServiceProvider, Provider<FormService> formServiceProvider2,
      Provider<Bus> busProvider, Provider<ReactFeatures> reactFeaturesProvider2,
      Provider<TalsatraPreferences> preferencesProvider2, Provider<SitesService> sitesServiceProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider,
      Provider<SessionManager> sessionManagerProvider2,
      Provider<DeviceStatusRepository> deviceStatusRepositoryProvider,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider,
      Provider<FormService> formServiceProvider3, Provider<Resources> resourcesProvider,
      Provider<FileService> fileServiceProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<AccountsProvider> accountsProvider3,
      Provider<AnalyticsService> analyticsServiceProvider3,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider2,
      Provider<WorkerController> workerControllerProvider) {
    // Arguments are passed by position, and many share a type: four SessionManager, three
    // AccountsProvider, three FormService, three AnalyticsService, and two each of
    // TalsatraPreferences, ReactFeatures and SitesTaskRepository. Swapping two of the same type
    // still compiles but sends a dependency to the wrong field, so this list must keep the exact
    // order of the constructor parameters.
    return new ReactSitesHomeActivity_MembersInjector(appProvider, sessionManagerProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, sessionProvider2, taskManagerProvider, fileManagerProvider, accountsProvider2, oAuthServiceProvider, reactFeaturesProvider, feedServiceProvider, formServiceProvider2, busProvider, reactFeaturesProvider2, preferencesProvider2, sitesServiceProvider, cacheControllerProvider, analyticsServiceProvider2, firebaseRegistrationServiceProvider, sessionManagerProvider2, deviceStatusRepositoryProvider, sitesTaskRepositoryProvider, accountDataProvider, viewModelFactoryProvider, customFontDownloadManagerProvider, formServiceProvider3, resourcesProvider, fileServiceProvider, reactInstanceManagerProvider, accountsProvider3, analyticsServiceProvider3, sitesTaskRepositoryProvider2, workerControllerProvider);
  }

  /**
   * Fills every field on each call. Inherited fields come first, in the order
   * AbstractTabsActivity, BaseTalsatraActivity, AbstractLinkHandlingActivity, AbstractHomeActivity,
   * and this class's own fields come last. Each get() is a separate request, so the four
   * SessionManager fields hold one shared object only if that binding is scoped; otherwise each
   * may receive its own. If a get() throws, the fields set before it keep their values and the
   * rest stay unset. Calling this again overwrites every field.
   */
  @Override
  public void injectMembers(ReactSitesHomeActivity instance) {
    // Each get() is called right before its setter, so providers are asked in the same order as
    // fields are filled. If get() throws at this first line, the activity is left with no field
    // set at all.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    // AbstractTabsActivity's SessionManager comes from sessionManagerProvider, not from the
    // sessionProvider used a few lines below for BaseTalsatraActivity.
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
    // Last BaseTalsatraActivity setter; from here the setters belong to
    // AbstractLinkHandlingActivity.
    BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, configurationsProvider.get());
    // These setters fill AbstractLinkHandlingActivity's own SessionManager, AccountsProvider and
    // FormService fields. They are separate from the ones set just above through
    // BaseTalsatraActivity's setters, and each comes from its own provider.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
    // This ReactFeatures value is requested separately from the one AbstractHomeActivity receives
    // below. The two may be different objects unless the binding is scoped.
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider2.get());
    // AbstractHomeActivity's setters take further copies of types already set above, such as
    // ReactFeatures, TalsatraPreferences, AnalyticsService, SessionManager and FormService, again
    // each from a provider of its own.
    AbstractHomeActivity_MembersInjector.injectBus(instance, busProvider.get());
    AbstractHomeActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider2.get());
    AbstractHomeActivity_MembersInjector.injectPreferences(instance, preferencesProvider2.get());
    AbstractHomeActivity_MembersInjector.injectSitesService(instance, sitesServiceProvider.get());
    AbstractHomeActivity_MembersInjector.injectCacheControllerProvider(instance, cacheControllerProvider.get());
    AbstractHomeActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider2.get());
    AbstractHomeActivity_MembersInjector.injectFirebaseRegistrationService(instance, firebaseRegistrationServiceProvider.get());
    // Fourth SessionManager set in this method, this time for AbstractHomeActivity.
    AbstractHomeActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider2.get());
    AbstractHomeActivity_MembersInjector.injectDeviceStatusRepository(instance, deviceStatusRepositoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectSitesTaskRepository(instance, sitesTaskRepositoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectAccountDataProvider(instance, accountDataProvider.get());
    // Only the factory object is stored here, so no view model is created during injection.
    AbstractHomeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
    AbstractHomeActivity_MembersInjector.injectFormService(instance, formServiceProvider3.get());
    // From here the calls go to this class's own static setters, which write
    // ReactSitesHomeActivity fields directly rather than calling a superclass injector.
    injectResources(instance, resourcesProvider.get());
    injectFileService(instance, fileServiceProvider.get());
    injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
    // Third AccountsProvider request in this method. The object stored here may differ from those
    // given to BaseTalsatraActivity and AbstractLinkHandlingActivity, since each comes from its
    // own provider.
    injectAccountsProvider(instance, accountsProvider3.get());
    injectAnalyticsService(instance, analyticsServiceProvider3.get());
    injectSitesTaskRepository(instance, sitesTaskRepositoryProvider2.get());
    // WorkerController is filled last. If every earlier get() succeeded and only this one throws,
    // all fields but this one are already set.
    injectWorkerController(instance, workerControllerProvider.get());
  }

  /**
   * Writes the activity's resources field directly, which compiles only because that field is not
   * private. Any value, null included, is stored exactly as given, and injectMembers calls this
   * with resourcesProvider's value.
   */
  public static void injectResources(ReactSitesHomeActivity instance, Resources resources) {
    instance.resources = resources;
  }

  /**
   * Same single assignment for fileService, with no check and no other effect, so calling it alone
   * changes only this one field.
   */
  public static void injectFileService(ReactSitesHomeActivity instance, FileService fileService) {
    instance.fileService = fileService;
  }

  /**
   * Stores the ReactInstanceManager passed in. Whether that instance is shared with other
   * activities depends on how its provider is bound, not on this setter.
   */
  public static void injectReactInstanceManager(ReactSitesHomeActivity instance,
      ReactInstanceManager reactInstanceManager) {
    instance.reactInstanceManager = reactInstanceManager;
  }

  /**
   * Called by injectMembers with accountsProvider3's value. The other two AccountsProvider values
   * go through BaseTalsatraActivity's and AbstractLinkHandlingActivity's own setters, not this
   * one.
   */
  public static void injectAccountsProvider(ReactSitesHomeActivity instance,
      AccountsProvider accountsProvider) {
    instance.accountsProvider = accountsProvider;
  }

  /**
   * Called with analyticsServiceProvider3's value. The other two AnalyticsService values reach
   * BaseTalsatraActivity's and AbstractHomeActivity's setters instead.
   */
  public static void injectAnalyticsService(ReactSitesHomeActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * Receives sitesTaskRepositoryProvider2's value, while AbstractHomeActivity's setter was given
   * sitesTaskRepositoryProvider's. The two may therefore be different objects unless that binding
   * is scoped.
   */
  public static void injectSitesTaskRepository(ReactSitesHomeActivity instance,
      SitesTaskRepository sitesTaskRepository) {
    instance.sitesTaskRepository = sitesTaskRepository;
  }

  /**
   * Like the other setters it returns nothing and does no work beyond the assignment, so the
   * WorkerController is stored exactly as the provider returned it.
   */
  public static void injectWorkerController(ReactSitesHomeActivity instance,
      WorkerController workerController) {
    instance.workerController = workerController;
  }
}
