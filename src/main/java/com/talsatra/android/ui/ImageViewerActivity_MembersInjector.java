/*
 * Fills the injected fields of an ImageViewerActivity from fifteen providers. The constructor,
 * reached through create, only stores the providers. injectMembers then calls get() on each one
 * and hands the result to a static setter: those of AbstractTabsActivity first, then those of
 * BaseTalsatraActivity, then the two of ImageViewerActivity itself. Since get() runs on every
 * injectMembers call, whether two screens share an object depends on how each binding is scoped,
 * not on this class.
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
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.widget.OfflineBannerController;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing ImageViewerActivity, its parents' first.
 */
public final class ImageViewerActivity_MembersInjector implements MembersInjector<ImageViewerActivity> {
  private final Provider<Application> appProvider;

  /**
   * Feeds the field set by AbstractTabsActivity_MembersInjector.injectSessionManager;
   * sessionProvider below feeds a different field of the same type, so the two are kept apart.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiverImpl> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  private final Provider<SessionManager> sessionProvider;

  /**
   * Feeds the field set by BaseTalsatraActivity_MembersInjector.injectIntentProvider.
   * imageViewerActivityIntentProviderProvider feeds the intentProvider field that
   * ImageViewerActivity declares itself, and both fields need a value.
   */
  private final Provider<IntentProvider> intentProviderProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<IntentProvider> imageViewerActivityIntentProviderProvider;

  /**
   * Only stores the providers; nothing is got from them until injectMembers runs.
   */
  public ImageViewerActivity_MembersInjector(Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<NetworkChangeReceiverImpl> networkReceiverProvider, Provider<OfflineBannerController> offlineBannerControllerProvider, Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProviderProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider, Provider<TalsatraConfigurations> configurationsProvider, Provider<FileManager> fileManagerProvider, Provider<IntentProvider> imageViewerActivityIntentProviderProvider) {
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
    this.fileManagerProvider = fileManagerProvider;
    this.imageViewerActivityIntentProviderProvider = imageViewerActivityIntentProviderProvider;
  }

  /**
   * Takes the providers in the constructor's order. Several share a type (two of SessionManager,
   * two of IntentProvider), so swapping them still compiles but wires each into the other's field.
   */
  public static MembersInjector<ImageViewerActivity> create(Provider<Application> appProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<NetworkChangeReceiverImpl> networkReceiverProvider, Provider<OfflineBannerController> offlineBannerControllerProvider, Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProviderProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider, Provider<TalsatraConfigurations> configurationsProvider, Provider<FileManager> fileManagerProvider, Provider<IntentProvider> imageViewerActivityIntentProviderProvider) {
    return new ImageViewerActivity_MembersInjector(appProvider, sessionManagerProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProviderProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, fileManagerProvider, imageViewerActivityIntentProviderProvider);
  }

  @Override
  public void injectMembers(ImageViewerActivity instance) {
    // AbstractTabsActivity's two fields come first, then BaseTalsatraActivity's from the next line
    // on.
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
    // ImageViewerActivity's own two fields come last.
    injectFileManager(instance, fileManagerProvider.get());
    injectIntentProvider(instance, imageViewerActivityIntentProviderProvider.get());
  }

  /**
   * Assigns the package-private field directly with no check, so a null passed in is stored as is;
   * it can also be called alone to set just this field.
   */
  public static void injectFileManager(ImageViewerActivity instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  /**
   * Writes the field that ImageViewerActivity declares, not the one that
   * BaseTalsatraActivity_MembersInjector.injectIntentProvider set earlier.
   */
  public static void injectIntentProvider(ImageViewerActivity instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }
}
