package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.BrandingStore;
import com.talsatra.android.Cryptography;
import com.talsatra.android.Dates;
import com.talsatra.android.Dates_Factory;
import com.talsatra.android.DefaultPushNotificationService;
import com.talsatra.android.DefaultPushNotificationService_Factory;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.FirebaseCryptographer;
import com.talsatra.android.FirebaseCryptographer_Factory;
import com.talsatra.android.KeyPairProvider;
import com.talsatra.android.KeyPairProvider_Factory;
import com.talsatra.android.PushNotificationService;
import com.talsatra.android.ReactFeatures_Factory;
import com.talsatra.android.background.WorkerController;
import com.talsatra.android.background.WorkerControllerImpl_Factory;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.FormsRepository;
import com.talsatra.android.database.FormsRepositoryImpl;
import com.talsatra.android.database.FormsRepositoryImpl_Factory;
import com.talsatra.android.database.InAppBrowserAuthRepository;
import com.talsatra.android.database.InAppBrowserAuthRepositoryImpl;
import com.talsatra.android.database.InAppBrowserAuthRepositoryImpl_Factory;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.database.OfflineFormTableFactoryImpl;
import com.talsatra.android.database.OfflineFormTableFactoryImpl_Factory;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.database.SitesTaskRepositoryImpl_Factory;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDatePickerFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDevSettingsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesGenericAlertDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesLegacySailTimePickerFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactRecordDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSailDialogMenuFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSitesTaskListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSocialTaskFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportAlertFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportDatePickerDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportTimePickerDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTaskAcceptanceDialog;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTaskListOptionsDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTasksFeedListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTempoFilterDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesWebAuthDialogFragment;
import com.talsatra.android.inject.module.ApplicationProvidesModule;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesBrandingStoreFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesBusFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesFirebaseInstanceIdFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesRandomFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesReactFontManagerFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesResourcesFactory;
import com.talsatra.android.react.modules.FormActionManager;
import com.talsatra.android.react.modules.FormActionManager_Factory;
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.TalsatraAccountValidationService;
import com.talsatra.android.service.TalsatraAccountValidationService_Factory;
import com.talsatra.android.service.TalsatraCrashReporterService;
import com.talsatra.android.service.TalsatraCrashReporterServiceImpl_Factory;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.CustomFontDownloadManager_Factory;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FeedService_Factory;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FileManager_Factory;
import com.talsatra.android.service.FileService;
import com.talsatra.android.service.FileService_Factory;
import com.talsatra.android.service.FirebaseRegistrationService;
import com.talsatra.android.service.FirebaseRegistrationService_Factory;
import com.talsatra.android.service.FontDataExtractorProvider_Factory;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.LinkService;
import com.talsatra.android.service.LinkService_Factory;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.OAuthService_Factory;
import com.talsatra.android.service.ReactActivityTracker_Factory;
import com.talsatra.android.service.RecordService_Factory;
import com.talsatra.android.service.SailService_Factory;
import com.talsatra.android.service.SearchService_Factory;
import com.talsatra.android.service.SitesService_Factory;
import com.talsatra.android.service.TaskManager_Factory;
import com.talsatra.android.service.TemplateFactory;
import com.talsatra.android.service.TempoIntentProvider_Factory;
import com.talsatra.android.service.http.TalsatraRequestFactory;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.MediaMetadataServiceImpl;
import com.talsatra.android.ui.MediaMetadataServiceImpl_Factory;
import com.talsatra.android.ui.PasscodeLock;
import com.talsatra.android.ui.PasscodeLock_Factory;
import com.talsatra.android.ui.adapters.CompactPeoplePickerAdapter;
import com.talsatra.android.ui.adapters.CompactPeoplePickerAdapter_Factory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper_Factory;
import com.talsatra.android.ui.viewmodels.AccountsViewModel;
import com.talsatra.android.ui.viewmodels.AccountsViewModel_Factory;
import com.talsatra.android.ui.viewmodels.AddAccountsViewModel;
import com.talsatra.android.ui.viewmodels.AddAccountsViewModel_Factory;
import com.talsatra.android.ui.viewmodels.InAppBrowserAuthViewModel;
import com.talsatra.android.ui.viewmodels.InAppBrowserAuthViewModel_Factory;
import com.talsatra.android.ui.viewmodels.PendingFormsViewModel;
import com.talsatra.android.ui.viewmodels.PendingFormsViewModel_Factory;
import com.talsatra.android.ui.viewmodels.ReactSailViewModel_Factory;
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel_Factory;
import com.talsatra.android.widget.TalsatraChartWebViewProvider_Factory;
import com.talsatra.android.widget.TalsatraLocationUpdatesProvider_Factory;
import com.talsatra.android.widget.ChartWebViewProvider;
import com.talsatra.android.widget.LocationUpdatesProvider;
import com.squareup.otto.Bus;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Builds the application-wide object graph. Every dependency is reached through a Provider field.
 * Providers wrapped in DoubleCheck hand out one shared instance for the life of this component;
 * the others build a fresh object on every get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These fields start out null and are assigned once while the graph is wired. A factory keeps
   * the Provider reference it was given at create time, so passing a field before it is assigned
   * leaves that factory holding null, and the failure shows up only when the dependent object is
   * first requested.
   */
  private Provider<AccountDataDbProvider> accountDataDbProvider;
  private Provider<AccountsProvider> accountsProvider;
  private Provider<AccountsViewModel> accountsViewModelProvider;
  private Provider<AddAccountsViewModel> addAccountsViewModelProvider;
  private Provider<AndroidComponentsModule_ContributesSupportAlertFragment.AlertFragmentSubcomponent.Factory> alertFragmentSubcomponentFactoryProvider;
  private Provider<AnalyticsService> analyticsServiceProvider;
  private Provider<TalsatraAccountValidationService> talsatraAccountValidationServiceProvider;
  private Provider<TalsatraOkHttpClientFactory> talsatraOkHttpClientFactoryProvider;
  private Provider<TalsatraRequestFactory> talsatraRequestFactoryProvider;
  private Provider<Application> applicationProvider;
  private Provider<AvatarCache> avatarCacheProvider;
  private Provider<AccountValidationService> bindAccountValidationServiceProvider;
  private Provider<ActivityLock> bindActivityLockProvider;
  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;
  private Provider<TalsatraCrashReporterService> bindTalsatraCrashReporterServiceProvider;
  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;
  private Provider<ChartWebViewProvider> bindChartWebViewProvider;
  private Provider<Cryptography> bindCryptographyProvider;
  private Provider<DeviceAttributes> bindDeviceAttributesProvider;
  private Provider<FormsRepository> bindFormsRepositoryProvider;
  private Provider<InAppBrowserAuthRepository> bindInAppBrowserAuthRepositoryProvider;
  private Provider<IntentProvider> bindIntentProvider;
  private Provider<LocationUpdatesProvider> bindLocationUpdatesProvider;
  private Provider<OfflineFormManagerFactory> bindOfflineFormManagerFactoryProvider;
  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;
  private Provider<PushNotificationService> bindPushNotificationServiceProvider;
  private Provider<SitesTaskRepository> bindSitesTaskRepositoryProvider;
  private Provider<TemplateFactory> bindTemplateFactoryProvider;
  private Provider<WorkerController> bindWorkerControllerProvider;
  private Provider<CacheControllerProvider> cacheControllerProvider;
  private Provider<CompactPeoplePickerAdapter> compactPeoplePickerAdapterProvider;
  private Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;
  private Provider<AndroidComponentsModule_ContributesDatePickerFragment.DatePickerFragmentSubcomponent.Factory> datePickerFragmentSubcomponentFactoryProvider;
  private Provider<Dates> datesProvider;
  private Provider<DefaultPushNotificationService> defaultPushNotificationServiceProvider;
  private Provider<AndroidComponentsModule_ContributesDevSettingsActivity.DevSettingsActivitySubcomponent.Factory> devSettingsActivitySubcomponentFactoryProvider;
  private Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;
  private Provider<FeedService> feedServiceProvider;
  private Provider<FileManager> fileManagerProvider;
  private Provider<FileService> fileServiceProvider;
  private Provider<FirebaseCryptographer> firebaseCryptographerProvider;
  private Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;
  private Provider<FormActionManager> formActionManagerProvider;
  private Provider<FormService> formServiceProvider;
  private Provider<FormsRepositoryImpl> formsRepositoryImplProvider;
  private Provider<AndroidComponentsModule_ContributesGenericAlertDialogFragment.GenericAlertDialogFragmentSubcomponent.Factory> genericAlertDialogFragmentSubcomponentFactoryProvider;
  private Provider<InAppBrowserAuthRepositoryImpl> inAppBrowserAuthRepositoryImplProvider;
  private Provider<InAppBrowserAuthViewModel> inAppBrowserAuthViewModelProvider;
  private Provider<KeyPairProvider> keyPairProvider;
  private Provider<AndroidComponentsModule_ContributesLegacySailTimePickerFragment.LegacySailTimePickerFragmentSubcomponent.Factory> legacySailTimePickerFragmentSubcomponentFactoryProvider;
  private Provider<LinkService> linkServiceProvider;
  private Provider<LoadListAvatarsHelper> loadListAvatarsHelperProvider;
  private Provider<MediaMetadataServiceImpl> mediaMetadataServiceImplProvider;
  private Provider<OAuthService> oAuthServiceProvider;
  private Provider<OfflineFormTableFactoryImpl> offlineFormTableFactoryImplProvider;
  private Provider<PasscodeLock> passcodeLockProvider;
  private Provider<PendingFormsViewModel> pendingFormsViewModelProvider;
  private Provider<BrandingStore> providesBrandingStoreProvider;
  private Provider<Bus> providesBusProvider;

  /**
   * Wires the second batch of providers, so the order of assignments matters. Every field passed
   * to a create() call must already be set, either earlier in this method or before it runs.
   * Fields such as sessionManagerProvider, bindTemplateFactoryProvider, accountsProvider,
   * formServiceProvider, bindOfflineFormManagerFactoryProvider and
   * sSLSocketFactoryManagerImplProvider are read here but never assigned here. The unchecked
   * warning covers the raw Provider casts that expose an implementation provider under its
   * interface type, because Provider<Impl> is not a Provider<Interface> in Java generics.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final ApplicationProvidesModule applicationProvidesModuleParam,
      final Application applicationParam) {
    // Subcomponent factory providers are not cached, so each get() returns a new factory object.
    // Callers should not rely on two lookups returning the same factory.
    this.sailDialogMenuFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent.Factory get(
          ) {
        return new SailDialogMenuFragmentSubcomponentFactory();
      }
    };
    this.searchListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesSearchListFragment.SearchListFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesSearchListFragment.SearchListFragmentSubcomponent.Factory get(
          ) {
        return new SearchListFragmentSubcomponentFactory();
      }
    };
    this.sitesTaskListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesSitesTaskListFragment.SitesTaskListFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesSitesTaskListFragment.SitesTaskListFragmentSubcomponent.Factory get(
          ) {
        return new SitesTaskListFragmentSubcomponentFactory();
      }
    };
    this.socialTaskFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesSocialTaskFragment.SocialTaskFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesSocialTaskFragment.SocialTaskFragmentSubcomponent.Factory get(
          ) {
        return new SocialTaskFragmentSubcomponentFactory();
      }
    };
    this.taskListOptionsDialogFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesTaskListOptionsDialogFragment.TaskListOptionsDialogFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesTaskListOptionsDialogFragment.TaskListOptionsDialogFragmentSubcomponent.Factory get(
          ) {
        return new TaskListOptionsDialogFragmentSubcomponentFactory();
      }
    };
    this.tasksFeedListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesTasksFeedListFragment.TasksFeedListFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesTasksFeedListFragment.TasksFeedListFragmentSubcomponent.Factory get(
          ) {
        return new TasksFeedListFragmentSubcomponentFactory();
      }
    };
    this.tempoFilterDialogFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesTempoFilterDialogFragment.TempoFilterDialogFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesTempoFilterDialogFragment.TempoFilterDialogFragmentSubcomponent.Factory get(
          ) {
        return new TempoFilterDialogFragmentSubcomponentFactory();
      }
    };
    this.datePickerFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesDatePickerFragment.DatePickerFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesDatePickerFragment.DatePickerFragmentSubcomponent.Factory get(
          ) {
        return new DatePickerFragmentSubcomponentFactory();
      }
    };
    this.legacySailTimePickerFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesLegacySailTimePickerFragment.LegacySailTimePickerFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesLegacySailTimePickerFragment.LegacySailTimePickerFragmentSubcomponent.Factory get(
          ) {
        return new LegacySailTimePickerFragmentSubcomponentFactory();
      }
    };
    this.webAuthDialogFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesWebAuthDialogFragment.WebAuthDialogFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesWebAuthDialogFragment.WebAuthDialogFragmentSubcomponent.Factory get(
          ) {
        return new WebAuthDialogFragmentSubcomponentFactory();
      }
    };
    this.genericAlertDialogFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesGenericAlertDialogFragment.GenericAlertDialogFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesGenericAlertDialogFragment.GenericAlertDialogFragmentSubcomponent.Factory get(
          ) {
        return new GenericAlertDialogFragmentSubcomponentFactory();
      }
    };
    this.taskAcceptanceDialogSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesTaskAcceptanceDialog.TaskAcceptanceDialogSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesTaskAcceptanceDialog.TaskAcceptanceDialogSubcomponent.Factory get(
          ) {
        return new TaskAcceptanceDialogSubcomponentFactory();
      }
    };
    this.reactRecordDetailsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesReactRecordDetailsActivity.ReactRecordDetailsActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesReactRecordDetailsActivity.ReactRecordDetailsActivitySubcomponent.Factory get(
          ) {
        return new ReactRecordDetailsActivitySubcomponentFactory();
      }
    };
    this.alertFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesSupportAlertFragment.AlertFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesSupportAlertFragment.AlertFragmentSubcomponent.Factory get(
          ) {
        return new AlertFragmentSubcomponentFactory();
      }
    };
    this.supportTimePickerDialogFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesSupportTimePickerDialogFragment.SupportTimePickerDialogFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesSupportTimePickerDialogFragment.SupportTimePickerDialogFragmentSubcomponent.Factory get(
          ) {
        return new SupportTimePickerDialogFragmentSubcomponentFactory();
      }
    };
    this.supportDatePickerDialogFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesSupportDatePickerDialogFragment.SupportDatePickerDialogFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesSupportDatePickerDialogFragment.SupportDatePickerDialogFragmentSubcomponent.Factory get(
          ) {
        return new SupportDatePickerDialogFragmentSubcomponentFactory();
      }
    };
    this.devSettingsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesDevSettingsActivity.DevSettingsActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesDevSettingsActivity.DevSettingsActivitySubcomponent.Factory get(
          ) {
        return new DevSettingsActivitySubcomponentFactory();
      }
    };
    // DoubleCheck memoizes: the first get() creates the instance under a lock and later calls
    // return that same object. This holds for every DoubleCheck.provider line below.
    this.mediaMetadataServiceImplProvider = DoubleCheck.provider(MediaMetadataServiceImpl_Factory.create());
    // The raw cast exposes TempoIntentProvider as IntentProvider, and everyone asking for
    // IntentProvider shares the one cached instance.
    this.bindIntentProvider = DoubleCheck.provider((Provider) TempoIntentProvider_Factory.create());
    this.reactActivityTrackerProvider = DoubleCheck.provider(ReactActivityTracker_Factory.create());
    this.fileServiceProvider = FileService_Factory.create(((Provider) talsatraRequestFactoryProvider), sessionManagerProvider, bindTemplateFactoryProvider);
    // FileManager is cached, so the FileService it is built with is created once and kept for the
    // component's lifetime.
    this.fileManagerProvider = DoubleCheck.provider(FileManager_Factory.create(applicationProvider, fileServiceProvider, bindCryptographyProvider));
    this.feedServiceProvider = DoubleCheck.provider(FeedService_Factory.create(accountsProvider, bindTemplateFactoryProvider, sessionManagerProvider, cacheControllerProvider));
    this.loadListAvatarsHelperProvider = LoadListAvatarsHelper_Factory.create(avatarCacheProvider, fileServiceProvider);
    // The bus is cached, so every poster and subscriber shares one Bus. It must be assigned before
    // SitesService at 317 and FormsRepositoryImpl at 332 capture it.
    this.providesBusProvider = DoubleCheck.provider(ApplicationProvidesModule_ProvidesBusFactory.create(applicationProvidesModuleParam));
    this.sitesServiceProvider = DoubleCheck.provider(SitesService_Factory.create(sessionManagerProvider, bindTemplateFactoryProvider, bindTalsatraPreferencesProvider, bindDeviceAttributesProvider, accountsProvider, providesBusProvider, talsatraOkHttpClientFactoryProvider));
    // Not cached, so the module method runs on each get().
    this.providesResourcesProvider = ApplicationProvidesModule_ProvidesResourcesFactory.create(applicationProvidesModuleParam, applicationProvider);
    // One KeyPairProvider is shared by the registration service at 321 and the cryptographer at
    // 337, so both work from the same instance.
    this.keyPairProvider = DoubleCheck.provider(KeyPairProvider_Factory.create(applicationProvider));
    this.providesFirebaseInstanceIdProvider = ApplicationProvidesModule_ProvidesFirebaseInstanceIdFactory.create(applicationProvidesModuleParam);
    // Depends on feedServiceProvider, providesResourcesProvider, keyPairProvider and
    // providesFirebaseInstanceIdProvider, all of which are assigned above.
    this.firebaseRegistrationServiceProvider = DoubleCheck.provider(FirebaseRegistrationService_Factory.create(bindTalsatraPreferencesProvider, feedServiceProvider, providesResourcesProvider, keyPairProvider, providesFirebaseInstanceIdProvider));
    // The implementation provider is unscoped. Only the AccountValidationService binding at 323 is
    // shared; injecting TalsatraAccountValidationService directly yields a new instance each time.
    this.talsatraAccountValidationServiceProvider = TalsatraAccountValidationService_Factory.create(bindTemplateFactoryProvider, sessionManagerProvider, accountsProvider, bindTalsatraPreferencesProvider, bindDeviceAttributesProvider, ((Provider) applicationProvider), feedServiceProvider, sitesServiceProvider, firebaseRegistrationServiceProvider, talsatraOkHttpClientFactoryProvider, bindTalsatraConfigurationosProvider);
    // Consumers of AccountValidationService all see this single cached instance.
    this.bindAccountValidationServiceProvider = DoubleCheck.provider((Provider) talsatraAccountValidationServiceProvider);
    this.recordServiceProvider = DoubleCheck.provider(RecordService_Factory.create(sessionManagerProvider, bindTemplateFactoryProvider, bindDeviceAttributesProvider, bindTalsatraPreferencesProvider));
    this.sailServiceProvider = DoubleCheck.provider(SailService_Factory.create(bindTemplateFactoryProvider, sessionManagerProvider, bindTalsatraPreferencesProvider, bindDeviceAttributesProvider));
    this.providesReactFontManagerProvider = ApplicationProvidesModule_ProvidesReactFontManagerFactory.create(applicationProvidesModuleParam);
    // The FontDataExtractorProvider factory is created inline and has no field of its own, so
    // nothing else in this graph shares it. Because the manager itself is cached, it is built only
    // once.
    this.customFontDownloadManagerProvider = DoubleCheck.provider(CustomFontDownloadManager_Factory.create(accountDataDbProvider, accountsProvider, providesReactFontManagerProvider, ((Provider) talsatraRequestFactoryProvider), sessionManagerProvider, FontDataExtractorProvider_Factory.create(), analyticsServiceProvider));
    this.linkServiceProvider = DoubleCheck.provider(LinkService_Factory.create(bindTemplateFactoryProvider, sessionManagerProvider, ((Provider) applicationProvider)));
    // Must be assigned before SitesTaskRepositoryImpl at 330 and TaskManager at 344 capture it.
    this.reactFeaturesProvider = DoubleCheck.provider(ReactFeatures_Factory.create(sessionManagerProvider));
    // Unscoped on its own. The shared repository is the one bound at 331.
    this.sitesTaskRepositoryImplProvider = SitesTaskRepositoryImpl_Factory.create(formServiceProvider, bindOfflineFormManagerFactoryProvider, feedServiceProvider, reactFeaturesProvider, sessionManagerProvider, accountsProvider, cacheControllerProvider, analyticsServiceProvider, bindTalsatraPreferencesProvider);
    // Must come before FormsRepositoryImpl at 332, DefaultPushNotificationService at 338 and
    // SitesTaskListViewModel at 349, so that all three work with the same cached repository.
    this.bindSitesTaskRepositoryProvider = DoubleCheck.provider((Provider) sitesTaskRepositoryImplProvider);
    // Takes the bound SitesTaskRepository rather than the implementation provider, so it shares
    // the instance from 331 instead of creating its own.
    this.formsRepositoryImplProvider = FormsRepositoryImpl_Factory.create(accountsProvider, sessionManagerProvider, feedServiceProvider, formServiceProvider, cacheControllerProvider, bindSitesTaskRepositoryProvider, providesBusProvider);
    this.bindFormsRepositoryProvider = DoubleCheck.provider((Provider) formsRepositoryImplProvider);
    this.bindChartWebViewProvider = DoubleCheck.provider((Provider) TalsatraChartWebViewProvider_Factory.create());
    this.bindLocationUpdatesProvider = DoubleCheck.provider((Provider) TalsatraLocationUpdatesProvider_Factory.create());
    this.compactPeoplePickerAdapterProvider = CompactPeoplePickerAdapter_Factory.create(feedServiceProvider, avatarCacheProvider);
    // Cached, and built on the same KeyPairProvider as the registration service.
    this.firebaseCryptographerProvider = DoubleCheck.provider(FirebaseCryptographer_Factory.create(keyPairProvider));
    // Uses the cached cryptographer and an unscoped FileService. Only the PushNotificationService
    // binding at 339 is shared.
    this.defaultPushNotificationServiceProvider = DefaultPushNotificationService_Factory.create(firebaseCryptographerProvider, ((Provider) applicationProvider), bindTalsatraPreferencesProvider, accountsProvider, fileServiceProvider, sessionManagerProvider, bindSitesTaskRepositoryProvider);
    this.bindPushNotificationServiceProvider = DoubleCheck.provider((Provider) defaultPushNotificationServiceProvider);
    // PasscodeLock is unscoped on its own. The binding at 341 gives every ActivityLock consumer
    // the same instance.
    this.passcodeLockProvider = PasscodeLock_Factory.create(bindTalsatraPreferencesProvider, bindTalsatraConfigurationosProvider);
    this.bindActivityLockProvider = DoubleCheck.provider((Provider) passcodeLockProvider);
    // Must be bound at 343 before AccountsViewModel at 354 captures it.
    this.offlineFormTableFactoryImplProvider = OfflineFormTableFactoryImpl_Factory.create(accountDataDbProvider);
    this.bindOfflineFormTableFactoryProvider = DoubleCheck.provider((Provider) offlineFormTableFactoryImplProvider);
    this.taskManagerProvider = DoubleCheck.provider(TaskManager_Factory.create(formServiceProvider, feedServiceProvider, sessionManagerProvider, reactFeaturesProvider, bindTalsatraPreferencesProvider));
    this.oAuthServiceProvider = DoubleCheck.provider(OAuthService_Factory.create(((Provider) talsatraRequestFactoryProvider), sessionManagerProvider));
    // Cached, so every WorkerController consumer shares one WorkerControllerImpl.
    this.bindWorkerControllerProvider = DoubleCheck.provider((Provider) WorkerControllerImpl_Factory.create());
    // Not cached, so the module method runs on each get().
    this.providesBrandingStoreProvider = ApplicationProvidesModule_ProvidesBrandingStoreFactory.create(applicationProvidesModuleParam, applicationProvider);
    // Unscoped, so each get() builds a new Dates.
    this.datesProvider = Dates_Factory.create(applicationProvider);
    // View model providers are unscoped, and each get() constructs a new view model. Its
    // dependencies are a mix of cached bindings and per-call objects such as Dates and
    // BrandingStore.
    this.sitesTaskListViewModelProvider = SitesTaskListViewModel_Factory.create(bindSitesTaskRepositoryProvider, bindWorkerControllerProvider, deviceStatusRepositoryProvider, providesBrandingStoreProvider, datesProvider, analyticsServiceProvider, bindTalsatraPreferencesProvider);
    this.inAppBrowserAuthRepositoryImplProvider = InAppBrowserAuthRepositoryImpl_Factory.create(bindTemplateFactoryProvider, bindTalsatraPreferencesProvider, bindDeviceAttributesProvider, ((Provider) applicationProvider), accountsProvider, talsatraOkHttpClientFactoryProvider);
    this.bindInAppBrowserAuthRepositoryProvider = DoubleCheck.provider((Provider) inAppBrowserAuthRepositoryImplProvider);
    // Not cached, so the module method runs on each get() of the Random.
    this.providesRandomProvider = ApplicationProvidesModule_ProvidesRandomFactory.create(applicationProvidesModuleParam);
    // Takes the bound InAppBrowserAuthRepository from 351, so every auth view model shares one
    // repository.
    this.inAppBrowserAuthViewModelProvider = InAppBrowserAuthViewModel_Factory.create(bindInAppBrowserAuthRepositoryProvider, providesRandomProvider, accountsProvider, bindTalsatraConfigurationosProvider, bindTalsatraPreferencesProvider, analyticsServiceProvider);
    // Relies on customFontDownloadManagerProvider (327), bindAccountValidationServiceProvider
    // (323) and bindOfflineFormTableFactoryProvider (343), all assigned above.
    // sSLSocketFactoryManagerImplProvider is passed through a raw cast and must already be set.
    this.accountsViewModelProvider = AccountsViewModel_Factory.create(bindOfflineFormTableFactoryProvider, accountsProvider, bindAccountValidationServiceProvider, deviceStatusRepositoryProvider, bindTalsatraPreferencesProvider, ((Provider) sSLSocketFactoryManagerImplProvider), analyticsServiceProvider, customFontDownloadManagerProvider);
    this.addAccountsViewModelProvider = AddAccountsViewModel_Factory.create(bindTalsatraPreferencesProvider, ((Provider) sSLSocketFactoryManagerImplProvider), analyticsServiceProvider);
    this.pendingFormsViewModelProvider = PendingFormsViewModel_Factory.create(formServiceProvider, bindOfflineFormManagerFactoryProvider, sessionManagerProvider, analyticsServiceProvider);
    // Receives the cached FileManager, so every ReactSail view model shares one file manager.
    this.reactSailViewModelProvider = ReactSailViewModel_Factory.create(bindOfflineFormManagerFactoryProvider, formServiceProvider, fileManagerProvider, sessionManagerProvider);
    this.bindTalsatraCrashReporterServiceProvider = DoubleCheck.provider((Provider) TalsatraCrashReporterServiceImpl_Factory.create());
    // Depends on sailServiceProvider from 325. Moving this line above that assignment would
    // capture null.
    this.searchServiceProvider = DoubleCheck.provider(SearchService_Factory.create(sailServiceProvider, bindTemplateFactoryProvider));
    this.formActionManagerProvider = DoubleCheck.provider(FormActionManager_Factory.create());
  }
}
