/*
 * Builds and runs field injection for DrawNoteActivity. The constructor or create keeps fourteen
 * providers, and injectMembers takes one value from each and assigns it through the setter of the
 * class that declares the field. Thirteen values go to AbstractTabsActivity and
 * BaseTalsatraActivity fields through those classes' injectors. The fourteenth goes to
 * DrawNoteActivity's fileManager through this class's own injectFileManager. Providers are not
 * queried before injectMembers, and the injector keeps no other state, so it can be reused across
 * activity instances.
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
 * Fills a DrawNoteActivity's injectable fields. The AbstractTabsActivity and BaseTalsatraActivity
 * fields go through their classes' static inject methods, and its own fileManager is set last.
 */
public final class DrawNoteActivity_MembersInjector implements MembersInjector<DrawNoteActivity> {
  private final Provider<Application> appProvider;

  /**
   * One of two SessionManager sources here; this one goes only to injectSessionManager.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  /**
   * Distinct from sessionManagerProvider. This one feeds BaseTalsatraActivity's session field, the
   * other AbstractTabsActivity's.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * Source for DrawNoteActivity's own fileManager field, the only field this class sets directly.
   */
  private final Provider<FileManager> fileManagerProvider;

  /**
   * Only stores the providers; none is checked for null or asked for a value here.
   * sessionManagerProvider and sessionProvider share a type, so only their positions tell them
   * apart. Swapping them would compile while routing each manager to the other field.
   */
  public DrawNoteActivity_MembersInjector(Provider<Application> appProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<FileManager> fileManagerProvider) {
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
    this.fileManagerProvider = fileManagerProvider;
  }

  /**
   * Returns a fresh injector on each call, passing the arguments through in unchanged order.
   */
  public static MembersInjector<DrawNoteActivity> create(Provider<Application> appProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<FileManager> fileManagerProvider) {
    return new DrawNoteActivity_MembersInjector(appProvider, sessionManagerProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, fileManagerProvider);
  }

  @Override
  public void injectMembers(DrawNoteActivity instance) {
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
    injectFileManager(instance, fileManagerProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance, in the same way this
   * class calls BaseTalsatraActivity_MembersInjector's setters. It writes DrawNoteActivity's
   * package-private field directly, so it must stay in the same package, and it makes no null
   * check.
   */
  public static void injectFileManager(DrawNoteActivity instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
