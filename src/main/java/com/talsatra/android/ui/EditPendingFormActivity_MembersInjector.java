/*
 * Fills the injectable fields of an EditPendingFormActivity from 28 Dagger providers, one provider
 * per field. create and the constructor only store the providers, and nothing is fetched from them
 * until injectMembers runs. injectMembers then takes one value from each provider. It hands those
 * values, in a fixed order, first to the setters of AbstractTabsActivity, BaseTalsatraActivity and
 * AbstractLinkHandlingActivity, and last to this class's own static setters. Those static setters
 * are public, so a single field can also be set without running the whole injector.
 */
package com.talsatra.android.ui;

import android.app.Application;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.database.SitesTaskRepository;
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
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides its final provider references, so one injector can inject any number of
 * activity instances. Each call to injectMembers asks the providers for values again.
 */
public final class EditPendingFormActivity_MembersInjector
    implements MembersInjector<EditPendingFormActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Feeds the AbstractLinkHandlingActivity task manager setter; taskManagerProvider2 feeds this
   * activity's own taskManager field instead.
   */
  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Feeds the BaseTalsatraActivity accounts setter; accountsProvider2 goes to
   * AbstractLinkHandlingActivity and accountsProvider3 to this activity's own accounts field.
   */
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<Bus> busProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider;

  private final Provider<Application> appProvider;

  /**
   * This is one of four SessionManager providers, and each of the four feeds a different field.
   * sessionManagerProvider goes to AbstractTabsActivity, this one to BaseTalsatraActivity,
   * sessionProvider2 to AbstractLinkHandlingActivity and sessionProvider3 to the activity's own
   * session field.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<AccountsProvider> accountsProvider2;

  private final Provider<ActivityLock> lockProvider;

  /**
   * Feeds the BaseTalsatraActivity form service setter; formServiceProvider2 feeds the
   * AbstractLinkHandlingActivity one.
   */
  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  private final Provider<SessionManager> sessionProvider2;

  private final Provider<IntentProvider> intentProvider;

  /**
   * Feeds this activity's own analyticsService field; analyticsServiceProvider feeds the
   * BaseTalsatraActivity setter.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider2;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  private final Provider<SessionManager> sessionProvider3;

  private final Provider<TaskManager> taskManagerProvider2;

  private final Provider<FileManager> fileManagerProvider2;

  private final Provider<AccountsProvider> accountsProvider3;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> formServiceProvider2;

  /**
   * Parameters are positional, and several share a type: four Provider<SessionManager>, three
   * Provider<AccountsProvider>, and two each of TaskManager, FileManager, FormService and
   * AnalyticsService. Swapping two arguments of the same type still compiles but sends a binding
   * to the wrong field, so the order here and in create must stay in step.
   */
  public EditPendingFormActivity_MembersInjector(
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
      Provider<SessionManager> sessionProvider3,
      Provider<TaskManager> taskManagerProvider2,
      Provider<FileManager> fileManagerProvider2,
      Provider<AccountsProvider> accountsProvider3,
      Provider<Bus> busProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider) {
    // Fields are assigned in a different order from the parameters; this has no effect, because
    // only the pairing by name matters.
    this.sessionManagerProvider = sessionManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.accountsProvider = accountsProvider;
    this.busProvider = busProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.sitesTaskRepositoryProvider = sitesTaskRepositoryProvider;
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.accountsProvider2 = accountsProvider2;
    this.lockProvider = lockProvider;
    this.formServiceProvider = formServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.offlineBannerControllerProvider = offlineBannerControllerProvider;
    this.sessionProvider2 = sessionProvider2;
    this.intentProvider = intentProvider;
    this.analyticsServiceProvider2 = analyticsServiceProvider2;
    this.offlineFormTableFactoryProvider = offlineFormTableFactoryProvider;
    this.configurationsProvider = configurationsProvider;
    this.sessionProvider3 = sessionProvider3;
    this.taskManagerProvider2 = taskManagerProvider2;
    this.fileManagerProvider2 = fileManagerProvider2;
    this.accountsProvider3 = accountsProvider3;
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.reactFeaturesProvider = reactFeaturesProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.formServiceProvider2 = formServiceProvider2;
  }

  /**
   * Static factory that takes the same 28 providers in the same order as the constructor.
   */
  public static MembersInjector<EditPendingFormActivity> create(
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
      Provider<SessionManager> sessionProvider3,
      Provider<TaskManager> taskManagerProvider2,
      Provider<FileManager> fileManagerProvider2,
      Provider<AccountsProvider> accountsProvider3,
      Provider<Bus> busProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider) {
    // Forwards every argument unchanged to the constructor; no provider is called yet.
    return new EditPendingFormActivity_MembersInjector(
        appProvider,
        sessionManagerProvider,
        accountsProvider,
        lockProvider,
        formServiceProvider,
        preferencesProvider,
        networkReceiverProvider,
        offlineBannerControllerProvider,
        sessionProvider,
        intentProvider,
        analyticsServiceProvider,
        offlineFormTableFactoryProvider,
        configurationsProvider,
        sessionProvider2,
        taskManagerProvider,
        fileManagerProvider,
        accountsProvider2,
        oAuthServiceProvider,
        reactFeaturesProvider,
        feedServiceProvider,
        formServiceProvider2,
        sessionProvider3,
        taskManagerProvider2,
        fileManagerProvider2,
        accountsProvider3,
        busProvider,
        analyticsServiceProvider2,
        sitesTaskRepositoryProvider);
  }

  /**
   * Calls get exactly once on each of the 28 providers, at injection time and in the order
   * written. If any get throws, the exception reaches the caller and the fields after that line
   * stay unset.
   */
  @Override
  public void injectMembers(EditPendingFormActivity instance) {
    // Inherited setters run first: AbstractTabsActivity, then BaseTalsatraActivity, then
    // AbstractLinkHandlingActivity. The activity's own fields are filled last, and each helper
    // receives this activity as its target.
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
    // Each of these eight fields gets its own get call, for example sessionProvider2 here rather
    // than the value from sessionProvider passed to the BaseTalsatraActivity setter.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider2.get());
    // The remaining seven values go to this class's own setters below, which write the activity's
    // fields directly.
    injectSession(instance, sessionProvider3.get());
    injectTaskManager(instance, taskManagerProvider2.get());
    injectFileManager(instance, fileManagerProvider2.get());
    injectAccounts(instance, accountsProvider3.get());
    injectBus(instance, busProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider2.get());
    injectSitesTaskRepository(instance, sitesTaskRepositoryProvider.get());
  }

  /**
   * Assigns with no null check, so a null session is stored as given; the direct write needs the
   * field to be accessible from com.talsatra.android.ui.
   */
  public static void injectSession(EditPendingFormActivity instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectTaskManager(EditPendingFormActivity instance, TaskManager taskManager) {
    instance.taskManager = taskManager;
  }

  public static void injectFileManager(EditPendingFormActivity instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectAccounts(EditPendingFormActivity instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  /**
   * Only stores the Otto Bus on the activity; it does not register the activity with it.
   */
  public static void injectBus(EditPendingFormActivity instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectAnalyticsService(EditPendingFormActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * Last setter called by injectMembers, so sitesTaskRepository is the final field filled.
   */
  public static void injectSitesTaskRepository(EditPendingFormActivity instance,
      SitesTaskRepository sitesTaskRepository) {
    instance.sitesTaskRepository = sitesTaskRepository;
  }
}
