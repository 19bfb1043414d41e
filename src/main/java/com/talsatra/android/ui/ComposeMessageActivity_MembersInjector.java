/*
 * Builds and runs field injection for a ComposeMessageActivity. The constructor or create keeps
 * fifteen providers, and injectMembers later takes one value from each and hands it to the static
 * setter of the class that declares the target field. No provider is queried until injectMembers
 * runs, so building the injector creates no services. Values go in the order AbstractTabsActivity,
 * BaseTalsatraActivity, AbstractAttachmentAwareActivity, and no setter of ComposeMessageActivity's
 * own is called. The injector keeps no state beyond its final provider references, so one injector
 * can fill any number of activities.
 */
package com.talsatra.android.ui;

import android.app.Application;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.widget.OfflineBannerController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a ComposeMessageActivity across its class hierarchy. Fields of
 * AbstractTabsActivity, BaseTalsatraActivity and AbstractAttachmentAwareActivity are each set
 * through that class's own static inject method.
 */
public final class ComposeMessageActivity_MembersInjector implements MembersInjector<ComposeMessageActivity> {
  /**
   * Source of the Application passed to AbstractTabsActivity's app field.
   */
  private final Provider<Application> appProvider;

  /**
   * Feeds AbstractTabsActivity's sessionManager field. It is one of three SessionManager providers
   * in this class, and each is routed to a different field.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  /**
   * A second SessionManager source, separate from sessionManagerProvider. It feeds
   * BaseTalsatraActivity's session field, while the other feeds AbstractTabsActivity's.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * Third SessionManager source, passed on only to AbstractAttachmentAwareActivity's
   * injectSession.
   */
  private final Provider<SessionManager> sessionProvider2;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Stores each provider as given, with no null checks and no calls to get, so a null provider
   * only fails when injectMembers reaches it. Three parameters share the type
   * Provider<SessionManager>, so only their position tells them apart. Swapping
   * sessionManagerProvider, sessionProvider and sessionProvider2 would still compile but would
   * send each manager to the wrong field.
   */
  public ComposeMessageActivity_MembersInjector(Provider<Application> appProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> sessionProvider2, Provider<FileManager> fileManagerProvider) {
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
    this.fileManagerProvider = fileManagerProvider;
  }

  /**
   * Static factory that returns a new injector on each call. It passes its arguments to the
   * constructor in the same order, so the two parameter lists must stay in step.
   */
  public static MembersInjector<ComposeMessageActivity> create(
      Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> sessionProvider2, Provider<FileManager> fileManagerProvider) {
    return new ComposeMessageActivity_MembersInjector(appProvider, sessionManagerProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, sessionProvider2, fileManagerProvider);
  }

  @Override
  public void injectMembers(ComposeMessageActivity instance) {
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
    // Goes to AbstractAttachmentAwareActivity's own session field, not the one set above through
    // BaseTalsatraActivity.
    AbstractAttachmentAwareActivity_MembersInjector.injectSession(instance, sessionProvider2.get());
    // Last assignment of the sequence. Like every other value here, it lands in an inherited field
    // rather than one declared on ComposeMessageActivity.
    AbstractAttachmentAwareActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
  }
}
