package com.talsatra.android.inject.component;

import android.app.Application;
import android.content.RestrictionsManager;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.BrandingStore;
import com.talsatra.android.Cryptography;
import com.talsatra.android.Dates;
import com.talsatra.android.DefaultTalsatraConfigurations;
import com.talsatra.android.DefaultCryptography;
import com.talsatra.android.DefaultDeviceAttributes;
import com.talsatra.android.DefaultPreferences;
import com.talsatra.android.DefaultPushNotificationService;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.FirebaseCryptographer;
import com.talsatra.android.KeyPairProvider;
import com.talsatra.android.PushNotificationService;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.background.WorkerController;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.AccountsDatabase;
import com.talsatra.android.database.AccountsDatabaseImpl;
import com.talsatra.android.database.CacheControllerFactory;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.FormsRepository;
import com.talsatra.android.database.FormsRepositoryImpl;
import com.talsatra.android.database.InAppBrowserAuthRepository;
import com.talsatra.android.database.InAppBrowserAuthRepositoryImpl;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.database.OfflineFormManagerFactoryImpl;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.database.OfflineFormTableFactoryImpl;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAccountsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesActionsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAddAccountActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAddAccountFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAddCommentActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesBarcodeScanningActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesBroadcastMessageFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesChartDrilldownActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesComposeMessageActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesCustomInterfaceFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDatePickerFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDefaultNewsFeedListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDevSettingsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDrawNoteActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesEditAccountActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesEditAccountFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesEditPendingFormActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesEntryDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFacetActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFeedSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFeedSearchResultsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFiltersActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFollowersPostFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFullSizeVideoViewActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesGenericAlertDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesGridItemDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesHomeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesImageViewerActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesImageViewerFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesInAppBrowserAuthActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesLegacyMobileFormActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesLegacySailTimePickerFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesLinksToAppActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesMyAccountActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesOpenCaseActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPasscodeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPendingFormsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPendingFormsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPeoplePickerActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactRecordDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportAlertFragment;
import com.talsatra.android.logging.DiagnosticTree;
import com.talsatra.android.react.modules.FormActionManager;
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.TalsatraAccountValidationService;
import com.talsatra.android.service.TalsatraCrashReporterService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.DefaultTemplateFactory;
import com.talsatra.android.service.DiagnosticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FileService;
import com.talsatra.android.service.FirebaseRegistrationService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.LinkService;
import com.talsatra.android.service.ModernUiAttachmentsExtractorProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.ReactActivityTracker;
import com.talsatra.android.service.TemplateFactory;
import com.talsatra.android.service.http.TalsatraRequestFactory;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory;
import com.talsatra.android.service.receivers.TalsatraAppNetworkChangeReceiver;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.MediaMetadataServiceImpl;
import com.talsatra.android.ui.PasscodeLock;
import com.talsatra.android.ui.adapters.CompactPeoplePickerAdapter;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.ui.viewmodels.AccountsViewModel;
import com.talsatra.android.ui.viewmodels.AddAccountsViewModel;
import com.talsatra.android.ui.viewmodels.InAppBrowserAuthViewModel;
import com.talsatra.android.ui.viewmodels.PendingFormsViewModel;
import com.talsatra.android.widget.ChartWebViewProvider;
import com.talsatra.android.widget.LocationUpdatesProvider;
import com.facebook.react.views.text.ReactFontManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.otto.Bus;
import java.util.Random;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;

