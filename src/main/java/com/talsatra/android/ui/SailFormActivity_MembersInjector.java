/*
 * Sets the injected fields of an already constructed SailFormActivity from twenty-five Dagger
 * providers, each used for exactly one field write. The constructor and the static create only
 * store the providers, and no provider is asked for a value until injectMembers runs.
 * injectMembers first makes the writes through AbstractTabsActivity's, BaseTalsatraActivity's and
 * AbstractLinkHandlingActivity's injectors, in that order, and then sets SailFormActivity's own
 * four fields. The same provider type appears more than once because each class's injected fields
 * get a provider of their own.
 */
package com.talsatra.android.ui;

import android.app.Application;
import com.squareup.otto.Bus;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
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
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.widget.OfflineBannerController;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing SailFormActivity, its parents' first.
 */
public final class SailFormActivity_MembersInjector implements MembersInjector<SailFormActivity> {
  /**
   * Each field holds a provider, not a value. get() is called on it inside injectMembers, so every
   * injection asks again, and the provider's binding decides whether that returns a shared object
   * or a new one.
   */
  private final Provider<Application> appProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiverImpl> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  /**
   * This is the second SessionManager provider, for the session write through
   * BaseTalsatraActivity's injector. sessionManagerProvider feeds AbstractTabsActivity's write,
   * and abstractLinkHandlingActivitySessionProvider feeds AbstractLinkHandlingActivity's.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProviderProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  private final Provider<SessionManager> abstractLinkHandlingActivitySessionProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AccountsProvider> abstractLinkHandlingActivityAccountsProvider;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  /**
   * This is the second FormService provider, for AbstractLinkHandlingActivity's formService write.
   * formServiceProvider feeds the write through BaseTalsatraActivity's injector.
   */
  private final Provider<FormService> abstractLinkHandlingActivityFormServiceProvider;

  private final Provider<AccountDataDbProvider> dataProviderProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CacheControllerProvider> cacheControllerProviderProvider;

  /**
   * Feeds SailFormActivity's own analyticsService write. That write runs after the write that
   * analyticsServiceProvider feeds through BaseTalsatraActivity's injector.
   */
  private final Provider<AnalyticsService> sailFormActivityAnalyticsServiceProvider;

  /**
   * Arguments are positional and many share a type, so swapping two of the same type still
   * compiles but puts a provider behind the wrong field. The order here must match both the field
   * list and create's parameter list.
   */
  public SailFormActivity_MembersInjector(Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<NetworkChangeReceiverImpl> networkReceiverProvider, Provider<OfflineBannerController> offlineBannerControllerProvider, Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProviderProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider, Provider<TalsatraConfigurations> configurationsProvider, Provider<SessionManager> abstractLinkHandlingActivitySessionProvider, Provider<TaskManager> taskManagerProvider, Provider<FileManager> fileManagerProvider, Provider<AccountsProvider> abstractLinkHandlingActivityAccountsProvider, Provider<OAuthService> oAuthServiceProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<FeedService> feedServiceProvider, Provider<FormService> abstractLinkHandlingActivityFormServiceProvider, Provider<AccountDataDbProvider> dataProviderProvider, Provider<Bus> busProvider, Provider<CacheControllerProvider> cacheControllerProviderProvider, Provider<AnalyticsService> sailFormActivityAnalyticsServiceProvider) {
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
    this.dataProviderProvider = dataProviderProvider;
    this.busProvider = busProvider;
    this.cacheControllerProviderProvider = cacheControllerProviderProvider;
    this.sailFormActivityAnalyticsServiceProvider = sailFormActivityAnalyticsServiceProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order and does nothing
   * else.
   */
  public static MembersInjector<SailFormActivity> create(Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<NetworkChangeReceiverImpl> networkReceiverProvider, Provider<OfflineBannerController> offlineBannerControllerProvider, Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProviderProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider, Provider<TalsatraConfigurations> configurationsProvider, Provider<SessionManager> abstractLinkHandlingActivitySessionProvider, Provider<TaskManager> taskManagerProvider, Provider<FileManager> fileManagerProvider, Provider<AccountsProvider> abstractLinkHandlingActivityAccountsProvider, Provider<OAuthService> oAuthServiceProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<FeedService> feedServiceProvider, Provider<FormService> abstractLinkHandlingActivityFormServiceProvider, Provider<AccountDataDbProvider> dataProviderProvider, Provider<Bus> busProvider, Provider<CacheControllerProvider> cacheControllerProviderProvider, Provider<AnalyticsService> sailFormActivityAnalyticsServiceProvider) {
    return new SailFormActivity_MembersInjector(appProvider, sessionManagerProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProviderProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, abstractLinkHandlingActivitySessionProvider, taskManagerProvider, fileManagerProvider, abstractLinkHandlingActivityAccountsProvider, oAuthServiceProvider, reactFeaturesProvider, feedServiceProvider, abstractLinkHandlingActivityFormServiceProvider, dataProviderProvider, busProvider, cacheControllerProviderProvider, sailFormActivityAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(SailFormActivity instance) {
    // Writes go in this order: AbstractTabsActivity's fields, then BaseTalsatraActivity's, then
    // AbstractLinkHandlingActivity's, then SailFormActivity's. Where two writes reach the same
    // field, the value from the later write is the one that stays.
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
    // AbstractLinkHandlingActivity gets its own session, accounts and formService writes here,
    // each from a different provider than the one used for BaseTalsatraActivity's write of the
    // same name.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, abstractLinkHandlingActivitySessionProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, abstractLinkHandlingActivityAccountsProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, abstractLinkHandlingActivityFormServiceProvider.get());
    // These are SailFormActivity's own fields. onCreate reads dataProvider and
    // cacheControllerProvider to build its OfflineFormManager when FORM_UUID is given, and an
    // offline submit posts to bus. Injection must therefore have run before either of those
    // happens.
    injectDataProvider(instance, dataProviderProvider.get());
    injectBus(instance, busProvider.get());
    injectCacheControllerProvider(instance, cacheControllerProviderProvider.get());
    // This is the last write of all, so afterwards analyticsService holds this provider's value,
    // even if it is the same field that BaseTalsatraActivity's injector set earlier.
    injectAnalyticsService(instance, sailFormActivityAnalyticsServiceProvider.get());
  }

  /**
   * These static writers assign the fields directly. dataProvider, bus and cacheControllerProvider
   * have no access modifier in SailFormActivity, so this class must stay in
   * com.talsatra.android.ui for these assignments to compile.
   */
  public static void injectDataProvider(SailFormActivity instance, AccountDataDbProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  /**
   * bus is the event bus that SailFormActivity posts PendingFormsChanged to after queueing an
   * offline submission.
   */
  public static void injectBus(SailFormActivity instance, Bus bus) {
    instance.bus = bus;
  }

  /**
   * cacheControllerProvider is handed to each OfflineFormManager that onCreate builds for a form
   * kept on the device.
   */
  public static void injectCacheControllerProvider(SailFormActivity instance, CacheControllerProvider cacheControllerProvider) {
    instance.cacheControllerProvider = cacheControllerProvider;
  }

  /**
   * analyticsService is not declared in SailFormActivity itself but is reached through instance.
   * This writes whichever field of that name is visible from this package, the same one onCreate
   * passes to OfflineFormManager.
   */
  public static void injectAnalyticsService(SailFormActivity instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
