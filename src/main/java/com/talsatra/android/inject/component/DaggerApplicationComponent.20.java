package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.PushNotificationService;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesHomeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesInAppBrowserAuthActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesLinksToAppActivity;
import com.talsatra.android.inject.module.ApplicationProvidesModule;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.TalsatraCrashReporterService;
import com.talsatra.android.service.TalsatraFirebaseMessagingService;
import com.talsatra.android.service.TalsatraFirebaseMessagingService_MembersInjector;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.DefaultCustomTabsLauncher;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FirebaseRegistrationService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.SitesService;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.AbstractHomeActivity_MembersInjector;
import com.talsatra.android.ui.AbstractLinkHandlingActivity_MembersInjector;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.HomeActivity;
import com.talsatra.android.ui.HomeActivity_MembersInjector;
import com.talsatra.android.ui.InAppBrowserAuthActivity;
import com.talsatra.android.ui.InAppBrowserAuthActivity_MembersInjector;
import com.talsatra.android.ui.LinksToAppActivity;
import com.talsatra.android.widget.OfflineBannerController;
import com.squareup.otto.Bus;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Nested subcomponent implementations and factories for the activities and services, plus the
 * builder, which inject their dependencies from the application component's providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are not final and are read by the inner subcomponents on every inject,
   * so they must all be assigned before any activity or service is injected; otherwise get()
   * throws NullPointerException.
   */
  private Provider<AccountDataDbProvider> accountDataDbProvider;
  private Provider<AccountsProvider> accountsProvider;
  private Provider<AnalyticsService> analyticsServiceProvider;
  private Provider<ActivityLock> bindActivityLockProvider;
  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;
  private Provider<TalsatraCrashReporterService> bindTalsatraCrashReporterServiceProvider;
  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;
  private Provider<IntentProvider> bindIntentProvider;
  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;
  private Provider<PushNotificationService> bindPushNotificationServiceProvider;
  private Provider<SitesTaskRepository> bindSitesTaskRepositoryProvider;
  private Provider<CacheControllerProvider> cacheControllerProvider;
  private Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;
  private Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;
  private Provider<FeedService> feedServiceProvider;
  private Provider<FileManager> fileManagerProvider;
  private Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;
  private Provider<FormService> formServiceProvider;
  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;
  private Provider<OAuthService> oAuthServiceProvider;
  private Provider<Bus> providesBusProvider;
  private Provider<ReactFeatures> reactFeaturesProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<SitesService> sitesServiceProvider;
  private Provider<TaskManager> taskManagerProvider;
  /**
   * The Application instance given to the builder, handed straight to AbstractTabsActivity's app
   * field rather than through a provider.
   */
  private final Application application;

  /**
   * Collects the one required binding, the Application, before the component can be built.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    /**
     * A null Application is rejected here with NullPointerException rather than surfacing later at
     * build time.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Fails with IllegalStateException if application(...) was never called; each build creates a
     * new ApplicationProvidesModule, so separate components share no module state.
     */
    @Override
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerApplicationComponent(new ApplicationProvidesModule(), application);
    }
  }

  /**
   * Inner, not static, so the subcomponent it returns can reach the outer component's providers.
   */
  private final class LinksToAppActivitySubcomponentFactory implements AndroidComponentsModule_ContributesLinksToAppActivity.LinksToAppActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesLinksToAppActivity.LinksToAppActivitySubcomponent create(
        LinksToAppActivity linksToAppActivity) {
      // A null activity is rejected here, even though the subcomponent itself keeps no reference
      // to it.
      Preconditions.checkNotNull(linksToAppActivity);
      return new LinksToAppActivitySubcomponentImpl(linksToAppActivity);
    }
  }

  /**
   * Holds no per-activity state; the constructor argument is ignored and every dependency comes
   * from the outer component.
   */
  private final class InAppBrowserAuthActivitySubcomponentImpl implements AndroidComponentsModule_ContributesInAppBrowserAuthActivity.InAppBrowserAuthActivitySubcomponent {
    private InAppBrowserAuthActivitySubcomponentImpl(InAppBrowserAuthActivity activity) {
    }

    @Override
    public void inject(InAppBrowserAuthActivity activity) {
      injectInAppBrowserAuthActivity(activity);
    }

    /**
     * Each injection builds a new DefaultCustomTabsLauncher, so launchers are never shared between
     * activity instances.
     */
    private InAppBrowserAuthActivity injectInAppBrowserAuthActivity(
        InAppBrowserAuthActivity instance) {
      InAppBrowserAuthActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      InAppBrowserAuthActivity_MembersInjector.injectCustomTabsLauncher(instance, new DefaultCustomTabsLauncher());
      InAppBrowserAuthActivity_MembersInjector.injectAppConfig(instance, bindTalsatraConfigurationosProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity before creating the subcomponent.
   */
  private final class InAppBrowserAuthActivitySubcomponentFactory implements AndroidComponentsModule_ContributesInAppBrowserAuthActivity.InAppBrowserAuthActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesInAppBrowserAuthActivity.InAppBrowserAuthActivitySubcomponent create(
        InAppBrowserAuthActivity inAppBrowserAuthActivity) {
      Preconditions.checkNotNull(inAppBrowserAuthActivity);
      return new InAppBrowserAuthActivitySubcomponentImpl(inAppBrowserAuthActivity);
    }
  }

  /**
   * Stateless like the other subcomponents; all values come from the enclosing component's
   * providers.
   */
  private final class HomeActivitySubcomponentImpl implements AndroidComponentsModule_ContributesHomeActivity.HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivity activity) {
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Injection runs in a fixed order: AbstractTabsActivity, BaseTalsatraActivity,
     * AbstractLinkHandlingActivity and AbstractHomeActivity members first, HomeActivity's own
     * last. New members belong in the block for the class that declares them.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      // The session manager, accounts, form service, preferences, analytics service, react
      // features and sites task repository are each requested again for every class that declares
      // a field for them. Each get() is a separate call, so whether these fields end up holding
      // one shared object depends on how the provider is scoped.
      AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // A fresh OfflineBannerController is created for every injected activity rather than coming
      // from a provider.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      AbstractHomeActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractHomeActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      AbstractHomeActivity_MembersInjector.injectSitesService(instance, sitesServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectCacheControllerProvider(instance, cacheControllerProvider.get());
      AbstractHomeActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectFirebaseRegistrationService(instance, firebaseRegistrationServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      AbstractHomeActivity_MembersInjector.injectDeviceStatusRepository(instance, deviceStatusRepositoryProvider.get());
      AbstractHomeActivity_MembersInjector.injectSitesTaskRepository(instance, bindSitesTaskRepositoryProvider.get());
      AbstractHomeActivity_MembersInjector.injectAccountDataProvider(instance, accountDataDbProvider.get());
      // Reached through a separate method rather than a stored provider field, like the
      // InAppBrowserAuthActivity injection.
      AbstractHomeActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      AbstractHomeActivity_MembersInjector.injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
      AbstractHomeActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      // The crash reporter service goes into a member injected by injectHockeyAppService; the
      // injector name is kept as the member injector declares it.
      HomeActivity_MembersInjector.injectHockeyAppService(instance, bindTalsatraCrashReporterServiceProvider.get());
      HomeActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      HomeActivity_MembersInjector.injectSitesTaskRepository(instance, bindSitesTaskRepositoryProvider.get());
      return instance;
    }
  }

  private final class HomeActivitySubcomponentFactory implements AndroidComponentsModule_ContributesHomeActivity.HomeActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesHomeActivity.HomeActivitySubcomponent create(
        HomeActivity homeActivity) {
      Preconditions.checkNotNull(homeActivity);
      return new HomeActivitySubcomponentImpl(homeActivity);
    }
  }

  /**
   * Injects the messaging service's fields only. Its constructor argument is ignored, as in the
   * activity subcomponents.
   */
  private final class TalsatraFirebaseMessagingServiceSubcomponentImpl implements AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService.TalsatraFirebaseMessagingServiceSubcomponent {
    private TalsatraFirebaseMessagingServiceSubcomponentImpl(TalsatraFirebaseMessagingService service) {
    }

    @Override
    public void inject(TalsatraFirebaseMessagingService service) {
      injectTalsatraFirebaseMessagingService(service);
    }

    /**
     * The network change receiver comes from the NetworkChangeReceiverImpl provider, the same one
     * used for BaseTalsatraActivity's receiver.
     */
    private TalsatraFirebaseMessagingService injectTalsatraFirebaseMessagingService(
        TalsatraFirebaseMessagingService instance) {
      TalsatraFirebaseMessagingService_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      TalsatraFirebaseMessagingService_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverImplProvider.get());
      TalsatraFirebaseMessagingService_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      TalsatraFirebaseMessagingService_MembersInjector.injectFirebaseRegistrationService(instance, firebaseRegistrationServiceProvider.get());
      TalsatraFirebaseMessagingService_MembersInjector.injectNotificationService(instance, bindPushNotificationServiceProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null service instance before creating its subcomponent.
   */
  private final class TalsatraFirebaseMessagingServiceSubcomponentFactory implements AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService.TalsatraFirebaseMessagingServiceSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService.TalsatraFirebaseMessagingServiceSubcomponent create(
        TalsatraFirebaseMessagingService talsatraFirebaseMessagingService) {
      Preconditions.checkNotNull(talsatraFirebaseMessagingService);
      return new TalsatraFirebaseMessagingServiceSubcomponentImpl(talsatraFirebaseMessagingService);
    }
  }
}