/**
 * Holds the provider fields that the component keeps for its bindings, which
 * the rest of the class uses to build and hand out dependencies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every dependency is held behind javax.inject.Provider, so nothing is created until get() is
   * called. Whether get() returns a fresh object or a cached one depends on how each provider is
   * assigned.
   */
  private Provider<AccountsViewModel> accountsViewModelProvider;

  /**
   * The concrete accounts database has its own provider, separate from the AccountsDatabase
   * interface key held in bindAccountsDatabaseProvider. Requests for either type go through
   * different fields.
   */
  private Provider<AccountsDatabaseImpl> accountsDatabaseImplProvider;

  private Provider<AccountDataDbProvider> accountDataDbProvider;

  /**
   * Each Subcomponent.Factory provider hands out the factory for one screen type. The factory then
   * builds that screen's own subcomponent, so per-screen objects come from the subcomponent rather
   * than directly from a field of this class.
   */
  private Provider<AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent.Factory>
      accountsActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent.Factory>
      addAccountActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent.Factory>
      editAccountActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent.Factory>
      editAccountFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesPasscodeActivity.PasscodeActivitySubcomponent.Factory>
      passcodeActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent.Factory>
      addAccountFragmentSubcomponentFactoryProvider;

  /**
   * The in-app browser auth repository is reachable under two keys: the concrete class here and
   * the InAppBrowserAuthRepository interface in the next field. Code that asks for one type
   * resolves through its own provider, so both fields must stay set.
   */
  private Provider<InAppBrowserAuthRepositoryImpl> inAppBrowserAuthRepositoryImplProvider;

  private Provider<InAppBrowserAuthRepository> bindInAppBrowserAuthRepositoryProvider;

  /**
   * An okhttp3 Interceptor sees every request and response on a client it is installed on. It is
   * held as the interface type so the concrete interceptor can change without touching anything
   * that asks for an Interceptor.
   */
  private Provider<Interceptor> bindInterceptorProvider;

  /**
   * An X509TrustManager decides which server certificate chains a TLS connection accepts. Any
   * client built with the trust manager from this provider inherits that decision, so changing the
   * binding changes certificate checks for every such connection.
   */
  private Provider<X509TrustManager> providesTrustManagerProvider;

  private Provider<TalsatraOkHttpClientFactory> talsatraOkHttpClientFactoryProvider;

  private Provider<DiagnosticTree> diagnosticTreeProvider;

  private Provider<InAppBrowserAuthViewModel> inAppBrowserAuthViewModelProvider;

  /**
   * Application is the process-wide context. Objects built from it can outlive any single Activity
   * without holding a screen in memory.
   */
  private Provider<Application> applicationProvider;

  private Provider<KeyPairProvider> keyPairProvider;

  /**
   * SharedPreferences obtained here are shared by every consumer of this provider. A write made by
   * one is visible to the others reading the same file.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<FirebaseCryptographer> firebaseCryptographerProvider;

  private Provider<DefaultDeviceAttributes> defaultDeviceAttributesProvider;

  /**
   * DefaultCryptography and the Cryptography interface (bindCryptographyProvider) are separate
   * keys. The same split holds for device attributes and push notification service below, so
   * removing one field of a pair breaks only the consumers of that type.
   */
  private Provider<DefaultCryptography> defaultCryptographyProvider;

  private Provider<Random> providesRandomProvider;

  /**
   * RestrictionsManager exposes the app restrictions applied through device management. Values
   * read through it come from the managed configuration, not from user settings.
   */
  private Provider<RestrictionsManager> providesRestrictionsManagerProvider;

  private Provider<Resources> providesResourcesProvider;

  /**
   * DefaultTalsatraConfigurations pairs with bindTalsatraConfigurationosProvider, which is keyed by
   * the TalsatraConfigurations interface.
   */
  private Provider<DefaultTalsatraConfigurations> defaultTalsatraConfigurationsProvider;

  /**
   * DefaultPreferences is held separately from bindTalsatraPreferencesProvider. Consumers typed
   * against TalsatraPreferences resolve through the interface field, not this one.
   */
  private Provider<DefaultPreferences> defaultPreferencesProvider;

  private Provider<TalsatraRequestFactory> talsatraRequestFactoryProvider;

  private Provider<TalsatraAppNetworkChangeReceiver> talsatraAppNetworkChangeReceiverProvider;

  private Provider<AvatarCache> avatarCacheProvider;

  private Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  private Provider<Dates> datesProvider;

  /**
   * Otto delivers an event only to subscribers registered on the same Bus instance it was posted
   * to. Posters and subscribers must therefore get their Bus from this provider.
   */
  private Provider<Bus> providesBusProvider;

  private Provider<PasscodeLock> passcodeLockProvider;

  private Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;

  /**
   * FirebaseInstanceId is held as a provider so Firebase is only touched when a consumer calls
   * get(), not when this component is built.
   */
  private Provider<FirebaseInstanceId> providesFirebaseInstanceIdProvider;

  /**
   * The messaging service gets a subcomponent factory like the activities and fragments do. An
   * Android Service is therefore injected through the same per-instance factory route as a screen.
   */
  private Provider<AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService.TalsatraFirebaseMessagingServiceSubcomponent.Factory>
      talsatraFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<TemplateFactory> bindTemplateFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent.Factory>
      defaultNewsFeedListFragmentSubcomponentFactoryProvider;

  private Provider<SitesTaskRepository> bindSitesTaskRepositoryProvider;

  private Provider<AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent.Factory>
      feedSearchListFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent.Factory>
      followersPostFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent.Factory>
      broadcastMessageFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory>
      composeMessageActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesChartDrilldownActivity.ChartDrilldownActivitySubcomponent.Factory>
      chartDrilldownActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesBarcodeScanningActivity.BarcodeScanningActivitySubcomponent.Factory>
      barcodeScanningActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesFacetActivity.FacetActivitySubcomponent.Factory>
      facetActivitySubcomponentFactoryProvider;

  private Provider<DefaultTemplateFactory> defaultTemplateFactoryProvider;

  private Provider<IntentProvider> bindIntentProvider;

  private Provider<Cryptography> bindCryptographyProvider;

  private Provider<DeviceAttributes> bindDeviceAttributesProvider;

  private Provider<DefaultPushNotificationService> defaultPushNotificationServiceProvider;

  private Provider<PushNotificationService> bindPushNotificationServiceProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<AndroidComponentsModule_ContributesPeoplePickerActivity.PeoplePickerActivitySubcomponent.Factory>
      peoplePickerActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesFullSizeVideoViewActivity.FullSizeVideoViewActivitySubcomponent.Factory>
      fullSizeVideoViewActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesImageViewerActivity.ImageViewerActivitySubcomponent.Factory>
      imageViewerActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent.Factory>
      imageViewerFragmentSubcomponentFactoryProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<ModernUiAttachmentsExtractorProvider> modernUiAttachmentsExtractorProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<AndroidComponentsModule_ContributesDrawNoteActivity.DrawNoteActivitySubcomponent.Factory>
      drawNoteActivitySubcomponentFactoryProvider;

  private Provider<CompactPeoplePickerAdapter> compactPeoplePickerAdapterProvider;

  /**
   * ReactFontManager is provided here so custom font downloads and React views can resolve fonts
   * through the same instance this provider returns.
   */
  private Provider<ReactFontManager> providesReactFontManagerProvider;

  private Provider<ReactFeatures> reactFeaturesProvider;

  private Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  private Provider<TalsatraAccountValidationService> talsatraAccountValidationServiceProvider;

  private Provider<AccountsProvider> accountsProvider;

  private Provider<TalsatraCrashReporterService> bindTalsatraCrashReporterServiceProvider;

  private Provider<ReactActivityTracker> reactActivityTrackerProvider;

  private Provider<AndroidComponentsModule_ContributesPendingFormsActivity.PendingFormsActivitySubcomponent.Factory>
      pendingFormsActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesEntryDetailsActivity.EntryDetailsActivitySubcomponent.Factory>
      entryDetailsActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent.Factory>
      addCommentActivitySubcomponentFactoryProvider;

  private Provider<CacheControllerFactory> bindCacheControllerFactoryProvider;

  private Provider<CacheControllerProvider> cacheControllerProvider;

  private Provider<AndroidComponentsModule_ContributesLegacySailTimePickerFragment.LegacySailTimePickerFragmentSubcomponent.Factory>
      legacySailTimePickerFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesDatePickerFragment.DatePickerFragmentSubcomponent.Factory>
      datePickerFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent.Factory>
      customInterfaceFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent.Factory>
      actionsListFragmentSubcomponentFactoryProvider;

  private Provider<FileService> fileServiceProvider;

  private Provider<PendingFormsViewModel> pendingFormsViewModelProvider;

  private Provider<AndroidComponentsModule_ContributesEditPendingFormActivity.EditPendingFormActivitySubcomponent.Factory>
      editPendingFormActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent.Factory>
      attachmentOptionsDialogFragmentSubcomponentFactoryProvider;

  private Provider<AccountsDatabase> bindAccountsDatabaseProvider;

  private Provider<FormActionManager> formActionManagerProvider;

  private Provider<AndroidComponentsModule_ContributesReactRecordDetailsActivity.ReactRecordDetailsActivitySubcomponent.Factory>
      reactRecordDetailsActivitySubcomponentFactoryProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<LoadListAvatarsHelper> loadListAvatarsHelperProvider;

  private Provider<AndroidComponentsModule_ContributesFeedSearchResultsActivity.FeedSearchResultsActivitySubcomponent.Factory>
      feedSearchResultsActivitySubcomponentFactoryProvider;

  /**
   * The chart web view and location updates providers are typed by interface, so screens depend on
   * ChartWebViewProvider and LocationUpdatesProvider rather than a concrete implementation.
   */
  private Provider<ChartWebViewProvider> bindChartWebViewProvider;

  private Provider<LocationUpdatesProvider> bindLocationUpdatesProvider;

  private Provider<AndroidComponentsModule_ContributesLegacyMobileFormActivity.LegacyMobileFormActivitySubcomponent.Factory>
      legacyMobileFormActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesHomeActivity.HomeActivitySubcomponent.Factory>
      homeActivitySubcomponentFactoryProvider;

  private Provider<FormsRepositoryImpl> formsRepositoryImplProvider;

  private Provider<OfflineFormManagerFactoryImpl> offlineFormManagerFactoryImplProvider;

  private Provider<OfflineFormTableFactoryImpl> offlineFormTableFactoryImplProvider;

  private Provider<MediaMetadataServiceImpl> mediaMetadataServiceImplProvider;

  private Provider<AndroidComponentsModule_ContributesDevSettingsActivity.DevSettingsActivitySubcomponent.Factory>
      devSettingsActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesMyAccountActivity.MyAccountActivitySubcomponent.Factory>
      myAccountActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesOpenCaseActivity.OpenCaseActivitySubcomponent.Factory>
      openCaseActivitySubcomponentFactoryProvider;

  /**
   * These interface-typed providers for forms, offline form managers and offline form tables pair
   * with the Impl-typed providers declared earlier. Each type a consumer names needs its own
   * field.
   */
  private Provider<FormsRepository> bindFormsRepositoryProvider;

  private Provider<OfflineFormManagerFactory> bindOfflineFormManagerFactoryProvider;

  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;

  /**
   * WorkerController is bound by interface, so consumers depend on WorkerController rather than on
   * a specific implementation.
   */
  private Provider<WorkerController> bindWorkerControllerProvider;

  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<AddAccountsViewModel> addAccountsViewModelProvider;

  private Provider<AndroidComponentsModule_ContributesPendingFormsListFragment.PendingFormsListFragmentSubcomponent.Factory>
      pendingFormsListFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesInAppBrowserAuthActivity.InAppBrowserAuthActivitySubcomponent.Factory>
      inAppBrowserAuthActivitySubcomponentFactoryProvider;

  private Provider<AccountValidationService> bindAccountValidationServiceProvider;

  /**
   * The OAuth service, the account validation service and the configurations it reads are all
   * separate providers. A consumer can take any one without forcing the others to be built until
   * it calls get().
   */
  private Provider<OAuthService> oAuthServiceProvider;

  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

  private Provider<BrandingStore> providesBrandingStoreProvider;

  private Provider<LinkService> linkServiceProvider;

  private Provider<AndroidComponentsModule_ContributesFiltersActivity.FiltersActivitySubcomponent.Factory>
      filtersActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesSupportAlertFragment.AlertFragmentSubcomponent.Factory>
      alertFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent.Factory>
      contextualRelatedActionsDialogFragmentSubcomponentFactoryProvider;

  private Provider<DiagnosticsService> diagnosticsServiceProvider;

  private Provider<AndroidComponentsModule_ContributesGridItemDetailsActivity.GridItemDetailsActivitySubcomponent.Factory>
      gridItemDetailsActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesLinksToAppActivity.LinksToAppActivitySubcomponent.Factory>
      linksToAppActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesGenericAlertDialogFragment.GenericAlertDialogFragmentSubcomponent.Factory>
      genericAlertDialogFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment.GridLayoutValidationMessagesDialogFragmentSubcomponent.Factory>
      gridLayoutValidationMessagesDialogFragmentSubcomponentFactoryProvider;
}
