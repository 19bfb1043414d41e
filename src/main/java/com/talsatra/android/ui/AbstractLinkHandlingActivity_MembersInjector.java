/*
 * Fills the injected fields of an AbstractLinkHandlingActivity by calling get() once on each of 21
 * stored providers and passing each result to a static setter. The providers come through the
 * constructor or create in one fixed order and are read in that order. The first 13 values go to
 * the AbstractTabsActivity and BaseTalsatraActivity setters. The last 8 go to this class's own
 * setters, which write AbstractLinkHandlingActivity fields. Because it holds only final providers,
 * the injector keeps nothing from one injection to the next.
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
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.widget.OfflineBannerController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an AbstractLinkHandlingActivity, including the ones the
 * AbstractTabsActivity and BaseTalsatraActivity setters take. Its 21 providers match the first 21 of
 * the home injector, in the same order. That injector calls this class's static setters for the
 * link-handling fields.
 */
public final class AbstractLinkHandlingActivity_MembersInjector implements MembersInjector<AbstractLinkHandlingActivity> {
  private final Provider<Application> appProvider;

  /**
   * First SessionManager provider, for the AbstractTabsActivity setter.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  /**
   * FormService for the BaseTalsatraActivity setter. linkFormServiceProvider supplies the value
   * written last.
   */
  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  /**
   * Second SessionManager provider, for the BaseTalsatraActivity session setter.
   * linkSessionProvider feeds this class's own session field.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * Third SessionManager provider, and the first one read in this class's own group.
   */
  private final Provider<SessionManager> linkSessionProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Second AccountsProvider. Its value is written after the BaseTalsatraActivity accounts value.
   */
  private final Provider<AccountsProvider> linkAccountsProvider;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> linkFormServiceProvider;

  /**
   * Stores the 21 providers without calling get(). Several share a type, so swapping two
   * SessionManager, AccountsProvider or FormService arguments compiles without complaint and
   * routes values to the wrong setter.
   */
  public AbstractLinkHandlingActivity_MembersInjector(Provider<Application> appProvider,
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
      Provider<FeedService> feedServiceProvider, Provider<FormService> linkFormServiceProvider) {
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
  }

  /**
   * Passes its arguments through to the constructor unchanged and in order. The home injector's
   * create takes these same 21 first and then 14 more.
   */
  public static MembersInjector<AbstractLinkHandlingActivity> create(
      Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> linkSessionProvider, Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<AccountsProvider> linkAccountsProvider,
      Provider<OAuthService> oAuthServiceProvider, Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FeedService> feedServiceProvider, Provider<FormService> linkFormServiceProvider) {
    return new AbstractLinkHandlingActivity_MembersInjector(appProvider, sessionManagerProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, linkSessionProvider, taskManagerProvider, fileManagerProvider, linkAccountsProvider, oAuthServiceProvider, reactFeaturesProvider, feedServiceProvider, linkFormServiceProvider);
  }

  /**
   * Sets fields in three groups: the AbstractTabsActivity setters, then BaseTalsatraActivity, then
   * this class's own. Where two calls reach one field, the later write stays. A provider that
   * throws stops injection there and leaves the remaining fields unset.
   */
  @Override
  public void injectMembers(AbstractLinkHandlingActivity instance) {
    // The same two AbstractTabsActivity calls that open the home injector, in the same order.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // BaseTalsatraActivity group: eleven setters, from accounts through configurations.
    BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
    BaseTalsatraActivity_MembersInjector.injectLock(instance, lockProvider.get());
    BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, offlineBannerControllerProvider.get());
    // BaseTalsatraActivity session write. This class's injectSession writes session again from a
    // separate provider.
    BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, intentProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, offlineFormTableFactoryProvider.get());
    BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, configurationsProvider.get());
    // This class's own group starts here. Each setter writes one field of
    // AbstractLinkHandlingActivity.
    injectSession(instance, linkSessionProvider.get());
    injectTaskManager(instance, taskManagerProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    // accounts also gets a value from the BaseTalsatraActivity setter above. If both reach one
    // field, this value stays.
    injectAccounts(instance, linkAccountsProvider.get());
    injectOAuthService(instance, oAuthServiceProvider.get());
    // The only ReactFeatures value in this injector. The home injector writes reactFeatures again
    // in its own group.
    injectReactFeatures(instance, reactFeaturesProvider.get());
    injectFeedService(instance, feedServiceProvider.get());
    // formService also gets a value from the BaseTalsatraActivity setter. If both reach one field,
    // this value stays.
    injectFormService(instance, linkFormServiceProvider.get());
  }

  /**
   * Public static, so the home injector can set these fields on an AbstractHomeActivity. Each
   * setter is a bare field write with no null check, so a null from a provider is stored.
   */
  public static void injectSession(AbstractLinkHandlingActivity instance, SessionManager session) {
    instance.session = session;
  }

  /**
   * Needs no injector instance and works on any AbstractLinkHandlingActivity, including
   * subclasses.
   */
  public static void injectTaskManager(AbstractLinkHandlingActivity instance,
      TaskManager taskManager) {
    instance.taskManager = taskManager;
  }

  /**
   * Stores the FileManager object from get() as is, with no wrapping or check.
   */
  public static void injectFileManager(AbstractLinkHandlingActivity instance,
      FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  /**
   * Runs after the BaseTalsatraActivity accounts setter in both injectors, so its value stays when
   * both reach one field.
   */
  public static void injectAccounts(AbstractLinkHandlingActivity instance,
      AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  /**
   * Stores the OAuthService object from get() as is, with no wrapping or check.
   */
  public static void injectOAuthService(AbstractLinkHandlingActivity instance,
      OAuthService oAuthService) {
    instance.oAuthService = oAuthService;
  }

  /**
   * Called here and by the home injector, which then overwrites reactFeatures with its own value
   * if both reach one field.
   */
  public static void injectReactFeatures(AbstractLinkHandlingActivity instance,
      ReactFeatures reactFeatures) {
    instance.reactFeatures = reactFeatures;
  }

  /**
   * The field keeps this FeedService until another write replaces it.
   */
  public static void injectFeedService(AbstractLinkHandlingActivity instance,
      FeedService feedService) {
    instance.feedService = feedService;
  }

  /**
   * Second FormService write in this injector. In the home injector, a third write from its own
   * injectFormService follows.
   */
  public static void injectFormService(AbstractLinkHandlingActivity instance,
      FormService formService) {
    instance.formService = formService;
  }
}
