package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.background.WorkerController;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesLinksToAppActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactSitesHomeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSitesHomeActivity;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FirebaseRegistrationService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.SitesService;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.AbstractHomeActivity_MembersInjector;
import com.talsatra.android.ui.AbstractLinkHandlingActivity_MembersInjector;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.LinksToAppActivity;
import com.talsatra.android.ui.ReactSitesHomeActivity;
import com.talsatra.android.ui.ReactSitesHomeActivity_MembersInjector;
import com.talsatra.android.ui.SitesHomeActivity;
import com.talsatra.android.ui.SitesHomeActivity_MembersInjector;
import com.talsatra.android.widget.OfflineBannerController;
import com.squareup.otto.Bus;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide object graph. It holds one Provider per binding, and the per-activity
 * subcomponent classes below read those providers straight from this outer instance. For that
 * reason they are inner classes rather than static ones.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The Application the component was built with. It is handed to each activity as is, not through
   * a Provider, so every activity receives this same object.
   */
  private final Application application;

  /**
   * Each Provider field is read with get() on every injection. Whether get() returns a shared
   * object or a new one depends on how that binding is scoped, so two get() calls must not be
   * assumed to give the same instance.
   */
  private Provider<AccountDataDbProvider> accountDataDbProvider;

  private Provider<AccountsProvider> accountsProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<OAuthService> oAuthServiceProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<TaskManager> taskManagerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<Bus> providesBusProvider;

  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  private Provider<SitesTaskRepository> bindSitesTaskRepositoryProvider;

  private Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;

  private Provider<CacheControllerProvider> cacheControllerProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<IntentProvider> bindIntentProvider;

  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;

  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

  private Provider<ReactFeatures> reactFeaturesProvider;

  private Provider<SitesService> sitesServiceProvider;

  private Provider<WorkerController> bindWorkerControllerProvider;

  /**
   * Builds one subcomponent per activity instance. A null activity fails here with a
   * NullPointerException from checkNotNull, before any member is written.
   */
  private final class ReactSitesHomeActivitySubcomponentFactory implements AndroidComponentsModule_ContributesReactSitesHomeActivity.ReactSitesHomeActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesReactSitesHomeActivity.ReactSitesHomeActivitySubcomponent create(
        ReactSitesHomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReactSitesHomeActivitySubcomponentImpl(activity);
    }
  }

  private final class ReactSitesHomeActivitySubcomponentImpl implements AndroidComponentsModule_ContributesReactSitesHomeActivity.ReactSitesHomeActivitySubcomponent {
    /**
     * The activity passed in is not stored. inject() receives the target again and writes only
     * into that argument.
     */
    private ReactSitesHomeActivitySubcomponentImpl(ReactSitesHomeActivity activity) {
    }

    @Override
    public void inject(ReactSitesHomeActivity activity) {
      injectReactSitesHomeActivity(activity);
    }

    /**
     * Fields are written in groups by the injector of the class that declares them: tabs, base,
     * link-handling, home, then the ReactSitesHomeActivity injector last. The activity is created
     * by Android rather than by this graph, so these fields are filled after construction. They
     * are not usable in a constructor or field initializer.
     */
    private ReactSitesHomeActivity injectReactSitesHomeActivity(ReactSitesHomeActivity instance) {
      // Several services reach this activity through more than one injector. The session manager
      // arrives four times, and the form service, preferences, analytics service and React
      // features more than once. Each call does its own get(), so with an unscoped binding the
      // copies held by different classes could be different objects.
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // Constructed inline, so every activity gets its own OfflineBannerController and none is
      // shared between activities.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      // Qualified with the outer instance, but this is the same component-level provider the
      // unqualified calls use.
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, DaggerApplicationComponent.this.fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, DaggerApplicationComponent.this.reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      AbstractHomeActivity_MembersInjector.injectReactFeatures(instance, DaggerApplicationComponent.this.reactFeaturesProvider.get());
      AbstractHomeActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      AbstractHomeActivity_MembersInjector.injectSitesService(instance, sitesServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectCacheControllerProvider(instance, cacheControllerProvider.get());
      AbstractHomeActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectFirebaseRegistrationService(instance, firebaseRegistrationServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      AbstractHomeActivity_MembersInjector.injectDeviceStatusRepository(instance, deviceStatusRepositoryProvider.get());
      AbstractHomeActivity_MembersInjector.injectSitesTaskRepository(instance, bindSitesTaskRepositoryProvider.get());
      AbstractHomeActivity_MembersInjector.injectAccountDataProvider(instance, accountDataDbProvider.get());
      // Obtained through a helper on the outer component on every injection, not from a stored
      // Provider field.
      AbstractHomeActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      AbstractHomeActivity_MembersInjector.injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
      AbstractHomeActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      // Members declared only on ReactSitesHomeActivity. They are written after all inherited
      // members, so the React instance manager and the worker controller are set last.
      ReactSitesHomeActivity_MembersInjector.injectResources(instance, getResources());
      ReactSitesHomeActivity_MembersInjector.injectFileService(instance, getFileService());
      // The React instance manager comes from a component helper. Each injection calls it again,
      // and this code alone does not show whether that yields one shared manager or one per
      // activity.
      ReactSitesHomeActivity_MembersInjector.injectReactInstanceManager(instance, getReactInstanceManager());
      ReactSitesHomeActivity_MembersInjector.injectAccountsProvider(instance, accountsProvider.get());
      ReactSitesHomeActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      ReactSitesHomeActivity_MembersInjector.injectSitesTaskRepository(instance, bindSitesTaskRepositoryProvider.get());
      ReactSitesHomeActivity_MembersInjector.injectWorkerController(instance, bindWorkerControllerProvider.get());
      // The return value is ignored by inject(). It exists only so the helper can be chained.
      return instance;
    }
  }

  /**
   * Same contract as the React factory. A null SitesHomeActivity is rejected at create() before
   * anything is injected.
   */
  private final class SitesHomeActivitySubcomponentFactory implements AndroidComponentsModule_ContributesSitesHomeActivity.SitesHomeActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSitesHomeActivity.SitesHomeActivitySubcomponent create(
        SitesHomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SitesHomeActivitySubcomponentImpl(activity);
    }
  }

  private final class SitesHomeActivitySubcomponentImpl implements AndroidComponentsModule_ContributesSitesHomeActivity.SitesHomeActivitySubcomponent {
    private SitesHomeActivitySubcomponentImpl(SitesHomeActivity activity) {
    }

    @Override
    public void inject(SitesHomeActivity activity) {
      injectSitesHomeActivity(activity);
    }

    /**
     * Same inherited chain as the React home activity up to the home-activity members. Only the
     * file service and a second preferences field are added. No React instance manager or worker
     * controller is written to this activity.
     */
    private SitesHomeActivity injectSitesHomeActivity(SitesHomeActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, DaggerApplicationComponent.this.fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, DaggerApplicationComponent.this.reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      AbstractHomeActivity_MembersInjector.injectReactFeatures(instance, DaggerApplicationComponent.this.reactFeaturesProvider.get());
      AbstractHomeActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      AbstractHomeActivity_MembersInjector.injectSitesService(instance, sitesServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectCacheControllerProvider(instance, cacheControllerProvider.get());
      AbstractHomeActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectFirebaseRegistrationService(instance, firebaseRegistrationServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      AbstractHomeActivity_MembersInjector.injectDeviceStatusRepository(instance, deviceStatusRepositoryProvider.get());
      AbstractHomeActivity_MembersInjector.injectSitesTaskRepository(instance, bindSitesTaskRepositoryProvider.get());
      AbstractHomeActivity_MembersInjector.injectAccountDataProvider(instance, accountDataDbProvider.get());
      AbstractHomeActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      AbstractHomeActivity_MembersInjector.injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
      AbstractHomeActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      SitesHomeActivity_MembersInjector.injectFileService(instance, getFileService());
      // Preferences is fetched a second time for the field SitesHomeActivity declares itself. It
      // is independent of the one set through the home-activity injector.
      SitesHomeActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for LinksToAppActivity. Unlike the two home subcomponents, it writes only tab,
   * base and link-handling members.
   */
  private final class LinksToAppActivitySubcomponentImpl implements AndroidComponentsModule_ContributesLinksToAppActivity.LinksToAppActivitySubcomponent {
    private LinksToAppActivitySubcomponentImpl(LinksToAppActivity activity) {
    }

    @Override
    public void inject(LinksToAppActivity activity) {
      injectLinksToAppActivity(activity);
    }

    /**
     * Stops after the link-handling members. Home-screen services such as the Bus, SitesService,
     * repositories and the view model factory are never set on this activity, so code on this path
     * must not rely on them.
     */
    private LinksToAppActivity injectLinksToAppActivity(LinksToAppActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // A separate banner controller per activity instance, as in the home activities.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, DaggerApplicationComponent.this.fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, DaggerApplicationComponent.this.reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      return instance;
    }
  }
}
