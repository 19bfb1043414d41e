/*
 * Sets every injected field of an existing ChartDrilldownActivity along its whole class chain,
 * with one provider per field. The twenty-three providers are given to the constructor or to
 * create in one fixed order. injectMembers gets each value once per call and assigns it through
 * the injector of the class that declares the field: two fields for AbstractTabsActivity, eleven
 * for BaseTalsatraActivity, eight for AbstractLinkHandlingActivity, then the two this class
 * declares. It reuses the other injectors' public static methods rather than assigning those
 * fields itself, so each class's fields are set by one piece of code.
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
import com.talsatra.android.widget.ChartWebViewProvider;
import com.talsatra.android.widget.OfflineBannerController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing ChartDrilldownActivity, its parents' first.
 */
public final class ChartDrilldownActivity_MembersInjector implements MembersInjector<ChartDrilldownActivity> {
  /**
   * The first thirteen providers match, in type and order, those of BaseTalsatraActivity's
   * injector. They feed the fields of AbstractTabsActivity and BaseTalsatraActivity.
   */
  private final Provider<Application> appProvider;

  private final Provider<SessionManager> sessionManagerProvider;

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

  /**
   * From here on, the providers feed AbstractLinkHandlingActivity. This one goes through that
   * class's injectSession, apart from the SessionManager values given to the parent classes.
   */
  private final Provider<SessionManager> linkSessionProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * A second AccountsProvider provider, for the link-handling class; accountsProvider above feeds
   * BaseTalsatraActivity's field.
   */
  private final Provider<AccountsProvider> linkAccountsProvider;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  /**
   * Likewise a second FormService provider, kept apart from formServiceProvider, for the
   * link-handling class.
   */
  private final Provider<FormService> linkFormServiceProvider;

  private final Provider<ChartWebViewProvider> webViewProviderProvider;

  /**
   * Feeds the session field that ChartDrilldownActivity declares, which hides
   * BaseTalsatraActivity's field of the same name. The chain thus takes four SessionManager
   * providers, one for each of its four classes.
   */
  private final Provider<SessionManager> chartDrilldownActivitySessionProvider;

  /**
   * Arguments are matched by position. Four SessionManager, two AccountsProvider and two
   * FormService parameters share types, so any swap among them still compiles but sends a value to
   * another class's field.
   */
  public ChartDrilldownActivity_MembersInjector(Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<NetworkChangeReceiver> networkReceiverProvider, Provider<OfflineBannerController> offlineBannerControllerProvider, Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider, Provider<TalsatraConfigurations> configurationsProvider, Provider<SessionManager> linkSessionProvider, Provider<TaskManager> taskManagerProvider, Provider<FileManager> fileManagerProvider, Provider<AccountsProvider> linkAccountsProvider, Provider<OAuthService> oAuthServiceProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<FeedService> feedServiceProvider, Provider<FormService> linkFormServiceProvider, Provider<ChartWebViewProvider> webViewProviderProvider, Provider<SessionManager> chartDrilldownActivitySessionProvider) {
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
    this.webViewProviderProvider = webViewProviderProvider;
    this.chartDrilldownActivitySessionProvider = chartDrilldownActivitySessionProvider;
  }

  /**
   * Only forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<ChartDrilldownActivity> create(Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<NetworkChangeReceiver> networkReceiverProvider, Provider<OfflineBannerController> offlineBannerControllerProvider, Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider, Provider<TalsatraConfigurations> configurationsProvider, Provider<SessionManager> linkSessionProvider, Provider<TaskManager> taskManagerProvider, Provider<FileManager> fileManagerProvider, Provider<AccountsProvider> linkAccountsProvider, Provider<OAuthService> oAuthServiceProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<FeedService> feedServiceProvider, Provider<FormService> linkFormServiceProvider, Provider<ChartWebViewProvider> webViewProviderProvider, Provider<SessionManager> chartDrilldownActivitySessionProvider) {
    return new ChartDrilldownActivity_MembersInjector(appProvider, sessionManagerProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, linkSessionProvider, taskManagerProvider, fileManagerProvider, linkAccountsProvider, oAuthServiceProvider, reactFeaturesProvider, feedServiceProvider, linkFormServiceProvider, webViewProviderProvider, chartDrilldownActivitySessionProvider);
  }

  @Override
  public void injectMembers(ChartDrilldownActivity instance) {
    // Assignment runs down the class chain, parents first. Each get() is made here, on every call.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // BaseTalsatraActivity's injector methods take a BaseTalsatraActivity. So instance.session
    // inside its injectSession resolves to that class's field, not to the one
    // ChartDrilldownActivity declares.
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
    // Sets the link-handling class's eight fields through its own injector. Its injectSession and
    // injectAccounts are distinct from the BaseTalsatraActivity methods of the same names called
    // above.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, linkSessionProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, linkAccountsProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, linkFormServiceProvider.get());
    // This class's two fields come last. The unqualified injectSession below is this injector's
    // own static method, which takes a ChartDrilldownActivity.
    injectWebViewProvider(instance, webViewProviderProvider.get());
    injectSession(instance, chartDrilldownActivitySessionProvider.get());
  }

  /**
   * Public and static, like the parent injectors' methods, so another injector can set this field
   * on a ChartDrilldownActivity without repeating the assignment.
   */
  public static void injectWebViewProvider(ChartDrilldownActivity instance, ChartWebViewProvider webViewProvider) {
    instance.webViewProvider = webViewProvider;
  }

  /**
   * The parameter is a ChartDrilldownActivity, so the assignment reaches the session field this
   * class declares. BaseTalsatraActivity's field of the same name keeps the value set earlier
   * through sessionProvider.
   */
  public static void injectSession(ChartDrilldownActivity instance, SessionManager session) {
    instance.session = session;
  }
}
