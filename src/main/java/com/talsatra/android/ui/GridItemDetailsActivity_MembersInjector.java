/*
 * Performs Dagger members injection for GridItemDetailsActivity. The constructor, reached through
 * create, stores one javax.inject.Provider for each injection point, and injectMembers later asks
 * each provider for a value and hands it to a static setter. Each setter lives in the injector of
 * the class level that declares the field, so the injectors of three superclass levels are called
 * here before this class's own four setters. The providers are the only state and are never
 * reassigned after construction, so one injector can fill any number of activity instances.
 */
package com.talsatra.android.ui;

import android.app.Application;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.ImageLoader;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.widget.OfflineBannerController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets every injected field of a GridItemDetailsActivity from its own Provider. Fields declared at
 * other class levels are set through the static inject methods of AbstractTabsActivity,
 * BaseTalsatraActivity and AbstractLinkHandlingActivity. Only the last four fields belong to this
 * class.
 */
public final class GridItemDetailsActivity_MembersInjector implements MembersInjector<GridItemDetailsActivity> {
  /**
   * Each provider is only stored here; get() is called only inside injectMembers, so no dependency
   * is requested until an activity is actually injected.
   */
  private final Provider<Application> appProvider;

  /**
   * sessionManagerProvider, sessionProvider and sessionProvider2 all yield SessionManager but feed
   * different setters: AbstractTabsActivity's injectSessionManager, BaseTalsatraActivity's
   * injectSession and AbstractLinkHandlingActivity's injectSession.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * accountsProvider feeds BaseTalsatraActivity's injectAccounts, while accountsProvider2 feeds
   * the AbstractLinkHandlingActivity setter of the same name.
   */
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  private final Provider<SessionManager> sessionProvider2;

  /**
   * This TaskManager provider goes to AbstractLinkHandlingActivity, while taskManagerProvider2
   * goes to this class's own injectTaskManager; fileManagerProvider and fileManagerProvider2 are
   * split the same way.
   */
  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AccountsProvider> accountsProvider2;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> formServiceProvider2;

  private final Provider<TaskManager> taskManagerProvider2;

  private final Provider<FileManager> fileManagerProvider2;

  private final Provider<IntentProvider> intentProvider2;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Parameters follow the same order as the fields and the calls in injectMembers. Several share a
   * type: three SessionManager, and two each of AccountsProvider, FormService, TaskManager,
   * FileManager and IntentProvider. Swapping two of the same type would still compile but would
   * wire a value into the wrong field.
   */
  public GridItemDetailsActivity_MembersInjector(Provider<Application> appProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider, Provider<SessionManager> sessionProvider2,
      Provider<TaskManager> taskManagerProvider, Provider<FileManager> fileManagerProvider,
      Provider<AccountsProvider> accountsProvider2, Provider<OAuthService> oAuthServiceProvider,
      Provider<ReactFeatures> reactFeaturesProvider, Provider<FeedService> feedServiceProvider,
      Provider<FormService> formServiceProvider2, Provider<TaskManager> taskManagerProvider2,
      Provider<FileManager> fileManagerProvider2, Provider<IntentProvider> intentProvider2,
      Provider<ImageLoader> imageLoaderProvider) {
    // Providers are stored as given, with no null check; a null provider only fails, with a
    // NullPointerException, when injectMembers calls get() on it.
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
    this.taskManagerProvider2 = taskManagerProvider2;
    this.fileManagerProvider2 = fileManagerProvider2;
    this.intentProvider2 = intentProvider2;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory that only forwards its arguments, in the same order, to the constructor and
   * returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<GridItemDetailsActivity> create(Provider<Application> appProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider, Provider<SessionManager> sessionProvider2,
      Provider<TaskManager> taskManagerProvider, Provider<FileManager> fileManagerProvider,
      Provider<AccountsProvider> accountsProvider2, Provider<OAuthService> oAuthServiceProvider,
      Provider<ReactFeatures> reactFeaturesProvider, Provider<FeedService> feedServiceProvider,
      Provider<FormService> formServiceProvider2, Provider<TaskManager> taskManagerProvider2,
      Provider<FileManager> fileManagerProvider2, Provider<IntentProvider> intentProvider2,
      Provider<ImageLoader> imageLoaderProvider) {
    return new GridItemDetailsActivity_MembersInjector(appProvider, sessionManagerProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, sessionProvider2, taskManagerProvider, fileManagerProvider, accountsProvider2, oAuthServiceProvider, reactFeaturesProvider, feedServiceProvider, formServiceProvider2, taskManagerProvider2, fileManagerProvider2, intentProvider2, imageLoaderProvider);
  }

  /**
   * get() is called once for each field on every injection, so whether two fields fed by different
   * providers of the same type end up holding the same object depends only on what those providers
   * return; nothing in this class shares values between fields.
   */
  @Override
  public void injectMembers(GridItemDetailsActivity instance) {
    // AbstractTabsActivity fields are set first, then BaseTalsatraActivity, then
    // AbstractLinkHandlingActivity, then this class. Each assignment stands alone, so the order
    // only keeps the list readable.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The BaseTalsatraActivity level takes eleven values, from accountsProvider through
    // configurationsProvider, matching the middle block of constructor parameters.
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
    // The AbstractLinkHandlingActivity level takes eight values. It gets the second provider of
    // the duplicated SessionManager, AccountsProvider and FormService types, but the first
    // TaskManager and FileManager providers.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider2.get());
    // The last four calls use this class's own setters, fed by the second TaskManager, FileManager
    // and IntentProvider providers and the only ImageLoader provider.
    injectTaskManager(instance, taskManagerProvider2.get());
    injectFileManager(instance, fileManagerProvider2.get());
    injectIntentProvider(instance, intentProvider2.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Plain field write with no check, so a null taskManager is stored as is. The field must be
   * visible from this package for the assignment to compile.
   */
  public static void injectTaskManager(GridItemDetailsActivity instance, TaskManager taskManager) {
    instance.taskManager = taskManager;
  }

  /**
   * Works like injectTaskManager: a direct assignment, so calling it again simply replaces the
   * earlier FileManager.
   */
  public static void injectFileManager(GridItemDetailsActivity instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  /**
   * Writes the intentProvider field as seen from GridItemDetailsActivity. The value passed to
   * BaseTalsatraActivity_MembersInjector.injectIntentProvider arrives separately.
   */
  public static void injectIntentProvider(GridItemDetailsActivity instance,
      IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  /**
   * Last setter called by injectMembers. Like the other setters it only assigns, so a later call
   * overwrites the ImageLoader set before.
   */
  public static void injectImageLoader(GridItemDetailsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
