/*
 * Fills the injected fields of a ReactRecordDetailsActivity. It runs the setters of
 * AbstractTabsActivity, BaseTalsatraActivity and AbstractLinkHandlingActivity, then sets the
 * activity's four own fields. The component passes twenty-five providers, one per field, in the
 * order the setters run, and injectMembers calls get() on each and hands the value to the matching
 * static setter. Several types recur because classes in the chain each declare a field of that
 * type, and each copy feeds only its own field. The four static setters at the end can be called
 * alone to set one own field.
 */
package com.talsatra.android.ui;

import android.app.Application;
import android.content.res.Resources;
import com.facebook.react.ReactInstanceManager;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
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
 * Dagger injector that sets the injected fields of an existing ReactRecordDetailsActivity, its parents' first.
 */
public final class ReactRecordDetailsActivity_MembersInjector implements MembersInjector<ReactRecordDetailsActivity> {
  /**
   * Provider fields are grouped by the class whose field they fill, in the order injectMembers
   * uses: AbstractTabsActivity, BaseTalsatraActivity, AbstractLinkHandlingActivity, then
   * ReactRecordDetailsActivity.
   */
  private final Provider<Application> appProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiverImpl> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProviderProvider;

  /**
   * The first AnalyticsService provider, feeding the BaseTalsatraActivity field.
   * reactRecordDetailsActivityAnalyticsServiceProvider feeds the field the activity declares
   * itself.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * SessionManager appears three times: sessionManagerProvider for AbstractTabsActivity,
   * sessionProvider for BaseTalsatraActivity, and this one for AbstractLinkHandlingActivity.
   */
  private final Provider<SessionManager> abstractLinkHandlingActivitySessionProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * One of three AccountsProvider providers. This one serves AbstractLinkHandlingActivity,
   * accountsProvider serves BaseTalsatraActivity, and accountsProviderProvider serves the
   * activity's own field.
   */
  private final Provider<AccountsProvider> abstractLinkHandlingActivityAccountsProvider;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  /**
   * FormService appears twice: this one for AbstractLinkHandlingActivity, and formServiceProvider
   * for BaseTalsatraActivity.
   */
  private final Provider<FormService> abstractLinkHandlingActivityFormServiceProvider;

  private final Provider<AccountsProvider> accountsProviderProvider;

  /**
   * Start of the activity's own dependencies, which are resolved last in injectMembers.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  private final Provider<AnalyticsService> reactRecordDetailsActivityAnalyticsServiceProvider;

  /**
   * All twenty-five arguments are matched by position only. AnalyticsService, SessionManager,
   * AccountsProvider and FormService each occur more than once, so swapping two of a kind still
   * compiles but puts each value into the wrong class's field. Keep this order, the order in
   * create and the order at the component's call site aligned.
   */
  public ReactRecordDetailsActivity_MembersInjector(Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<NetworkChangeReceiverImpl> networkReceiverProvider, Provider<OfflineBannerController> offlineBannerControllerProvider, Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProviderProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider, Provider<TalsatraConfigurations> configurationsProvider, Provider<SessionManager> abstractLinkHandlingActivitySessionProvider, Provider<TaskManager> taskManagerProvider, Provider<FileManager> fileManagerProvider, Provider<AccountsProvider> abstractLinkHandlingActivityAccountsProvider, Provider<OAuthService> oAuthServiceProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<FeedService> feedServiceProvider, Provider<FormService> abstractLinkHandlingActivityFormServiceProvider, Provider<AccountsProvider> accountsProviderProvider, Provider<Resources> resourcesProvider, Provider<ReactInstanceManager> reactInstanceManagerProvider, Provider<AnalyticsService> reactRecordDetailsActivityAnalyticsServiceProvider) {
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
    this.accountsProviderProvider = accountsProviderProvider;
    this.resourcesProvider = resourcesProvider;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    this.reactRecordDetailsActivityAnalyticsServiceProvider = reactRecordDetailsActivityAnalyticsServiceProvider;
  }

  /**
   * Static entry point the component calls; it forwards every provider unchanged.
   */
  public static MembersInjector<ReactRecordDetailsActivity> create(Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<NetworkChangeReceiverImpl> networkReceiverProvider, Provider<OfflineBannerController> offlineBannerControllerProvider, Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProviderProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider, Provider<TalsatraConfigurations> configurationsProvider, Provider<SessionManager> abstractLinkHandlingActivitySessionProvider, Provider<TaskManager> taskManagerProvider, Provider<FileManager> fileManagerProvider, Provider<AccountsProvider> abstractLinkHandlingActivityAccountsProvider, Provider<OAuthService> oAuthServiceProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<FeedService> feedServiceProvider, Provider<FormService> abstractLinkHandlingActivityFormServiceProvider, Provider<AccountsProvider> accountsProviderProvider, Provider<Resources> resourcesProvider, Provider<ReactInstanceManager> reactInstanceManagerProvider, Provider<AnalyticsService> reactRecordDetailsActivityAnalyticsServiceProvider) {
    return new ReactRecordDetailsActivity_MembersInjector(appProvider, sessionManagerProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProviderProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, abstractLinkHandlingActivitySessionProvider, taskManagerProvider, fileManagerProvider, abstractLinkHandlingActivityAccountsProvider, oAuthServiceProvider, reactFeaturesProvider, feedServiceProvider, abstractLinkHandlingActivityFormServiceProvider, accountsProviderProvider, resourcesProvider, reactInstanceManagerProvider, reactRecordDetailsActivityAnalyticsServiceProvider);
  }

  /**
   * Each provider is read once per call. A dependency that cannot be produced makes this method
   * throw, with the earlier fields already set and the later ones left as they were.
   */
  @Override
  public void injectMembers(ReactRecordDetailsActivity instance) {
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
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, abstractLinkHandlingActivitySessionProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, abstractLinkHandlingActivityAccountsProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, abstractLinkHandlingActivityFormServiceProvider.get());
    // The activity's own fields come after every inherited one.
    injectAccountsProvider(instance, accountsProviderProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
    // Uses the second AnalyticsService provider, so this field and the BaseTalsatraActivity one
    // can hold different objects if the two providers are bound differently.
    injectAnalyticsService(instance, reactRecordDetailsActivityAnalyticsServiceProvider.get());
  }

  /**
   * The setters write package-visible fields directly and can be called alone, for example to
   * replace one dependency.
   */
  public static void injectAccountsProvider(ReactRecordDetailsActivity instance, AccountsProvider accountsProvider) {
    instance.accountsProvider = accountsProvider;
  }

  public static void injectResources(ReactRecordDetailsActivity instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectReactInstanceManager(ReactRecordDetailsActivity instance, ReactInstanceManager reactInstanceManager) {
    instance.reactInstanceManager = reactInstanceManager;
  }

  /**
   * The instance is typed as ReactRecordDetailsActivity, so this assignment reaches the
   * analyticsService field that class declares.
   */
  public static void injectAnalyticsService(ReactRecordDetailsActivity instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
