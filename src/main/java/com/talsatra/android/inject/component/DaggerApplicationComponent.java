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
import com.talsatra.android.SSLSocketFactoryManagerImpl;
import com.talsatra.android.SSLSocketFactoryProvider;
import com.talsatra.android.database.SitesTaskRepositoryImpl;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactSailActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactSailFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactSitesHomeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordNewsFeedListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordSearchResultsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordTypesListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordsListActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRelatedActionsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportSearchResultsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSailDialogMenuFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSailFormActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSailPickerActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSettingsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSitesHomeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSitesTaskListActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSitesTaskListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSocialTaskFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesStandaloneSailActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportDatePickerDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportTimePickerDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTaskAcceptanceDialog;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTaskListOptionsDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTasksFeedListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTempoFilterDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesWebAuthActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesWebAuthDialogFragment;
import com.talsatra.android.inject.module.ApplicationProvidesModule;
import com.talsatra.android.service.RecordService;
import com.talsatra.android.service.SailService;
import com.talsatra.android.service.SearchService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.SitesService;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.okhttp.RequestInterceptor;
import com.talsatra.android.ui.viewmodels.ReactSailViewModel;
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel;
import com.talsatra.android.background.PendingFormSubmitter;
import com.talsatra.android.react.TalsatraReactPackage;
import com.talsatra.android.service.TalsatraFirebaseMessagingService;
import com.talsatra.android.ui.AccountsActivity;
import com.talsatra.android.ui.AddAccountActivity;
import com.talsatra.android.ui.AddCommentActivity;
import com.talsatra.android.ui.BarcodeScanningActivity;
import com.talsatra.android.ui.ChartDrilldownActivity;
import com.talsatra.android.ui.ComposeMessageActivity;
import com.talsatra.android.ui.DrawNoteActivity;
import com.talsatra.android.ui.EditAccountActivity;
import com.talsatra.android.ui.EditPendingFormActivity;
import com.talsatra.android.ui.EntryDetailsActivity;
import com.talsatra.android.ui.FacetActivity;
import com.talsatra.android.ui.FeedSearchResultsActivity;
import com.talsatra.android.ui.FiltersActivity;
import com.talsatra.android.ui.FullSizeVideoViewActivity;
import com.talsatra.android.ui.GridItemDetailsActivity;
import com.talsatra.android.ui.HomeActivity;
import com.talsatra.android.ui.ImageViewerActivity;
import com.talsatra.android.ui.InAppBrowserAuthActivity;
import com.talsatra.android.ui.LegacyMobileFormActivity;
import com.talsatra.android.ui.LinksToAppActivity;
import com.talsatra.android.ui.MyAccountActivity;
import com.talsatra.android.ui.OpenCaseActivity;
import com.talsatra.android.ui.PasscodeActivity;
import com.talsatra.android.ui.PendingFormsActivity;
import com.talsatra.android.ui.PeoplePickerActivity;
import com.talsatra.android.ui.ReactRecordDetailsActivity;
import com.talsatra.android.ui.ReactSailActivity;
import com.talsatra.android.ui.ReactSitesHomeActivity;
import com.talsatra.android.ui.RecordDetailsActivity;
import com.talsatra.android.ui.RecordSearchResultsActivity;
import com.talsatra.android.ui.RecordsListActivity;
import com.talsatra.android.ui.ReportDetailsActivity;
import com.talsatra.android.ui.ReportSearchResultsActivity;
import com.talsatra.android.ui.SailFormActivity;
import com.talsatra.android.ui.SailPickerActivity;
import com.talsatra.android.ui.SettingsActivity;
import com.talsatra.android.ui.SitesHomeActivity;
import com.talsatra.android.ui.SitesTaskListActivity;
import com.talsatra.android.ui.StandaloneSailActivity;
import com.talsatra.android.ui.WebAuthActivity;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.fragments.ActionsListFragment;
import com.talsatra.android.ui.fragments.AddAccountFragment;
import com.talsatra.android.ui.fragments.AttachmentOptionsDialogFragment;
import com.talsatra.android.ui.fragments.BroadcastMessageFragment;
import com.talsatra.android.ui.fragments.ContextualRelatedActionsDialogFragment;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment;
import com.talsatra.android.ui.fragments.DefaultNewsFeedListFragment;
import com.talsatra.android.ui.fragments.EditAccountFragment;
import com.talsatra.android.ui.fragments.FeedSearchListFragment;
import com.talsatra.android.ui.fragments.FollowersPostFragment;
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment;
import com.talsatra.android.ui.fragments.GridLayoutValidationMessagesDialogFragment;
import com.talsatra.android.ui.fragments.ImageViewerFragment;
import com.talsatra.android.ui.fragments.PendingFormsListFragment;
import com.talsatra.android.ui.fragments.ReactSailFragment;
import com.talsatra.android.ui.fragments.RecordNewsFeedListFragment;
import com.talsatra.android.ui.fragments.RecordSearchListFragment;
import com.talsatra.android.ui.fragments.RecordTypesListFragment;
import com.talsatra.android.ui.fragments.RecordsListFragment;
import com.talsatra.android.ui.fragments.RelatedActionsListFragment;
import com.talsatra.android.ui.fragments.ReportSearchListFragment;
import com.talsatra.android.ui.fragments.ReportsListFragment;
import com.talsatra.android.ui.fragments.SailDialogMenuFragment;
import com.talsatra.android.ui.fragments.SearchListFragment;
import com.talsatra.android.ui.fragments.SitesTaskListFragment;
import com.talsatra.android.ui.fragments.SocialTaskFragment;
import com.talsatra.android.ui.fragments.TaskAcceptanceDialog;
import com.talsatra.android.ui.fragments.TaskListOptionsDialogFragment;
import com.talsatra.android.ui.fragments.TasksFeedListFragment;
import com.talsatra.android.ui.fragments.TempoFilterDialogFragment;
import com.talsatra.android.ui.fragments.dialogFragments.DatePickerFragment;
import com.talsatra.android.ui.fragments.dialogFragments.LegacySailTimePickerFragment;
import com.talsatra.android.ui.fragments.dialogFragments.WebAuthDialogFragment;
import com.talsatra.android.ui.fragments.dialogFragments.react.SupportDatePickerDialogFragment;
import com.talsatra.android.ui.fragments.dialogFragments.react.SupportTimePickerDialogFragment;
import com.facebook.react.devsupport.DevSettingsActivity;
import com.facebook.react.modules.dialog.AlertFragment;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;
import android.view.inputmethod.InputMethodManager;
import androidx.lifecycle.ViewModel;
import com.talsatra.android.DefaultTalsatraConfigurations_Factory;
import com.talsatra.android.DefaultCryptography_Factory;
import com.talsatra.android.DefaultDeviceAttributes_Factory;
import com.talsatra.android.DefaultPreferences_Factory;
import com.talsatra.android.SSLSocketFactoryManagerImpl_Factory;
import com.talsatra.android.SSLSocketFactoryProvider_Factory;
import com.talsatra.android.database.AccountDataDbProvider_Factory;
import com.talsatra.android.database.AccountsDatabaseImpl_Factory;
import com.talsatra.android.database.CacheControllerProvider_Factory;
import com.talsatra.android.database.DeviceStatusRepository_Factory;
import com.talsatra.android.database.OfflineCacheControllerFactory_Factory;
import com.talsatra.android.database.OfflineFormManagerFactoryImpl_Factory;
import com.talsatra.android.inject.DaggerViewModelFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvideSharedPreferencesFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesInputMethodManagerFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesReactInstanceManagerFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesResourcesFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesRestrictionsManagerFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesTrustManagerFactory;
import com.talsatra.android.logging.DiagnosticTree_Factory;
import com.talsatra.android.service.AccountsProvider_Factory;
import com.talsatra.android.service.AnalyticsService_Factory;
import com.talsatra.android.service.AvatarCache_Factory;
import com.talsatra.android.service.DefaultTemplateFactory_Factory;
import com.talsatra.android.service.DiagnosticsService_Factory;
import com.talsatra.android.service.FormService_Factory;
import com.talsatra.android.service.ImageLoader;
import com.talsatra.android.service.ModernUiAttachmentsExtractorProvider_Factory;
import com.talsatra.android.service.SessionManager_Factory;
import com.talsatra.android.service.http.TalsatraRequestFactory_Factory;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory_Factory;
import com.talsatra.android.service.okhttp.RequestInterceptor_Factory;
import com.talsatra.android.service.receivers.TalsatraAppNetworkChangeReceiver_Factory;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl_Factory;
import com.talsatra.android.ui.adapters.ActionsAdapterFactory;
import com.talsatra.android.ui.adapters.FeedItemAdapterFactory;
import com.facebook.react.ReactInstanceManager;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import com.talsatra.android.Dates_Factory;
import com.talsatra.android.DefaultPushNotificationService_Factory;
import com.talsatra.android.FirebaseCryptographer_Factory;
import com.talsatra.android.KeyPairProvider_Factory;
import com.talsatra.android.ReactFeatures_Factory;
import com.talsatra.android.background.WorkerControllerImpl_Factory;
import com.talsatra.android.database.FormsRepositoryImpl_Factory;
import com.talsatra.android.database.InAppBrowserAuthRepositoryImpl_Factory;
import com.talsatra.android.database.OfflineFormTableFactoryImpl_Factory;
import com.talsatra.android.database.SitesTaskRepositoryImpl_Factory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesBrandingStoreFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesBusFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesFirebaseInstanceIdFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesRandomFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesReactFontManagerFactory;
import com.talsatra.android.react.modules.FormActionManager_Factory;
import com.talsatra.android.service.TalsatraAccountValidationService_Factory;
import com.talsatra.android.service.TalsatraCrashReporterServiceImpl_Factory;
import com.talsatra.android.service.CustomFontDownloadManager_Factory;
import com.talsatra.android.service.FeedService_Factory;
import com.talsatra.android.service.FileManager_Factory;
import com.talsatra.android.service.FileService_Factory;
import com.talsatra.android.service.FirebaseRegistrationService_Factory;
import com.talsatra.android.service.FontDataExtractorProvider_Factory;
import com.talsatra.android.service.LinkService_Factory;
import com.talsatra.android.service.OAuthService_Factory;
import com.talsatra.android.service.ReactActivityTracker_Factory;
import com.talsatra.android.service.RecordService_Factory;
import com.talsatra.android.service.SailService_Factory;
import com.talsatra.android.service.SearchService_Factory;
import com.talsatra.android.service.SitesService_Factory;
import com.talsatra.android.service.TaskManager_Factory;
import com.talsatra.android.service.TempoIntentProvider_Factory;
import com.talsatra.android.ui.MediaMetadataServiceImpl_Factory;
import com.talsatra.android.ui.PasscodeLock_Factory;
import com.talsatra.android.ui.adapters.CompactPeoplePickerAdapter_Factory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper_Factory;
import com.talsatra.android.ui.viewmodels.AccountsViewModel_Factory;
import com.talsatra.android.ui.viewmodels.AddAccountsViewModel_Factory;
import com.talsatra.android.ui.viewmodels.InAppBrowserAuthViewModel_Factory;
import com.talsatra.android.ui.viewmodels.PendingFormsViewModel_Factory;
import com.talsatra.android.ui.viewmodels.ReactSailViewModel_Factory;
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel_Factory;
import com.talsatra.android.widget.TalsatraChartWebViewProvider_Factory;
import com.talsatra.android.widget.TalsatraLocationUpdatesProvider_Factory;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.TalsatraApplication_MembersInjector;
import com.talsatra.android.background.OfflineFormsDownloadWorker;
import com.talsatra.android.background.OfflineSubmissionWorker;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesAppCenterServiceFactory;
import com.talsatra.android.model.forms.AbstractChartField;
import com.talsatra.android.model.forms.AbstractImageContainerField;
import com.talsatra.android.model.forms.BarcodeField;
import com.talsatra.android.model.forms.ComponentSection;
import com.talsatra.android.model.forms.DynamicGridField;
import com.talsatra.android.model.forms.FeedItemContainer;
import com.talsatra.android.model.forms.FileUploadField;
import com.talsatra.android.model.forms.GridLayout;
import com.talsatra.android.model.forms.HierarchyField;
import com.talsatra.android.model.forms.LinkField;
import com.talsatra.android.model.forms.LocationField;
import com.talsatra.android.model.forms.MultipleFileUploadField;
import com.talsatra.android.model.forms.PeopleField;
import com.talsatra.android.model.forms.PickerField;
import com.talsatra.android.model.forms.RecordFeedItemContainerCreator;
import com.talsatra.android.model.forms.RecordNewsField;
import com.talsatra.android.model.forms.RichTextDisplayField;
import com.talsatra.android.model.forms.TempoGridField;
import com.talsatra.android.model.forms.UserSummaryLayout;
import com.talsatra.android.model.forms.VideoField;
import com.talsatra.android.service.CountDownLatchProvider;
import com.talsatra.android.ui.forms.ButtonLayoutView;
import com.talsatra.android.ui.forms.ButtonView;
import com.talsatra.android.ui.forms.TableGridView;
import com.talsatra.android.ui.tasks.AddCommentTask;
import com.talsatra.android.ui.tasks.AddCommentTask_MembersInjector;
import com.talsatra.android.ui.tasks.AddFavoriteTask;
import com.talsatra.android.ui.tasks.AddFavoriteTask_MembersInjector;
import com.talsatra.android.ui.tasks.AddParticipantsTask;
import com.talsatra.android.ui.tasks.AddParticipantsTask_MembersInjector;
import com.talsatra.android.ui.tasks.GetGridPageTask;
import com.talsatra.android.ui.tasks.GetGridPageTask_MembersInjector;
import com.talsatra.android.ui.tasks.InitializeFromBootstrapTask;
import com.talsatra.android.ui.tasks.InitializeFromBootstrapTask_MembersInjector;
import com.talsatra.android.ui.tasks.IntentNavigationTask;
import com.talsatra.android.ui.tasks.IntentNavigationTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadAccountImagesTask;
import com.talsatra.android.ui.tasks.LoadAccountImagesTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadFormTask;
import com.talsatra.android.ui.tasks.LoadFormTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadPendingFormTask;
import com.talsatra.android.ui.tasks.LoadPendingFormTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadRecordDetailsTask;
import com.talsatra.android.ui.tasks.LoadRecordDetailsTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadRelatedRecordsTask;
import com.talsatra.android.ui.tasks.LoadRelatedRecordsTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadReportDetailsTask;
import com.talsatra.android.ui.tasks.LoadReportDetailsTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadSitePageTask;
import com.talsatra.android.ui.tasks.LoadSitePageTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadSiteTask;
import com.talsatra.android.ui.tasks.LoadSiteTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadStartFormTask;
import com.talsatra.android.ui.tasks.LoadStartFormTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadUiTask;
import com.talsatra.android.ui.tasks.LoadUiTask_MembersInjector;
import com.talsatra.android.ui.tasks.OpenCaseTask;
import com.talsatra.android.ui.tasks.OpenCaseTask_MembersInjector;
import com.talsatra.android.ui.tasks.PickerSuggestionsTask;
import com.talsatra.android.ui.tasks.PickerSuggestionsTask_MembersInjector;
import com.talsatra.android.ui.tasks.QuickTaskTransparentIdLoader;
import com.talsatra.android.ui.tasks.RefreshEntryDetailsTask;
import com.talsatra.android.ui.tasks.RefreshEntryDetailsTask_MembersInjector;
import com.talsatra.android.ui.tasks.RemoveFavoriteTask;
import com.talsatra.android.ui.tasks.RemoveFavoriteTask_MembersInjector;
import com.talsatra.android.ui.tasks.SaveFormValuesTask;
import com.talsatra.android.ui.tasks.SaveFormValuesTask_MembersInjector;
import com.talsatra.android.ui.tasks.SendMessageTask;
import com.talsatra.android.ui.tasks.SendMessageTask_MembersInjector;
import com.talsatra.android.ui.tasks.SubmitTaskFormTask;
import com.talsatra.android.ui.tasks.SubmitTaskFormTask_MembersInjector;
import com.talsatra.android.ui.tasks.UnsubscribeTask;
import com.talsatra.android.ui.tasks.UnsubscribeTask_MembersInjector;
import com.talsatra.android.ui.tasks.UpdateTaskFavoriteStatusTask;
import com.talsatra.android.ui.tasks.UpdateTaskFavoriteStatusTask_MembersInjector;
import com.talsatra.android.ui.tasks.UploadAttachmentTask;
import com.talsatra.android.ui.tasks.UploadAttachmentTask_MembersInjector;
import com.talsatra.android.ui.tasks.VerifyTempoUrlTask;
import com.talsatra.android.ui.tasks.VerifyTempoUrlTask_MembersInjector;
import com.talsatra.android.background.OfflineFormsDownloadWorker_MembersInjector;
import com.talsatra.android.background.OfflineSubmissionWorker_MembersInjector;
import com.talsatra.android.model.forms.AbstractChartField_MembersInjector;
import com.talsatra.android.model.forms.AbstractFeedItemContainer_MembersInjector;
import com.talsatra.android.model.forms.AbstractImageContainerField_MembersInjector;
import com.talsatra.android.model.forms.BarcodeField_MembersInjector;
import com.talsatra.android.model.forms.ComponentSection_MembersInjector;
import com.talsatra.android.model.forms.DynamicGridField_MembersInjector;
import com.talsatra.android.model.forms.FileUploadField_MembersInjector;
import com.talsatra.android.model.forms.GridField_MembersInjector;
import com.talsatra.android.model.forms.GridLayout_MembersInjector;
import com.talsatra.android.model.forms.HierarchyField_MembersInjector;
import com.talsatra.android.model.forms.LinkField_MembersInjector;
import com.talsatra.android.model.forms.LocationField_MembersInjector;
import com.talsatra.android.model.forms.MultipleFileUploadField_MembersInjector;
import com.talsatra.android.model.forms.PeopleField_MembersInjector;
import com.talsatra.android.model.forms.PickerField_MembersInjector;
import com.talsatra.android.model.forms.RecordNewsField_MembersInjector;
import com.talsatra.android.model.forms.RichTextDisplayField_MembersInjector;
import com.talsatra.android.model.forms.UserSummaryLayout_MembersInjector;
import com.talsatra.android.model.forms.VideoField_MembersInjector;
import com.talsatra.android.ui.AbstractLinkHandlingActivity_MembersInjector;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.ReactRecordDetailsActivity_MembersInjector;
import com.talsatra.android.ui.forms.ButtonLayoutView_MembersInjector;
import com.talsatra.android.ui.forms.ButtonView_MembersInjector;
import com.talsatra.android.ui.forms.TableGridView_MembersInjector;
import com.talsatra.android.ui.tasks.QuickTaskTransparentIdLoader_MembersInjector;
import com.talsatra.android.widget.OfflineBannerController;
import dagger.internal.Preconditions;
import com.talsatra.android.ui.adapters.ReportsAdapterFactory;
import com.talsatra.android.ui.fragments.FeedListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.MessagePostingFragment_MembersInjector;
import com.talsatra.android.ui.fragments.OfflineAwareListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.SailDialogMenuFragment_MembersInjector;
import com.talsatra.android.ui.fragments.SitesTaskListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.TaskListOptionsDialogFragment_MembersInjector;
import com.talsatra.android.ui.fragments.TasksFeedListFragment_MembersInjector;
import com.talsatra.android.LocationModuleProvider;
import com.talsatra.android.react.ReactEventsImpl;
import com.talsatra.android.ui.adapters.RecordTypesAdapterFactory;
import com.talsatra.android.ui.fragments.TalsatraListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.TalsatraTabListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.ReactSailFragment_MembersInjector;
import com.talsatra.android.ui.fragments.RecordSearchListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.RecordTypesListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.RecordsListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.RelatedActionsListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.ReportSearchListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.ReportsListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.AddEditAccountFragment_MembersInjector;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment_MembersInjector;
import com.talsatra.android.ui.fragments.EditAccountFragment_MembersInjector;
import com.talsatra.android.ui.fragments.FeedSearchListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.ImageViewerFragment_MembersInjector;
import com.talsatra.android.ui.fragments.PendingFormsListFragment_MembersInjector;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.ReactSailActivity_MembersInjector;
import com.talsatra.android.ui.SitesTaskListActivity_MembersInjector;
import com.talsatra.android.ui.fragments.ActionsListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.AddAccountFragment_MembersInjector;
import com.talsatra.android.ui.fragments.ContextualRelatedActionsDialogFragment_MembersInjector;
import com.talsatra.android.service.ClipboardProvider;
import com.talsatra.android.ui.AddEditAccountActivity_MembersInjector;
import com.talsatra.android.ui.MyAccountActivity_MembersInjector;
import com.talsatra.android.ui.PasscodeActivity_MembersInjector;
import com.talsatra.android.ui.PendingFormsActivity_MembersInjector;
import com.talsatra.android.ui.ReportSearchResultsActivity_MembersInjector;
import com.talsatra.android.ui.SearchResultsActivity_MembersInjector;
import com.talsatra.android.ui.SettingsActivity_MembersInjector;
import com.talsatra.android.ui.adapters.RecordsAdapterFactory;
import com.talsatra.android.ui.ChartDrilldownActivity_MembersInjector;
import com.talsatra.android.ui.DrawNoteActivity_MembersInjector;
import com.talsatra.android.ui.RecordSearchResultsActivity_MembersInjector;
import com.talsatra.android.ui.AccountsActivity_MembersInjector;
import com.talsatra.android.ui.EditAccountActivity_MembersInjector;
import com.talsatra.android.ui.ImageViewerActivity_MembersInjector;
import com.talsatra.android.ui.EditPendingFormActivity_MembersInjector;
import com.talsatra.android.ui.GridItemDetailsActivity_MembersInjector;
import com.talsatra.android.ui.RecordsListActivity_MembersInjector;
import com.talsatra.android.ui.SailFormActivity_MembersInjector;
import com.talsatra.android.ui.AbstractPickerActivity_MembersInjector;
import com.talsatra.android.ui.LegacyMobileFormActivity_MembersInjector;
import com.talsatra.android.ui.OpenCaseActivity_MembersInjector;
import com.talsatra.android.ui.PeoplePickerActivity_MembersInjector;
import com.talsatra.android.ui.SailPickerActivity_MembersInjector;
import com.talsatra.android.ui.adapters.PeoplePickerAdapter;
import com.talsatra.android.ui.adapters.PeoplePickerAdapter_Factory;
import com.talsatra.android.ui.AbstractAttachmentAwareActivity_MembersInjector;
import com.talsatra.android.ui.EntryDetailsActivity_MembersInjector;
import com.talsatra.android.ui.adapters.EventDataAdapterFactory;
import com.talsatra.android.ui.adapters.ParticipantsAdapterFactory;
import com.talsatra.android.ui.AbstractHomeActivity_MembersInjector;
import com.talsatra.android.ui.ReactSitesHomeActivity_MembersInjector;
import com.talsatra.android.ui.SitesHomeActivity_MembersInjector;
import com.talsatra.android.service.TalsatraFirebaseMessagingService_MembersInjector;
import com.talsatra.android.service.DefaultCustomTabsLauncher;
import com.talsatra.android.ui.HomeActivity_MembersInjector;
import com.talsatra.android.ui.InAppBrowserAuthActivity_MembersInjector;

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

  /**
   * Held for the component's whole lifetime, along with the Application below. Anything either one
   * references stays reachable as long as this component does.
   */
  private final ApplicationProvidesModule applicationProvidesModule;

  private final Application application;

  /**
   * None of the Provider fields is final or given a value where it is declared. Each holds null
   * until it is assigned, and reading one before then gives null rather than a provider.
   */
  private Provider<RequestInterceptor> requestInterceptorProvider;

  /**
   * Each provider of this kind yields the Factory of a subcomponent nested in the matching
   * AndroidComponentsModule_Contributes type. Activity and fragment types each have their own
   * provider field.
   */
  private Provider<AndroidComponentsModule_ContributesReactSailActivity.ReactSailActivitySubcomponent.Factory>
      reactSailActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent.Factory>
      reactSailFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesReactSitesHomeActivity.ReactSitesHomeActivitySubcomponent.Factory>
      reactSitesHomeActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesRecordDetailsActivity.RecordDetailsActivitySubcomponent.Factory>
      recordDetailsActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent.Factory>
      recordNewsFeedListFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent.Factory>
      recordSearchListFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesRecordSearchResultsActivity.RecordSearchResultsActivitySubcomponent.Factory>
      recordSearchResultsActivitySubcomponentFactoryProvider;

  /**
   * Service providers sit alphabetically among the factory providers rather than in a group of
   * their own. Field order carries no meaning here.
   */
  private Provider<RecordService> recordServiceProvider;

  private Provider<AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent.Factory>
      recordTypesListFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesRecordsListActivity.RecordsListActivitySubcomponent.Factory>
      recordsListActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent.Factory>
      recordsListFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent.Factory>
      relatedActionsListFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesReportDetailsActivity.ReportDetailsActivitySubcomponent.Factory>
      reportDetailsActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent.Factory>
      reportSearchListFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesReportSearchResultsActivity.ReportSearchResultsActivitySubcomponent.Factory>
      reportSearchResultsActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent.Factory>
      reportsListFragmentSubcomponentFactoryProvider;

  private Provider<SSLSocketFactoryManagerImpl> sSLSocketFactoryManagerImplProvider;

  private Provider<SSLSocketFactoryProvider> sSLSocketFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent.Factory>
      sailDialogMenuFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesSailFormActivity.SailFormActivitySubcomponent.Factory>
      sailFormActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesSailPickerActivity.SailPickerActivitySubcomponent.Factory>
      sailPickerActivitySubcomponentFactoryProvider;

  private Provider<SailService> sailServiceProvider;

  private Provider<AndroidComponentsModule_ContributesSearchListFragment.SearchListFragmentSubcomponent.Factory>
      searchListFragmentSubcomponentFactoryProvider;

  private Provider<SearchService> searchServiceProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<AndroidComponentsModule_ContributesSettingsActivity.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesSitesHomeActivity.SitesHomeActivitySubcomponent.Factory>
      sitesHomeActivitySubcomponentFactoryProvider;

  private Provider<SitesService> sitesServiceProvider;

  private Provider<AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent.Factory>
      sitesTaskListActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesSitesTaskListFragment.SitesTaskListFragmentSubcomponent.Factory>
      sitesTaskListFragmentSubcomponentFactoryProvider;

  private Provider<SitesTaskRepositoryImpl> sitesTaskRepositoryImplProvider;

  private Provider<AndroidComponentsModule_ContributesSocialTaskFragment.SocialTaskFragmentSubcomponent.Factory>
      socialTaskFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesStandaloneSailActivity.StandaloneSailActivitySubcomponent.Factory>
      standaloneSailActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesSupportDatePickerDialogFragment.SupportDatePickerDialogFragmentSubcomponent.Factory>
      supportDatePickerDialogFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesSupportTimePickerDialogFragment.SupportTimePickerDialogFragmentSubcomponent.Factory>
      supportTimePickerDialogFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesTaskAcceptanceDialog.TaskAcceptanceDialogSubcomponent.Factory>
      taskAcceptanceDialogSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesTaskListOptionsDialogFragment.TaskListOptionsDialogFragmentSubcomponent.Factory>
      taskListOptionsDialogFragmentSubcomponentFactoryProvider;

  private Provider<TaskManager> taskManagerProvider;

  private Provider<AndroidComponentsModule_ContributesTasksFeedListFragment.TasksFeedListFragmentSubcomponent.Factory>
      tasksFeedListFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesTempoFilterDialogFragment.TempoFilterDialogFragmentSubcomponent.Factory>
      tempoFilterDialogFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent.Factory>
      webAuthActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesWebAuthDialogFragment.WebAuthDialogFragmentSubcomponent.Factory>
      webAuthDialogFragmentSubcomponentFactoryProvider;

  /**
   * A javax.inject Provider may hand back a new instance or a shared one on each get(), depending
   * on how the type is bound. Callers must not assume either case for these view models.
   */
  private Provider<ReactSailViewModel> reactSailViewModelProvider;

  private Provider<SitesTaskListViewModel> sitesTaskListViewModelProvider;

  /**
   * Both fields are set before the two initialize calls. That way, anything those calls run
   * already sees the module and Application in place.
   */
  private DaggerApplicationComponent(ApplicationProvidesModule applicationProvidesModuleParam,
      Application applicationParam) {
    this.applicationProvidesModule = applicationProvidesModuleParam;
    this.application = applicationParam;
    // The calls always run in this fixed order with the same two arguments that were just stored.
    // Swapping them changes which fields are assigned when the second call begins.
    initialize(applicationProvidesModuleParam, applicationParam);
    initialize2(applicationProvidesModuleParam, applicationParam);
  }

  /**
   * Every call returns a new Builder, so builders are never shared between callers.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the table that maps each injectable activity, fragment, dialog and service class to the
   * provider of its subcomponent factory.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The key must be the exact runtime class of the object being injected, because the dispatcher
    // looks up classes by equality; a subclass or a superclass of a listed type finds no entry.
    // The builder is sized for 78 entries, which matches the 78 puts below, so adding or removing
    // a mapping should change that number too. Building fails with an exception if the same class
    // is put twice. Only providers are stored, so a subcomponent factory is fetched only when its
    // class is injected. The raw Map cast is unchecked; it works only if every value here provides
    // an AndroidInjector.Factory for the class it is paired with. The map is rebuilt on every
    // call.
    return (Map) ImmutableMap.builderWithExpectedSize(78).put(TalsatraFirebaseMessagingService.class, talsatraFirebaseMessagingServiceSubcomponentFactoryProvider).put(HomeActivity.class, homeActivitySubcomponentFactoryProvider).put(InAppBrowserAuthActivity.class, inAppBrowserAuthActivitySubcomponentFactoryProvider).put(LinksToAppActivity.class, linksToAppActivitySubcomponentFactoryProvider).put(SitesHomeActivity.class, sitesHomeActivitySubcomponentFactoryProvider).put(ReactSitesHomeActivity.class, reactSitesHomeActivitySubcomponentFactoryProvider).put(EntryDetailsActivity.class, entryDetailsActivitySubcomponentFactoryProvider).put(AddCommentActivity.class, addCommentActivitySubcomponentFactoryProvider).put(ComposeMessageActivity.class, composeMessageActivitySubcomponentFactoryProvider).put(OpenCaseActivity.class, openCaseActivitySubcomponentFactoryProvider).put(PeoplePickerActivity.class, peoplePickerActivitySubcomponentFactoryProvider).put(SailPickerActivity.class, sailPickerActivitySubcomponentFactoryProvider).put(LegacyMobileFormActivity.class, legacyMobileFormActivitySubcomponentFactoryProvider).put(SailFormActivity.class, sailFormActivitySubcomponentFactoryProvider).put(EditPendingFormActivity.class, editPendingFormActivitySubcomponentFactoryProvider).put(GridItemDetailsActivity.class, gridItemDetailsActivitySubcomponentFactoryProvider).put(RecordsListActivity.class, recordsListActivitySubcomponentFactoryProvider).put(FiltersActivity.class, filtersActivitySubcomponentFactoryProvider).put(FacetActivity.class, facetActivitySubcomponentFactoryProvider).put(ReportDetailsActivity.class, reportDetailsActivitySubcomponentFactoryProvider).put(StandaloneSailActivity.class, standaloneSailActivitySubcomponentFactoryProvider).put(RecordDetailsActivity.class, recordDetailsActivitySubcomponentFactoryProvider).put(AccountsActivity.class, accountsActivitySubcomponentFactoryProvider).put(AddAccountActivity.class, addAccountActivitySubcomponentFactoryProvider).put(EditAccountActivity.class, editAccountActivitySubcomponentFactoryProvider).put(WebAuthActivity.class, webAuthActivitySubcomponentFactoryProvider).put(ImageViewerActivity.class, imageViewerActivitySubcomponentFactoryProvider).put(FullSizeVideoViewActivity.class, fullSizeVideoViewActivitySubcomponentFactoryProvider).put(ChartDrilldownActivity.class, chartDrilldownActivitySubcomponentFactoryProvider).put(DrawNoteActivity.class, drawNoteActivitySubcomponentFactoryProvider).put(FeedSearchResultsActivity.class, feedSearchResultsActivitySubcomponentFactoryProvider).put(RecordSearchResultsActivity.class, recordSearchResultsActivitySubcomponentFactoryProvider).put(ReportSearchResultsActivity.class, reportSearchResultsActivitySubcomponentFactoryProvider).put(BarcodeScanningActivity.class, barcodeScanningActivitySubcomponentFactoryProvider).put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider).put(PasscodeActivity.class, passcodeActivitySubcomponentFactoryProvider).put(MyAccountActivity.class, myAccountActivitySubcomponentFactoryProvider).put(PendingFormsActivity.class, pendingFormsActivitySubcomponentFactoryProvider).put(ReactSailActivity.class, reactSailActivitySubcomponentFactoryProvider).put(SitesTaskListActivity.class, sitesTaskListActivitySubcomponentFactoryProvider).put(ActionsListFragment.class, actionsListFragmentSubcomponentFactoryProvider).put(AddAccountFragment.class, addAccountFragmentSubcomponentFactoryProvider).put(AttachmentOptionsDialogFragment.class, attachmentOptionsDialogFragmentSubcomponentFactoryProvider).put(BroadcastMessageFragment.class, broadcastMessageFragmentSubcomponentFactoryProvider).put(ContextualRelatedActionsDialogFragment.class, contextualRelatedActionsDialogFragmentSubcomponentFactoryProvider).put(CustomInterfaceFragment.class, customInterfaceFragmentSubcomponentFactoryProvider).put(DefaultNewsFeedListFragment.class, defaultNewsFeedListFragmentSubcomponentFactoryProvider).put(EditAccountFragment.class, editAccountFragmentSubcomponentFactoryProvider).put(FeedSearchListFragment.class, feedSearchListFragmentSubcomponentFactoryProvider).put(FollowersPostFragment.class, followersPostFragmentSubcomponentFactoryProvider).put(GridLayoutValidationMessagesDialogFragment.class, gridLayoutValidationMessagesDialogFragmentSubcomponentFactoryProvider).put(ImageViewerFragment.class, imageViewerFragmentSubcomponentFactoryProvider).put(PendingFormsListFragment.class, pendingFormsListFragmentSubcomponentFactoryProvider).put(ReactSailFragment.class, reactSailFragmentSubcomponentFactoryProvider).put(RecordNewsFeedListFragment.class, recordNewsFeedListFragmentSubcomponentFactoryProvider).put(RecordSearchListFragment.class, recordSearchListFragmentSubcomponentFactoryProvider).put(RecordTypesListFragment.class, recordTypesListFragmentSubcomponentFactoryProvider).put(RecordsListFragment.class, recordsListFragmentSubcomponentFactoryProvider).put(RelatedActionsListFragment.class, relatedActionsListFragmentSubcomponentFactoryProvider).put(ReportSearchListFragment.class, reportSearchListFragmentSubcomponentFactoryProvider).put(ReportsListFragment.class, reportsListFragmentSubcomponentFactoryProvider).put(SailDialogMenuFragment.class, sailDialogMenuFragmentSubcomponentFactoryProvider).put(SearchListFragment.class, searchListFragmentSubcomponentFactoryProvider).put(SitesTaskListFragment.class, sitesTaskListFragmentSubcomponentFactoryProvider).put(SocialTaskFragment.class, socialTaskFragmentSubcomponentFactoryProvider).put(TaskListOptionsDialogFragment.class, taskListOptionsDialogFragmentSubcomponentFactoryProvider).put(TasksFeedListFragment.class, tasksFeedListFragmentSubcomponentFactoryProvider).put(TempoFilterDialogFragment.class, tempoFilterDialogFragmentSubcomponentFactoryProvider).put(DatePickerFragment.class, datePickerFragmentSubcomponentFactoryProvider).put(LegacySailTimePickerFragment.class, legacySailTimePickerFragmentSubcomponentFactoryProvider).put(WebAuthDialogFragment.class, webAuthDialogFragmentSubcomponentFactoryProvider).put(GenericAlertDialogFragment.class, genericAlertDialogFragmentSubcomponentFactoryProvider).put(TaskAcceptanceDialog.class, taskAcceptanceDialogSubcomponentFactoryProvider).put(ReactRecordDetailsActivity.class, reactRecordDetailsActivitySubcomponentFactoryProvider).put(AlertFragment.class, alertFragmentSubcomponentFactoryProvider).put(SupportTimePickerDialogFragment.class, supportTimePickerDialogFragmentSubcomponentFactoryProvider).put(SupportDatePickerDialogFragment.class, supportDatePickerDialogFragmentSubcomponentFactoryProvider).put(DevSettingsActivity.class, devSettingsActivitySubcomponentFactoryProvider).build();
  }

  /**
   * Returns a new dispatching injector on each call, backed by a freshly built class map.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second argument is the map keyed by class-name strings. It is empty, so only the
    // class-keyed map above can resolve a target. A class missing from that map makes inject throw
    // rather than skip injection.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Helper for the factories below that need a Dates instance.
   */
  private Dates getDates() {
    // Not cached: every call returns a new Dates bound to the application context.
    return new Dates(application);
  }

  /**
   * Creates the adapter factory used by the React package.
   */
  private FeedAdapterFactory getFeedAdapterFactory() {
    // A new factory is built on every call and receives a fresh Dates instance. The other four
    // arguments come from providers at this moment, so changing the argument order must follow the
    // FeedAdapterFactory constructor.
    return new FeedAdapterFactory(avatarCacheProvider.get(), application, sessionManagerProvider.get(), getDates(), fileManagerProvider.get());
  }

  /**
   * Creates the package that hands Talsatra services to the React layer. A new instance is returned
   * on every call.
   */
  private TalsatraReactPackage getTalsatraReactPackage() {
    // Arguments are positional and must follow the TalsatraReactPackage constructor order. Most
    // dependencies are resolved here with get(). loadListAvatarsHelperProvider and
    // talsatraRequestFactoryProvider are passed as providers, so those values are obtained later by
    // the package each time it asks. The raw Provider cast on the request factory provider is
    // unchecked. Each call builds a new FeedAdapterFactory and a new Dates.
    return new TalsatraReactPackage(mediaMetadataServiceImplProvider.get(), sessionManagerProvider.get(), bindIntentProvider.get(), accountsProvider.get(), reactActivityTrackerProvider.get(), formServiceProvider.get(), analyticsServiceProvider.get(), bindOfflineFormManagerFactoryProvider.get(), fileManagerProvider.get(), feedServiceProvider.get(), getFeedAdapterFactory(), loadListAvatarsHelperProvider, accountDataDbProvider.get(), (Provider) talsatraRequestFactoryProvider);
  }

  /**
   * Creates a file service on every call; nothing is cached.
   */
  private FileService getFileService() {
    // The request factory is passed as a provider through an unchecked raw cast, so FileService
    // obtains it when needed rather than once here. The session manager and template factory are
    // taken once, at construction.
    return new FileService((Provider) talsatraRequestFactoryProvider, sessionManagerProvider.get(), bindTemplateFactoryProvider.get());
  }

  /**
   * Creates the submitter for pending forms on every call, with its dependencies taken from
   * providers.
   */
  private PendingFormSubmitter getPendingFormSubmitter() {
    // All ten dependencies are resolved with get() at construction time. The submitter therefore
    // holds whatever instances those providers return at this moment. Argument order must match
    // the PendingFormSubmitter constructor.
    return new PendingFormSubmitter(accountsProvider.get(), accountDataDbProvider.get(), formServiceProvider.get(), feedServiceProvider.get(), sessionManagerProvider.get(), providesBusProvider.get(), bindTalsatraPreferencesProvider.get(), networkChangeReceiverImplProvider.get(), cacheControllerProvider.get(), analyticsServiceProvider.get());
  }

    /**
     * Not cached: each call asks the module again for the application's Resources.
     */
    private Resources getResources() {
        return ApplicationProvidesModule_ProvidesResourcesFactory.providesResources(applicationProvidesModule, application);
    }

    private ActionsAdapterFactory getActionsAdapterFactory() {
        // New instance per call, so two callers never share an ActionsAdapterFactory.
        return new ActionsAdapterFactory(getDates(), getResources());
    }

    private FeedItemAdapterFactory getFeedItemAdapterFactory() {
        // Builds a new ActionsAdapterFactory on every call. The avatar cache comes from its scoped
        // provider, so all feed adapter factories share one cache.
        return new FeedItemAdapterFactory(getActionsAdapterFactory(), getDates(), DaggerApplicationComponent.this.avatarCacheProvider.get(), getFileService());
    }

    private ImageLoader getImageLoader() {
        // A new ImageLoader per call; every loader receives whatever fileManagerProvider returns.
        return new ImageLoader(DaggerApplicationComponent.this.fileManagerProvider.get());
    }

    /**
     * A new immutable map is built on every call, but its values are the shared provider fields,
     * so lookups reach the same providers. The expected size of 6 matches the six entries.
     * ImmutableMap rejects a duplicate key at build(), so adding a view model registered twice
     * fails here. The raw casts let providers of each concrete view model stand in as
     * Provider<ViewModel>.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(6)
                .put(SitesTaskListViewModel.class, ((Provider) sitesTaskListViewModelProvider))
                .put(InAppBrowserAuthViewModel.class, ((Provider) inAppBrowserAuthViewModelProvider))
                .put(AccountsViewModel.class, ((Provider) accountsViewModelProvider))
                .put(AddAccountsViewModel.class, ((Provider) addAccountsViewModelProvider))
                .put(PendingFormsViewModel.class, ((Provider) pendingFormsViewModelProvider))
                .put(ReactSailViewModel.class, ((Provider) reactSailViewModelProvider))
                .build();
    }

    /**
     * Unscoped: every call builds a new factory around a freshly built map. Callers should not
     * rely on identity between two factories.
     */
    private DaggerViewModelFactory getDaggerViewModelFactory() {
        return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Not cached here: each call goes back to the module. Any sharing of the ReactInstanceManager
     * is up to the module.
     */
    private ReactInstanceManager getReactInstanceManager() {
        return ApplicationProvidesModule_ProvidesReactInstanceManagerFactory.providesReactInstanceManager(applicationProvidesModule, application);
    }

    /**
     * Not cached; each call asks the module for the InputMethodManager again.
     */
    private InputMethodManager getInputMethodManager() {
        return ApplicationProvidesModule_ProvidesInputMethodManagerFactory.providesInputMethodManager(applicationProvidesModule, application);
    }

    /**
     * Wires every provider field in dependency order. Each *_Factory.create call stores the
     * providers it is handed, so a field must be assigned before any line that passes it. Passing
     * it earlier hands over a null that only fails later, at get(). The one cycle, through the
     * session manager, goes through DelegateFactory. Each raw (Provider) cast widens a provider of
     * a concrete type to the interface or supertype a factory expects. This is why unchecked
     * warnings are suppressed here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationProvidesModule applicationProvidesModuleParam, Application application) {
        // Each subcomponent factory provider returns a new factory object on every get(); none of
        // them is memoized. They reference nothing that is assigned later in this method, so their
        // position in the order does not matter.
        this.settingsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesSettingsActivity.SettingsActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesSettingsActivity.SettingsActivitySubcomponent.Factory get() {
                return new SettingsActivitySubcomponentFactory();
            }
        };
        this.talsatraFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService.TalsatraFirebaseMessagingServiceSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService.TalsatraFirebaseMessagingServiceSubcomponent.Factory get() {
                return new TalsatraFirebaseMessagingServiceSubcomponentFactory();
            }
        };
        this.homeActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesHomeActivity.HomeActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesHomeActivity.HomeActivitySubcomponent.Factory get() {
                return new HomeActivitySubcomponentFactory();
            }
        };
        this.inAppBrowserAuthActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesInAppBrowserAuthActivity.InAppBrowserAuthActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesInAppBrowserAuthActivity.InAppBrowserAuthActivitySubcomponent.Factory get() {
                return new InAppBrowserAuthActivitySubcomponentFactory();
            }
        };
        this.linksToAppActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesLinksToAppActivity.LinksToAppActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesLinksToAppActivity.LinksToAppActivitySubcomponent.Factory get() {
                return new LinksToAppActivitySubcomponentFactory();
            }
        };
        this.sitesHomeActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesSitesHomeActivity.SitesHomeActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesSitesHomeActivity.SitesHomeActivitySubcomponent.Factory get() {
                return new SitesHomeActivitySubcomponentFactory();
            }
        };
        this.reactSitesHomeActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesReactSitesHomeActivity.ReactSitesHomeActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesReactSitesHomeActivity.ReactSitesHomeActivitySubcomponent.Factory get() {
                return new ReactSitesHomeActivitySubcomponentFactory();
            }
        };
        this.entryDetailsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesEntryDetailsActivity.EntryDetailsActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesEntryDetailsActivity.EntryDetailsActivitySubcomponent.Factory get() {
                return new EntryDetailsActivitySubcomponentFactory();
            }
        };
        this.addCommentActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent.Factory get() {
                return new AddCommentActivitySubcomponentFactory();
            }
        };
        this.composeMessageActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory get() {
                return new ComposeMessageActivitySubcomponentFactory();
            }
        };
        this.openCaseActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesOpenCaseActivity.OpenCaseActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesOpenCaseActivity.OpenCaseActivitySubcomponent.Factory get() {
                return new OpenCaseActivitySubcomponentFactory();
            }
        };
        this.peoplePickerActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesPeoplePickerActivity.PeoplePickerActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesPeoplePickerActivity.PeoplePickerActivitySubcomponent.Factory get() {
                return new PeoplePickerActivitySubcomponentFactory();
            }
        };
        this.sailPickerActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesSailPickerActivity.SailPickerActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesSailPickerActivity.SailPickerActivitySubcomponent.Factory get() {
                return new SailPickerActivitySubcomponentFactory();
            }
        };
        this.legacyMobileFormActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesLegacyMobileFormActivity.LegacyMobileFormActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesLegacyMobileFormActivity.LegacyMobileFormActivitySubcomponent.Factory get() {
                return new LegacyMobileFormActivitySubcomponentFactory();
            }
        };
        this.sailFormActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesSailFormActivity.SailFormActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesSailFormActivity.SailFormActivitySubcomponent.Factory get() {
                return new SailFormActivitySubcomponentFactory();
            }
        };
        this.editPendingFormActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesEditPendingFormActivity.EditPendingFormActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesEditPendingFormActivity.EditPendingFormActivitySubcomponent.Factory get() {
                return new EditPendingFormActivitySubcomponentFactory();
            }
        };
        this.gridItemDetailsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesGridItemDetailsActivity.GridItemDetailsActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesGridItemDetailsActivity.GridItemDetailsActivitySubcomponent.Factory get() {
                return new GridItemDetailsActivitySubcomponentFactory();
            }
        };
        this.recordsListActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesRecordsListActivity.RecordsListActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesRecordsListActivity.RecordsListActivitySubcomponent.Factory get() {
                return new RecordsListActivitySubcomponentFactory();
            }
        };
        this.filtersActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesFiltersActivity.FiltersActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesFiltersActivity.FiltersActivitySubcomponent.Factory get() {
                return new FiltersActivitySubcomponentFactory();
            }
        };
        this.facetActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesFacetActivity.FacetActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesFacetActivity.FacetActivitySubcomponent.Factory get() {
                return new FacetActivitySubcomponentFactory();
            }
        };
        this.reportDetailsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesReportDetailsActivity.ReportDetailsActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesReportDetailsActivity.ReportDetailsActivitySubcomponent.Factory get() {
                return new ReportDetailsActivitySubcomponentFactory();
            }
        };
        this.standaloneSailActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesStandaloneSailActivity.StandaloneSailActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesStandaloneSailActivity.StandaloneSailActivitySubcomponent.Factory get() {
                return new StandaloneSailActivitySubcomponentFactory();
            }
        };
        this.recordDetailsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesRecordDetailsActivity.RecordDetailsActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesRecordDetailsActivity.RecordDetailsActivitySubcomponent.Factory get() {
                return new RecordDetailsActivitySubcomponentFactory();
            }
        };
        this.accountsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent.Factory get() {
                return new AccountsActivitySubcomponentFactory();
            }
        };
        this.addAccountActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent.Factory get() {
                return new AddAccountActivitySubcomponentFactory();
            }
        };
        this.editAccountActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent.Factory get() {
                return new EditAccountActivitySubcomponentFactory();
            }
        };
        this.webAuthActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent.Factory get() {
                return new WebAuthActivitySubcomponentFactory();
            }
        };
        this.imageViewerActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesImageViewerActivity.ImageViewerActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesImageViewerActivity.ImageViewerActivitySubcomponent.Factory get() {
                return new ImageViewerActivitySubcomponentFactory();
            }
        };
        this.fullSizeVideoViewActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesFullSizeVideoViewActivity.FullSizeVideoViewActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesFullSizeVideoViewActivity.FullSizeVideoViewActivitySubcomponent.Factory get() {
                return new FullSizeVideoViewActivitySubcomponentFactory();
            }
        };
        this.chartDrilldownActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesChartDrilldownActivity.ChartDrilldownActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesChartDrilldownActivity.ChartDrilldownActivitySubcomponent.Factory get() {
                return new ChartDrilldownActivitySubcomponentFactory();
            }
        };
        this.drawNoteActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesDrawNoteActivity.DrawNoteActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesDrawNoteActivity.DrawNoteActivitySubcomponent.Factory get() {
                return new DrawNoteActivitySubcomponentFactory();
            }
        };
        this.feedSearchResultsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesFeedSearchResultsActivity.FeedSearchResultsActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesFeedSearchResultsActivity.FeedSearchResultsActivitySubcomponent.Factory get() {
                return new FeedSearchResultsActivitySubcomponentFactory();
            }
        };
        this.recordSearchResultsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesRecordSearchResultsActivity.RecordSearchResultsActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesRecordSearchResultsActivity.RecordSearchResultsActivitySubcomponent.Factory get() {
                return new RecordSearchResultsActivitySubcomponentFactory();
            }
        };
        this.reportSearchResultsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesReportSearchResultsActivity.ReportSearchResultsActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesReportSearchResultsActivity.ReportSearchResultsActivitySubcomponent.Factory get() {
                return new ReportSearchResultsActivitySubcomponentFactory();
            }
        };
        this.barcodeScanningActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesBarcodeScanningActivity.BarcodeScanningActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesBarcodeScanningActivity.BarcodeScanningActivitySubcomponent.Factory get() {
                return new BarcodeScanningActivitySubcomponentFactory();
            }
        };
        this.passcodeActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesPasscodeActivity.PasscodeActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesPasscodeActivity.PasscodeActivitySubcomponent.Factory get() {
                return new PasscodeActivitySubcomponentFactory();
            }
        };
        this.myAccountActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesMyAccountActivity.MyAccountActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesMyAccountActivity.MyAccountActivitySubcomponent.Factory get() {
                return new MyAccountActivitySubcomponentFactory();
            }
        };
        this.pendingFormsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesPendingFormsActivity.PendingFormsActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesPendingFormsActivity.PendingFormsActivitySubcomponent.Factory get() {
                return new PendingFormsActivitySubcomponentFactory();
            }
        };
        this.reactSailActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesReactSailActivity.ReactSailActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesReactSailActivity.ReactSailActivitySubcomponent.Factory get() {
                return new ReactSailActivitySubcomponentFactory();
            }
        };
        this.sitesTaskListActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent.Factory get() {
                return new SitesTaskListActivitySubcomponentFactory();
            }
        };
        this.actionsListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent.Factory get() {
                return new ActionsListFragmentSubcomponentFactory();
            }
        };
        this.addAccountFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent.Factory get() {
                return new AddAccountFragmentSubcomponentFactory();
            }
        };
        this.attachmentOptionsDialogFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent.Factory get() {
                return new AttachmentOptionsDialogFragmentSubcomponentFactory();
            }
        };
        this.broadcastMessageFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent.Factory get() {
                return new BroadcastMessageFragmentSubcomponentFactory();
            }
        };
        this.contextualRelatedActionsDialogFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment
                .ContextualRelatedActionsDialogFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent.Factory get() {
                return new ContextualRelatedActionsDialogFragmentSubcomponentFactory();
            }
        };
        this.customInterfaceFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent.Factory get() {
                return new CustomInterfaceFragmentSubcomponentFactory();
            }
        };
        this.defaultNewsFeedListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent.Factory get() {
                return new DefaultNewsFeedListFragmentSubcomponentFactory();
            }
        };
        this.editAccountFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent.Factory get() {
                return new EditAccountFragmentSubcomponentFactory();
            }
        };
        this.feedSearchListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent.Factory get() {
                return new FeedSearchListFragmentSubcomponentFactory();
            }
        };
        this.followersPostFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent.Factory get() {
                return new FollowersPostFragmentSubcomponentFactory();
            }
        };
        this.gridLayoutValidationMessagesDialogFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment.GridLayoutValidationMessagesDialogFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment.GridLayoutValidationMessagesDialogFragmentSubcomponent.Factory get() {
                return new GridLayoutValidationMessagesDialogFragmentSubcomponentFactory();
            }
        };
        this.imageViewerFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent.Factory get() {
                return new ImageViewerFragmentSubcomponentFactory();
            }
        };
        this.pendingFormsListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesPendingFormsListFragment.PendingFormsListFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesPendingFormsListFragment.PendingFormsListFragmentSubcomponent.Factory get() {
                return new PendingFormsListFragmentSubcomponentFactory();
            }
        };
        this.reactSailFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent.Factory get() {
                return new ReactSailFragmentSubcomponentFactory();
            }
        };
        this.recordNewsFeedListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent.Factory get() {
                return new RecordNewsFeedListFragmentSubcomponentFactory();
            }
        };
        this.recordSearchListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent.Factory get() {
                return new RecordSearchListFragmentSubcomponentFactory();
            }
        };
        this.recordTypesListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent.Factory get() {
                return new RecordTypesListFragmentSubcomponentFactory();
            }
        };
        this.recordsListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent.Factory get() {
                return new RecordsListFragmentSubcomponentFactory();
            }
        };
        this.relatedActionsListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent.Factory get() {
                return new RelatedActionsListFragmentSubcomponentFactory();
            }
        };
        this.reportSearchListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent.Factory get() {
                return new ReportSearchListFragmentSubcomponentFactory();
            }
        };
        this.reportsListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent.Factory>() {
            @Override
            public AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent.Factory get() {
                return new ReportsListFragmentSubcomponentFactory();
            }
        };
        // The session manager depends on providers that need it, so it is bound through a delegate set below.
        this.sessionManagerProvider = new DelegateFactory<>();
        // Wraps the Application passed in, which must be non-null; every get() returns that same
        // object. Most later lines depend on it, so it has to come first after the delegate.
        this.applicationProvider = InstanceFactory.create(application);
        // Unscoped, so each get() asks the module for SharedPreferences again. It is consumed only
        // by DefaultPreferences, whose interface binding is scoped.
        this.provideSharedPreferencesProvider = ApplicationProvidesModule_ProvideSharedPreferencesFactory.create(applicationProvidesModuleParam, applicationProvider);
        this.defaultPreferencesProvider = DefaultPreferences_Factory.create(provideSharedPreferencesProvider, applicationProvider);
        // From here on, consumers receive bindTalsatraPreferencesProvider, never
        // defaultPreferencesProvider. This keeps the whole component on one preferences instance.
        // Passing the unscoped field instead would create a new DefaultPreferences per injection.
        this.bindTalsatraPreferencesProvider = DoubleCheck.provider((Provider) defaultPreferencesProvider);
        // Needs the scoped preferences, so it must follow the line above.
        this.defaultCryptographyProvider = DefaultCryptography_Factory.create(bindTalsatraPreferencesProvider);
        this.bindCryptographyProvider = DoubleCheck.provider((Provider) defaultCryptographyProvider);
        // Takes the preferences and cryptography bindings, so both must already be assigned. Only
        // the scoped AccountsDatabase binding below is handed on.
        this.accountsDatabaseImplProvider = AccountsDatabaseImpl_Factory.create(applicationProvider, bindTalsatraPreferencesProvider,
                bindCryptographyProvider);
        this.bindAccountsDatabaseProvider = DoubleCheck.provider((Provider) accountsDatabaseImplProvider);
        // Scoped directly, with no separate unscoped field. It is shared by accounts, cache
        // control, offline forms and form service.
        this.accountDataDbProvider =
                DoubleCheck.provider(AccountDataDbProvider_Factory.create(applicationProvider, bindTalsatraPreferencesProvider));
        // The raw cast lets the Application provider satisfy a parameter of a different declared
        // type.
        this.analyticsServiceProvider = DoubleCheck.provider(AnalyticsService_Factory.create((Provider) applicationProvider));
        // Needs the preferences, accounts database, account data and analytics providers above.
        // Many later factories take it, so it sits early in the order.
        this.accountsProvider = DoubleCheck.provider(
                AccountsProvider_Factory.create(bindTalsatraPreferencesProvider, bindAccountsDatabaseProvider, accountDataDbProvider, analyticsServiceProvider));
        // Has no dependencies; the DoubleCheck wrapper keeps it to one receiver for the whole
        // component.
        this.networkChangeReceiverImplProvider = DoubleCheck.provider(NetworkChangeReceiverImpl_Factory.create());
        // The offline implementation is bound as CacheControllerFactory; the raw cast bridges the
        // two types. It is scoped, so one instance serves all cache controllers.
        this.bindCacheControllerFactoryProvider = DoubleCheck.provider((Provider) OfflineCacheControllerFactory_Factory.create());
        // Requires both the cache controller factory binding and accountDataDbProvider to be
        // assigned already.
        this.cacheControllerProvider = DoubleCheck.provider(
                CacheControllerProvider_Factory.create(bindCacheControllerFactoryProvider, accountDataDbProvider));
        this.defaultDeviceAttributesProvider = DefaultDeviceAttributes_Factory.create(applicationProvider);
        // The scoped binding is what the request interceptor and FormService receive. The unscoped
        // field above is not handed on.
        this.bindDeviceAttributesProvider = DoubleCheck.provider((Provider) defaultDeviceAttributesProvider);
        // Unscoped on its own. The okhttp client factory receives only bindInterceptorProvider, so
        // one RequestInterceptor is shared.
        this.requestInterceptorProvider = RequestInterceptor_Factory.create(accountsProvider, bindDeviceAttributesProvider, applicationProvider,
                bindTalsatraPreferencesProvider);
        this.bindInterceptorProvider = DoubleCheck.provider((Provider) requestInterceptorProvider);
        // Unscoped, so each get() goes back to the module. Its only consumer here is
        // DefaultTalsatraConfigurations, which is scoped through the binding below.
        this.providesRestrictionsManagerProvider = ApplicationProvidesModule_ProvidesRestrictionsManagerFactory.create(applicationProvidesModuleParam,
                (Provider) applicationProvider);
        // Depends on the restrictions manager and analytics providers, so both must be assigned
        // first.
        this.defaultTalsatraConfigurationsProvider = DefaultTalsatraConfigurations_Factory.create(providesRestrictionsManagerProvider,
                analyticsServiceProvider);
        this.bindTalsatraConfigurationosProvider = DoubleCheck.provider((Provider) defaultTalsatraConfigurationsProvider);
        // Unscoped, so each get() calls the module method again. It is passed both to
        // SSLSocketFactoryProvider and to TalsatraOkHttpClientFactory. The two consumers therefore
        // do not receive a shared instance from this provider.
        this.providesTrustManagerProvider = ApplicationProvidesModule_ProvidesTrustManagerFactory.create(applicationProvidesModuleParam);
        // Unscoped, but its only consumer is the scoped SSLSocketFactoryManagerImpl on the next
        // line.
        this.sSLSocketFactoryProvider =
                SSLSocketFactoryProvider_Factory.create(providesTrustManagerProvider, (Provider) applicationProvider);
        // Needs the preferences and configuration bindings, as well as the socket factory provider
        // above.
        this.sSLSocketFactoryManagerImplProvider = DoubleCheck.provider(SSLSocketFactoryManagerImpl_Factory.create(
                bindTalsatraPreferencesProvider, bindTalsatraConfigurationosProvider, sSLSocketFactoryProvider));
        // Takes the scoped socket factory manager and the shared interceptor. It must follow both
        // and precede TalsatraRequestFactory, which consumes it.
        this.talsatraOkHttpClientFactoryProvider = DoubleCheck.provider(
                TalsatraOkHttpClientFactory_Factory.create(accountsProvider, bindInterceptorProvider, sSLSocketFactoryManagerImplProvider,
                        providesTrustManagerProvider));
        // Unscoped, so each get() builds a new TalsatraRequestFactory; the providers it holds are
        // still the shared ones. It receives sessionManagerProvider while that delegate is still
        // empty. That is allowed only because nothing is resolved until get(), which must not
        // happen before the delegate is set below.
        this.talsatraRequestFactoryProvider = TalsatraRequestFactory_Factory.create(sessionManagerProvider, accountsProvider,
                (Provider) networkChangeReceiverImplProvider, cacheControllerProvider, bindTalsatraPreferencesProvider, talsatraOkHttpClientFactoryProvider);
        // Also receives the still-empty session manager delegate. Through
        // talsatraRequestFactoryProvider it gets a fresh TalsatraRequestFactory each time a
        // DefaultTemplateFactory is built. Because of the scoped binding below, that happens once.
        this.defaultTemplateFactoryProvider = DefaultTemplateFactory_Factory.create(talsatraRequestFactoryProvider,
                sessionManagerProvider);
        this.bindTemplateFactoryProvider = DoubleCheck.provider((Provider) defaultTemplateFactoryProvider);
        // Receives the still-empty session manager delegate, like the request and template
        // factories. Unscoped by itself; only the bound interface below is shared.
        this.offlineFormManagerFactoryImplProvider = OfflineFormManagerFactoryImpl_Factory.create(accountsProvider,
                accountDataDbProvider, analyticsServiceProvider, cacheControllerProvider, sessionManagerProvider);
        // The scoped interface binding is what FormService receives.
        this.bindOfflineFormManagerFactoryProvider = DoubleCheck.provider((Provider) offlineFormManagerFactoryImplProvider);
        // Scoped, so the attachments extractor is built once on first use.
        this.modernUiAttachmentsExtractorProvider =
                DoubleCheck.provider(ModernUiAttachmentsExtractorProvider_Factory.create((Provider) applicationProvider));
        // FormService is one of the providers the session manager depends on, and it also takes
        // sessionManagerProvider. It must therefore be created after everything it lists and
        // before the setDelegate call that hands it to SessionManager.
        // talsatraRequestFactoryProvider is unscoped, so FormService gets its own
        // TalsatraRequestFactory rather than one shared with DefaultTemplateFactory.
        this.formServiceProvider = DoubleCheck.provider(FormService_Factory.create(bindTemplateFactoryProvider, sessionManagerProvider,
                bindDeviceAttributesProvider, accountDataDbProvider, accountsProvider, bindTalsatraPreferencesProvider, analyticsServiceProvider,
                cacheControllerProvider, bindOfflineFormManagerFactoryProvider, (Provider) talsatraRequestFactoryProvider,
                modernUiAttachmentsExtractorProvider));
        // Must be assigned before the setDelegate call, which captures this field for
        // SessionManager. Scoped, so the cache used by SessionManager and the one handed to
        // FeedItemAdapterFactory are the same instance.
        this.avatarCacheProvider = DoubleCheck.provider(AvatarCache_Factory.create(applicationProvider));
        // This line closes the loop that the delegate created above opened. TalsatraRequestFactory,
        // DefaultTemplateFactory, OfflineFormManagerFactoryImpl and FormService were all wired
        // with sessionManagerProvider before it had a target. SessionManager in turn takes
        // formServiceProvider. Calling get() on the delegate, or on anything that reaches it,
        // before this line fails. setDelegate may be called only once. Wrapping in DoubleCheck
        // makes every holder of sessionManagerProvider see the same SessionManager.
        DelegateFactory.setDelegate(sessionManagerProvider,
                DoubleCheck.provider(SessionManager_Factory.create(formServiceProvider, avatarCacheProvider, accountsProvider,
                        bindTalsatraPreferencesProvider)));
        // Unscoped, but used only by the scoped DiagnosticsService, so in practice one tree is
        // built.
        this.diagnosticTreeProvider = DiagnosticTree_Factory.create((Provider) applicationProvider);
        // Scoped: one DiagnosticsService per component.
        this.diagnosticsServiceProvider = DoubleCheck.provider(DiagnosticsService_Factory.create(diagnosticTreeProvider));
        // Scoped and without dependencies; created lazily on first get().
        this.deviceStatusRepositoryProvider = DoubleCheck.provider(DeviceStatusRepository_Factory.create());
        // Shares the scoped DeviceStatusRepository from the previous line, so the receiver and any
        // other holder see the same repository.
        this.talsatraAppNetworkChangeReceiverProvider = DoubleCheck
                .provider(TalsatraAppNetworkChangeReceiver_Factory.create(deviceStatusRepositoryProvider));
    }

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
    this.sitesTaskRepositoryImplProvider = SitesTaskRepositoryImpl_Factory.create(formServiceProvider, feedServiceProvider, reactFeaturesProvider, sessionManagerProvider, accountsProvider, cacheControllerProvider, analyticsServiceProvider, bindTalsatraPreferencesProvider);
    // Must come before FormsRepositoryImpl at 332, DefaultPushNotificationService at 338 and
    // SitesTaskListViewModel at 349, so that all three work with the same cached repository.
    this.bindSitesTaskRepositoryProvider = DoubleCheck.provider((Provider) sitesTaskRepositoryImplProvider);
    // Takes the bound SitesTaskRepository rather than the implementation provider, so it shares
    // the instance from 331 instead of creating its own.
    this.formsRepositoryImplProvider = FormsRepositoryImpl_Factory.create(accountsProvider, sessionManagerProvider, feedServiceProvider, formServiceProvider, cacheControllerProvider, bindSitesTaskRepositoryProvider, providesBusProvider, bindTalsatraPreferencesProvider);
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

    /**
     * Each call asks the provider again rather than keeping a copy in this component. Whether
     * callers share one SessionManager depends on how sessionManagerProvider was built, not on
     * this method.
     */
    @Override
    public SessionManager getSessionManager() {
        return sessionManagerProvider.get();
    }

    @Override
    public InAppBrowserAuthRepository getInAppBrowserAuthRepository() {
        return bindInAppBrowserAuthRepositoryProvider.get();
    }

    @Override
    public FileManager getFileManager() {
        return fileManagerProvider.get();
    }

    @Override
    public DiagnosticsService getDiagnosticsService() {
        return diagnosticsServiceProvider.get();
    }

    /**
     * Field injection only. The application must already exist, and its injected fields read null
     * until this returns. The private method's return value is discarded.
     */
    @Override
    public void inject(TalsatraApplication instance) {
        injectTalsatraApplication(instance);
    }

    @Override
    public void inject(VerifyTempoUrlTask instance) {
        injectVerifyTempoUrlTask(instance);
    }

    @Override
    public void inject(InitializeFromBootstrapTask instance) {
        injectInitializeFromBootstrapTask(instance);
    }

    @Override
    public void inject(LoadRecordDetailsTask instance) {
        injectLoadRecordDetailsTask(instance);
    }

    @Override
    public void inject(LoadRelatedRecordsTask instance) {
        injectLoadRelatedRecordsTask(instance);
    }

    @Override
    public void inject(LoadReportDetailsTask instance) {
        injectLoadReportDetailsTask(instance);
    }

    @Override
    public void inject(LoadSitePageTask instance) {
        injectLoadSitePageTask(instance);
    }

    @Override
    public void inject(LoadSiteTask instance) {
        injectLoadSiteTask(instance);
    }

    @Override
    public void inject(LoadUiTask instance) {
        injectLoadUiTask(instance);
    }

    @Override
    public void inject(PickerSuggestionsTask instance) {
        injectPickerSuggestionsTask(instance);
    }

    @Override
    public void inject(RefreshEntryDetailsTask instance) {
        injectRefreshEntryDetailsTask(instance);
    }

    @Override
    public void inject(UploadAttachmentTask instance) {
        injectUploadAttachmentTask(instance);
    }

    @Override
    public void inject(AddCommentTask instance) {
        injectAddCommentTask(instance);
    }

    @Override
    public void inject(AddParticipantsTask instance) {
        injectAddParticipantsTask(instance);
    }

    @Override
    public void inject(IntentNavigationTask instance) {
        injectIntentNavigationTask(instance);
    }

    @Override
    public void inject(LoadAccountImagesTask instance) {
        injectLoadAccountImagesTask(instance);
    }

    @Override
    public void inject(AddFavoriteTask instance) {
        injectAddFavoriteTask(instance);
    }

    @Override
    public void inject(GetGridPageTask instance) {
        injectGetGridPageTask(instance);
    }

    @Override
    public void inject(LoadFormTask instance) {
        injectLoadFormTask(instance);
    }

    @Override
    public void inject(LoadStartFormTask instance) {
        injectLoadStartFormTask(instance);
    }

    @Override
    public void inject(OpenCaseTask instance) {
        injectOpenCaseTask(instance);
    }

    @Override
    public void inject(LoadPendingFormTask instance) {
        injectLoadPendingFormTask(instance);
    }

    @Override
    public void inject(RemoveFavoriteTask instance) {
        injectRemoveFavoriteTask(instance);
    }

    @Override
    public void inject(SaveFormValuesTask instance) {
        injectSaveFormValuesTask(instance);
    }

    @Override
    public void inject(SendMessageTask instance) {
        injectSendMessageTask(instance);
    }

    @Override
    public void inject(SubmitTaskFormTask instance) {
        injectSubmitTaskFormTask(instance);
    }

    @Override
    public void inject(UnsubscribeTask instance) {
        injectUnsubscribeTask(instance);
    }

    @Override
    public void inject(UpdateTaskFavoriteStatusTask instance) {
        injectUpdateTaskFavoriteStatusTask(instance);
    }

    @Override
    public void inject(QuickTaskTransparentIdLoader instance) {
        injectQuickTaskTransparentIdLoader(instance);
    }

    /**
     * Workers are injected after they exist. Their injected fields stay null until this call
     * returns, so it must run before the worker uses any of them.
     */
    @Override
    public void inject(OfflineFormsDownloadWorker instance) {
        injectOfflineFormsDownloadWorker(instance);
    }

    @Override
    public void inject(OfflineSubmissionWorker instance) {
        injectOfflineSubmissionWorker(instance);
    }

    @Override
    public void inject(FeedItemContainer instance) {
        injectFeedItemContainer(instance);
    }

    @Override
    public void inject(RecordFeedItemContainerCreator instance) {
        injectRecordFeedItemContainerCreator(instance);
    }

    @Override
    public void inject(BarcodeField instance) {
        injectBarcodeField(instance);
    }

    @Override
    public void inject(LinkField instance) {
        injectLinkField(instance);
    }

    @Override
    public void inject(TempoGridField instance) {
        injectTempoGridField(instance);
    }

    @Override
    public void inject(DynamicGridField instance) {
        injectDynamicGridField(instance);
    }

    /**
     * Java picks the overload from the argument's static type when compiling. A subclass passed
     * through a variable typed AbstractChartField receives only the AbstractChartField
     * dependencies. Any overload meant for a more specific type is then skipped.
     */
    @Override
    public void inject(AbstractChartField instance) {
        injectAbstractChartField(instance);
    }

    @Override
    public void inject(FileUploadField instance) {
        injectFileUploadField(instance);
    }

    @Override
    public void inject(MultipleFileUploadField instance) {
        injectMultipleFileUploadField(instance);
    }

    @Override
    public void inject(LocationField instance) {
        injectLocationField(instance);
    }

    @Override
    public void inject(RichTextDisplayField instance) {
        injectRichTextDisplayField(instance);
    }

    /**
     * The same static overload choice applies here. Every subclass passed as
     * AbstractImageContainerField gets this one set of dependencies.
     */
    @Override
    public void inject(AbstractImageContainerField instance) {
        injectAbstractImageContainerField(instance);
    }

    @Override
    public void inject(VideoField instance) {
        injectVideoField(instance);
    }

    @Override
    public void inject(PeopleField instance) {
        injectPeopleField(instance);
    }

    @Override
    public void inject(HierarchyField instance) {
        injectHierarchyField(instance);
    }

    @Override
    public void inject(PickerField instance) {
        injectPickerField(instance);
    }

    @Override
    public void inject(RecordNewsField instance) {
        injectRecordNewsField(instance);
    }

    @Override
    public void inject(ComponentSection instance) {
        injectComponentSection(instance);
    }

    @Override
    public void inject(UserSummaryLayout instance) {
        injectUserSummaryLayout(instance);
    }

    @Override
    public void inject(GridLayout instance) {
        injectGridLayout(instance);
    }

    @Override
    public void inject(ButtonLayoutView instance) {
        injectButtonLayoutView(instance);
    }

    @Override
    public void inject(TableGridView instance) {
        injectTableGridView(instance);
    }

    @Override
    public void inject(ButtonView instance) {
        injectButtonView(instance);
    }

    /**
     * Dependencies are set one at a time in this order. If any get() throws, the fields set before
     * it stay set and the later ones stay unset, leaving the application partly injected. The
     * application only sees its dependencies after this method returns.
     */
    private TalsatraApplication injectTalsatraApplication(TalsatraApplication instance) {
        TalsatraApplication_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
        TalsatraApplication_MembersInjector.injectAccountsProvider(instance, accountsProvider.get());
        TalsatraApplication_MembersInjector.injectDiagnosticsService(instance, diagnosticsServiceProvider.get());
        // The AppCenter service does not come from a provider field. The module's provides method
        // is called with the held module instance each time an application is injected. Any
        // sharing across calls depends only on what that module method returns.
        TalsatraApplication_MembersInjector.injectAppCenterService(instance, ApplicationProvidesModule_ProvidesAppCenterServiceFactory.providesAppCenterService(applicationProvidesModule));
        TalsatraApplication_MembersInjector.injectTalsatraAppNetworkChangeReceiver(instance, talsatraAppNetworkChangeReceiverProvider.get());
        // The dispatching injector and the React package are obtained through helper methods on
        // this component, not from provider fields. They are produced again for each application
        // injection.
        TalsatraApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        TalsatraApplication_MembersInjector.injectTalsatraReactPackage(instance, getTalsatraReactPackage());
        TalsatraApplication_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        // Returning the same instance lets a caller chain on the injected object. The public
        // inject methods ignore it.
        return instance;
    }

    /**
     * Every get() in the private inject methods is a separate request, so each task instance
     * receives whatever its provider hands out at that moment. Nothing in these methods caches the
     * result between tasks.
     */
    private VerifyTempoUrlTask injectVerifyTempoUrlTask(VerifyTempoUrlTask instance) {
        // The validation service and the account data provider are separate dependencies. The task
        // receives whatever bindAccountValidationServiceProvider yields under the name service.
        VerifyTempoUrlTask_MembersInjector.injectService(instance, bindAccountValidationServiceProvider.get());
        VerifyTempoUrlTask_MembersInjector.injectAccountDataProvider(instance, accountDataDbProvider.get());
        return instance;
    }

    private InitializeFromBootstrapTask injectInitializeFromBootstrapTask(InitializeFromBootstrapTask instance) {
        InitializeFromBootstrapTask_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
        return instance;
    }

    /**
     * Record details need both the record service and the sail service, plus session and accounts.
     * Dropping any of these lines leaves that field null in the task.
     */
    private LoadRecordDetailsTask injectLoadRecordDetailsTask(LoadRecordDetailsTask instance) {
        LoadRecordDetailsTask_MembersInjector.injectRecordService(instance, recordServiceProvider.get());
        LoadRecordDetailsTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        LoadRecordDetailsTask_MembersInjector.injectAccounts(instance, accountsProvider.get());
        LoadRecordDetailsTask_MembersInjector.injectSailService(instance, sailServiceProvider.get());
        return instance;
    }

    private LoadRelatedRecordsTask injectLoadRelatedRecordsTask(LoadRelatedRecordsTask instance) {
        LoadRelatedRecordsTask_MembersInjector.injectService(instance, feedServiceProvider.get());
        return instance;
    }

    private LoadReportDetailsTask injectLoadReportDetailsTask(LoadReportDetailsTask instance) {
        LoadReportDetailsTask_MembersInjector.injectService(instance, sailServiceProvider.get());
        return instance;
    }

    private LoadSitePageTask injectLoadSitePageTask(LoadSitePageTask instance) {
        LoadSitePageTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        LoadSitePageTask_MembersInjector.injectFormService(instance, formServiceProvider.get());
        return instance;
    }

    /**
     * LoadSiteTask takes the widest set of dependencies of any task here: session, sail, sites,
     * templates, accounts, account data, fonts and a latch provider. Adding one means a new
     * provider field or a direct construction like the latch provider below.
     */
    private LoadSiteTask injectLoadSiteTask(LoadSiteTask instance) {
        LoadSiteTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        LoadSiteTask_MembersInjector.injectSailService(instance, sailServiceProvider.get());
        LoadSiteTask_MembersInjector.injectSitesService(instance, sitesServiceProvider.get());
        LoadSiteTask_MembersInjector.injectTemplates(instance, bindTemplateFactoryProvider.get());
        LoadSiteTask_MembersInjector.injectAccountsProvider(instance, accountsProvider.get());
        LoadSiteTask_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
        LoadSiteTask_MembersInjector.injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
        // A new CountDownLatchProvider is built for every LoadSiteTask that is injected, so two
        // tasks never share one through this method. Anything one task counts down or waits on
        // stays local to that task, unlike the other dependencies here, which come from provider
        // fields.
        LoadSiteTask_MembersInjector.injectCountDownLatchProvider(instance, new CountDownLatchProvider());
        return instance;
    }

    private LoadUiTask injectLoadUiTask(LoadUiTask instance) {
        LoadUiTask_MembersInjector.injectService(instance, sailServiceProvider.get());
        return instance;
    }

    private PickerSuggestionsTask injectPickerSuggestionsTask(PickerSuggestionsTask instance) {
        PickerSuggestionsTask_MembersInjector.injectFormService(instance, formServiceProvider.get());
        PickerSuggestionsTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        return instance;
    }

    private RefreshEntryDetailsTask injectRefreshEntryDetailsTask(RefreshEntryDetailsTask instance) {
        RefreshEntryDetailsTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        RefreshEntryDetailsTask_MembersInjector.injectService(instance, feedServiceProvider.get());
        return instance;
    }

    private UploadAttachmentTask injectUploadAttachmentTask(UploadAttachmentTask instance) {
        UploadAttachmentTask_MembersInjector.injectService(instance, formServiceProvider.get());
        UploadAttachmentTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        return instance;
    }

    private AddCommentTask injectAddCommentTask(AddCommentTask instance) {
        AddCommentTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        AddCommentTask_MembersInjector.injectService(instance, feedServiceProvider.get());
        return instance;
    }

    private AddParticipantsTask injectAddParticipantsTask(AddParticipantsTask instance) {
        AddParticipantsTask_MembersInjector.injectService(instance, feedServiceProvider.get());
        return instance;
    }

    /**
     * Navigation from an intent can go through links, feeds or forms, so all three services are
     * set along with the session before the task runs.
     */
    private IntentNavigationTask injectIntentNavigationTask(IntentNavigationTask instance) {
        IntentNavigationTask_MembersInjector.injectLinkService(instance, linkServiceProvider.get());
        IntentNavigationTask_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
        IntentNavigationTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        IntentNavigationTask_MembersInjector.injectFormService(instance, formServiceProvider.get());
        return instance;
    }

    /**
     * The avatar cache comes from its own provider. Whether it is shared across image-loading
     * tasks depends on that provider, not on this method.
     */
    private LoadAccountImagesTask injectLoadAccountImagesTask(LoadAccountImagesTask instance) {
        LoadAccountImagesTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        // The file service comes from a helper method rather than a provider field. It is the one
        // dependency of this task not drawn through get() on a field.
        LoadAccountImagesTask_MembersInjector.injectService(instance, getFileService());
        LoadAccountImagesTask_MembersInjector.injectAccounts(instance, accountsProvider.get());
        LoadAccountImagesTask_MembersInjector.injectCache(instance, avatarCacheProvider.get());
        return instance;
    }

    private AddFavoriteTask injectAddFavoriteTask(AddFavoriteTask instance) {
        AddFavoriteTask_MembersInjector.injectService(instance, feedServiceProvider.get());
        return instance;
    }

    private GetGridPageTask injectGetGridPageTask(GetGridPageTask instance) {
        GetGridPageTask_MembersInjector.injectService(instance, formServiceProvider.get());
        return instance;
    }

    private LoadFormTask injectLoadFormTask(LoadFormTask instance) {
        LoadFormTask_MembersInjector.injectService(instance, formServiceProvider.get());
        LoadFormTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        return instance;
    }

    private LoadStartFormTask injectLoadStartFormTask(LoadStartFormTask instance) {
        LoadStartFormTask_MembersInjector.injectService(instance, formServiceProvider.get());
        return instance;
    }

    private OpenCaseTask injectOpenCaseTask(OpenCaseTask instance) {
        OpenCaseTask_MembersInjector.injectService(instance, feedServiceProvider.get());
        OpenCaseTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        return instance;
    }

    private LoadPendingFormTask injectLoadPendingFormTask(LoadPendingFormTask instance) {
        LoadPendingFormTask_MembersInjector.injectService(instance, formServiceProvider.get());
        LoadPendingFormTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        return instance;
    }

    private RemoveFavoriteTask injectRemoveFavoriteTask(RemoveFavoriteTask instance) {
        RemoveFavoriteTask_MembersInjector.injectService(instance, feedServiceProvider.get());
        return instance;
    }

    private SaveFormValuesTask injectSaveFormValuesTask(SaveFormValuesTask instance) {
        SaveFormValuesTask_MembersInjector.injectService(instance, formServiceProvider.get());
        return instance;
    }

    private SendMessageTask injectSendMessageTask(SendMessageTask instance) {
        SendMessageTask_MembersInjector.injectService(instance, feedServiceProvider.get());
        SendMessageTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        return instance;
    }

    private SubmitTaskFormTask injectSubmitTaskFormTask(SubmitTaskFormTask instance) {
        SubmitTaskFormTask_MembersInjector.injectService(instance, formServiceProvider.get());
        SubmitTaskFormTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        return instance;
    }

    private UnsubscribeTask injectUnsubscribeTask(UnsubscribeTask instance) {
        UnsubscribeTask_MembersInjector.injectService(instance, feedServiceProvider.get());
        UnsubscribeTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        return instance;
    }

    private UpdateTaskFavoriteStatusTask injectUpdateTaskFavoriteStatusTask(UpdateTaskFavoriteStatusTask instance) {
        UpdateTaskFavoriteStatusTask_MembersInjector.injectService(instance, feedServiceProvider.get());
        return instance;
    }

  /**
   * Fills fields on an existing loader. A second call overwrites them with whatever the providers
   * return at that time.
   */
  private QuickTaskTransparentIdLoader injectQuickTaskTransparentIdLoader(
      QuickTaskTransparentIdLoader instance) {
    QuickTaskTransparentIdLoader_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    QuickTaskTransparentIdLoader_MembersInjector.injectTemplates(instance, bindTemplateFactoryProvider.get());
    return instance;
  }

  /**
   * Background workers are built outside this graph, so their dependencies are set here after
   * construction rather than through a constructor.
   */
  private OfflineFormsDownloadWorker injectOfflineFormsDownloadWorker(
      OfflineFormsDownloadWorker instance) {
    OfflineFormsDownloadWorker_MembersInjector.injectFormsRepository(instance, bindFormsRepositoryProvider.get());
    OfflineFormsDownloadWorker_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverImplProvider.get());
    return instance;
  }

  /**
   * The submitter comes from a factory method rather than a provider field, so each call asks that
   * method for a value.
   */
  private OfflineSubmissionWorker injectOfflineSubmissionWorker(OfflineSubmissionWorker instance) {
    OfflineSubmissionWorker_MembersInjector.injectSubmitter(instance, getPendingFormSubmitter());
    return instance;
  }

  /**
   * FeedItemContainer and RecordFeedItemContainerCreator share the AbstractFeedItemContainer
   * injector, so a new member there reaches both.
   */
  private FeedItemContainer injectFeedItemContainer(FeedItemContainer instance) {
    AbstractFeedItemContainer_MembersInjector.injectAdapterFactory(instance, getFeedItemAdapterFactory());
    return instance;
  }

  private RecordFeedItemContainerCreator injectRecordFeedItemContainerCreator(
      RecordFeedItemContainerCreator instance) {
    AbstractFeedItemContainer_MembersInjector.injectAdapterFactory(instance, getFeedItemAdapterFactory());
    return instance;
  }

  private BarcodeField injectBarcodeField(BarcodeField instance) {
    BarcodeField_MembersInjector.injectDeviceAttributes(instance, bindDeviceAttributesProvider.get());
    BarcodeField_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
    return instance;
  }

  private LinkField injectLinkField(LinkField instance) {
    LinkField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    return instance;
  }

  /**
   * Grid fields get the shared GridField members first: intent provider, file manager, image
   * loader.
   */
  private TempoGridField injectTempoGridField(TempoGridField instance) {
    GridField_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
    GridField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    GridField_MembersInjector.injectImageLoader(instance, getImageLoader());
    return instance;
  }

  /**
   * Same GridField members as the tempo grid, plus the session added for the dynamic grid.
   * Subclass members are set after the inherited ones.
   */
  private DynamicGridField injectDynamicGridField(DynamicGridField instance) {
    GridField_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
    GridField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    GridField_MembersInjector.injectImageLoader(instance, getImageLoader());
    DynamicGridField_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  private AbstractChartField injectAbstractChartField(AbstractChartField instance) {
    AbstractChartField_MembersInjector.injectWebViewProvider(instance, bindChartWebViewProvider.get());
    AbstractChartField_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  private FileUploadField injectFileUploadField(FileUploadField instance) {
    FileUploadField_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
    FileUploadField_MembersInjector.injectFormService(instance, formServiceProvider.get());
    FileUploadField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    return instance;
  }

  private MultipleFileUploadField injectMultipleFileUploadField(MultipleFileUploadField instance) {
    MultipleFileUploadField_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
    MultipleFileUploadField_MembersInjector.injectFormService(instance, formServiceProvider.get());
    MultipleFileUploadField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    MultipleFileUploadField_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  private LocationField injectLocationField(LocationField instance) {
    LocationField_MembersInjector.injectLocationUpdatesProvider(instance, bindLocationUpdatesProvider.get());
    return instance;
  }

  private RichTextDisplayField injectRichTextDisplayField(RichTextDisplayField instance) {
    RichTextDisplayField_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    RichTextDisplayField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    RichTextDisplayField_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
    return instance;
  }

  private AbstractImageContainerField injectAbstractImageContainerField(
      AbstractImageContainerField instance) {
    AbstractImageContainerField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    return instance;
  }

  private VideoField injectVideoField(VideoField instance) {
    VideoField_MembersInjector.injectMetadataRetriever(instance, mediaMetadataServiceImplProvider.get());
    return instance;
  }

  private PeopleField injectPeopleField(PeopleField instance) {
    // Passes the Provider itself, not a resolved adapter. The field can then ask for an adapter
    // each time it needs one, and that adapter is not created while injection runs.
    PeopleField_MembersInjector.injectPickerAdapterProvider(instance, compactPeoplePickerAdapterProvider);
    return instance;
  }

  private HierarchyField injectHierarchyField(HierarchyField instance) {
    HierarchyField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    return instance;
  }

  private PickerField injectPickerField(PickerField instance) {
    PickerField_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  private RecordNewsField injectRecordNewsField(RecordNewsField instance) {
    RecordNewsField_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    RecordNewsField_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    RecordNewsField_MembersInjector.injectFeedAdapterFactory(instance, getFeedAdapterFactory());
    // The avatar helper is also handed over as a Provider, so helpers are obtained on demand. The
    // other three members are resolved once here.
    RecordNewsField_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
    return instance;
  }

  private ComponentSection injectComponentSection(ComponentSection instance) {
    ComponentSection_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    return instance;
  }

  private UserSummaryLayout injectUserSummaryLayout(UserSummaryLayout instance) {
    UserSummaryLayout_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    UserSummaryLayout_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    return instance;
  }

  private GridLayout injectGridLayout(GridLayout instance) {
    GridLayout_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    GridLayout_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    return instance;
  }

  private ButtonLayoutView injectButtonLayoutView(ButtonLayoutView instance) {
    ButtonLayoutView_MembersInjector.injectAttributes(instance, bindDeviceAttributesProvider.get());
    return instance;
  }

  private TableGridView injectTableGridView(TableGridView instance) {
    TableGridView_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  private ButtonView injectButtonView(ButtonView instance) {
    ButtonView_MembersInjector.injectAttributes(instance, bindDeviceAttributesProvider.get());
    return instance;
  }

  /**
   * This activity gets no dependencies from the graph. The constructor ignores the activity and
   * inject does nothing, but creation still goes through the factory's null check.
   */
  private final class DevSettingsActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesDevSettingsActivity.DevSettingsActivitySubcomponent {
    private DevSettingsActivitySubcomponentImpl(DevSettingsActivity activity) {
    }

    @Override
    public void inject(DevSettingsActivity activity) {
    }
  }

  private final class DevSettingsActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesDevSettingsActivity.DevSettingsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesDevSettingsActivity.DevSettingsActivitySubcomponent create(
        DevSettingsActivity activity) {
      // Rejects a null activity with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new DevSettingsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The date picker fragment, like the time picker and alert fragments below, is registered for
   * injection but receives no members. Its inject is empty.
   */
  private final class SupportDatePickerDialogFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesSupportDatePickerDialogFragment.SupportDatePickerDialogFragmentSubcomponent {
    private SupportDatePickerDialogFragmentSubcomponentImpl(SupportDatePickerDialogFragment fragment) {
    }

    @Override
    public void inject(SupportDatePickerDialogFragment instance) {
    }
  }

  private final class SupportDatePickerDialogFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesSupportDatePickerDialogFragment.SupportDatePickerDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSupportDatePickerDialogFragment.SupportDatePickerDialogFragmentSubcomponent create(
        SupportDatePickerDialogFragment fragment) {
      // A null fragment fails here, at creation, rather than later inside inject.
      Preconditions.checkNotNull(fragment);
      return new SupportDatePickerDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SupportTimePickerDialogFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesSupportTimePickerDialogFragment.SupportTimePickerDialogFragmentSubcomponent {
    private SupportTimePickerDialogFragmentSubcomponentImpl(SupportTimePickerDialogFragment fragment) {
    }

    @Override
    public void inject(SupportTimePickerDialogFragment instance) {
    }
  }

  private final class SupportTimePickerDialogFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesSupportTimePickerDialogFragment.SupportTimePickerDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSupportTimePickerDialogFragment.SupportTimePickerDialogFragmentSubcomponent create(
        SupportTimePickerDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SupportTimePickerDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AlertFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesSupportAlertFragment.AlertFragmentSubcomponent {
    private AlertFragmentSubcomponentImpl(AlertFragment fragment) {
    }

    @Override
    public void inject(AlertFragment instance) {
    }
  }

  private final class AlertFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesSupportAlertFragment.AlertFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSupportAlertFragment.AlertFragmentSubcomponent create(
        AlertFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AlertFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Non-static inner class, so it reads the outer component's providers and application directly.
   * It keeps nothing from the activity passed to its constructor.
   */
  private final class ReactRecordDetailsActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesReactRecordDetailsActivity.ReactRecordDetailsActivitySubcomponent {
    private ReactRecordDetailsActivitySubcomponentImpl(ReactRecordDetailsActivity activity) {
    }

    /**
     * Each call injects the instance it is given. The constructor argument is not used.
     */
    @Override
    public void inject(ReactRecordDetailsActivity instance) {
      injectReactRecordDetailsActivity(instance);
    }

    /**
     * Members are set from the top of the class hierarchy down: tabs base, then
     * BaseTalsatraActivity, then link handling, then this activity's own fields. Each injector
     * writes its own class's members, so a dependency listed under several injectors is resolved
     * once per injector.
     */
    private ReactRecordDetailsActivity injectReactRecordDetailsActivity(
        ReactRecordDetailsActivity instance) {
      // Uses the outer component's application instance. A qualified this is needed because the
      // inner class has no field of its own for it.
      AbstractTabsActivity_MembersInjector.injectApp(instance, DaggerApplicationComponent.this.application);
      AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      // Accounts are requested again further down for the link-handling and record-details
      // members. Each get() is a separate request, and whether they return one shared object
      // depends on how that binding is scoped.
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // A new controller is built on every injection. It is never taken from a provider, so no two
      // activities or repeated injections share one.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      // The session manager here is separate from the tabs-base session member set above. Both
      // come from the same provider.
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
      ReactRecordDetailsActivity_MembersInjector.injectAccountsProvider(instance, accountsProvider.get());
      // Resources and the React instance manager come from factory methods, not provider fields.
      // They are evaluated on every injection of this activity.
      ReactRecordDetailsActivity_MembersInjector.injectResources(instance, getResources());
      ReactRecordDetailsActivity_MembersInjector.injectReactInstanceManager(instance, getReactInstanceManager());
      ReactRecordDetailsActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the ReactRecordDetailsActivity subcomponent. Every *SubcomponentFactory below has
   * the same shape: reject null, then wrap the given instance.
   */
  private final class ReactRecordDetailsActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesReactRecordDetailsActivity.ReactRecordDetailsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesReactRecordDetailsActivity.ReactRecordDetailsActivitySubcomponent create(ReactRecordDetailsActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent is created,
      // instead of failing later inside inject.
      Preconditions.checkNotNull(activity);
      return new ReactRecordDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class TaskAcceptanceDialogSubcomponentFactory
      implements AndroidComponentsModule_ContributesTaskAcceptanceDialog.TaskAcceptanceDialogSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesTaskAcceptanceDialog.TaskAcceptanceDialogSubcomponent create(TaskAcceptanceDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new TaskAcceptanceDialogSubcomponentImpl(dialog);
    }
  }

  private final class GenericAlertDialogFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesGenericAlertDialogFragment.GenericAlertDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesGenericAlertDialogFragment.GenericAlertDialogFragmentSubcomponent create(GenericAlertDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GenericAlertDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WebAuthDialogFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesWebAuthDialogFragment.WebAuthDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesWebAuthDialogFragment.WebAuthDialogFragmentSubcomponent create(WebAuthDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WebAuthDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LegacySailTimePickerFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesLegacySailTimePickerFragment.LegacySailTimePickerFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesLegacySailTimePickerFragment.LegacySailTimePickerFragmentSubcomponent create(LegacySailTimePickerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LegacySailTimePickerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DatePickerFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesDatePickerFragment.DatePickerFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesDatePickerFragment.DatePickerFragmentSubcomponent create(DatePickerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DatePickerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TempoFilterDialogFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesTempoFilterDialogFragment.TempoFilterDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesTempoFilterDialogFragment.TempoFilterDialogFragmentSubcomponent create(TempoFilterDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TempoFilterDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TasksFeedListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesTasksFeedListFragment.TasksFeedListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesTasksFeedListFragment.TasksFeedListFragmentSubcomponent create(TasksFeedListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TasksFeedListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TaskListOptionsDialogFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesTaskListOptionsDialogFragment.TaskListOptionsDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesTaskListOptionsDialogFragment.TaskListOptionsDialogFragmentSubcomponent create(TaskListOptionsDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TaskListOptionsDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SocialTaskFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesSocialTaskFragment.SocialTaskFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSocialTaskFragment.SocialTaskFragmentSubcomponent create(SocialTaskFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SocialTaskFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SitesTaskListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesSitesTaskListFragment.SitesTaskListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSitesTaskListFragment.SitesTaskListFragmentSubcomponent create(SitesTaskListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SitesTaskListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SearchListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesSearchListFragment.SearchListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSearchListFragment.SearchListFragmentSubcomponent create(SearchListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SailDialogMenuFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent create(SailDialogMenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SailDialogMenuFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReportsListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent {
    /**
     * The fragment is accepted only to fit the factory signature and is not stored. The fragment
     * that gets filled is the one passed to inject, which need not be this one.
     */
    private ReportsListFragmentSubcomponentImpl(ReportsListFragment fragment) {
    }

    @Override
    public void inject(ReportsListFragment fragment) {
      injectReportsListFragment(fragment);
    }

    /**
     * Builds a new ReportsAdapterFactory on every call. Only the AvatarCache inside comes from the
     * shared provider, so separate factories share one cache only if that provider returns the
     * same instance.
     */
    private ReportsAdapterFactory getReportsAdapterFactory() {
      return new ReportsAdapterFactory(avatarCacheProvider.get());
    }

    private ReportsListFragment injectReportsListFragment(ReportsListFragment instance) {
      // The OfflineAwareListFragment fields are injected first, then the more specific fragment
      // fields. Every list fragment here follows this order, so the specific fields are never set
      // before the shared offline-aware ones.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // The Provider itself is injected, not one instance, so the fragment chooses when to call
      // get() and may obtain several LoadListAvatarsHelper objects over its lifetime.
      TalsatraTabListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      ReportsListFragment_MembersInjector.injectSailService(instance, sailServiceProvider.get());
      // The adapter factory is resolved on the enclosing component for each injection, not read
      // from a provider field.
      ReportsListFragment_MembersInjector.injectAdapterFactory(instance, getReportsAdapterFactory());
      ReportsListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      ReportsListFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      return instance;
    }
  }

  private final class TaskAcceptanceDialogSubcomponentImpl
      implements AndroidComponentsModule_ContributesTaskAcceptanceDialog.TaskAcceptanceDialogSubcomponent {
    private TaskAcceptanceDialogSubcomponentImpl(TaskAcceptanceDialog dialog) {
    }

    /**
     * Sets no members, so injecting this dialog succeeds and leaves it unchanged.
     * GenericAlertDialogFragment, WebAuthDialogFragment, both picker fragments,
     * TempoFilterDialogFragment and SearchListFragment behave the same way.
     */
    @Override
    public void inject(TaskAcceptanceDialog dialog) {
    }
  }

  private final class GenericAlertDialogFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesGenericAlertDialogFragment.GenericAlertDialogFragmentSubcomponent {
    private GenericAlertDialogFragmentSubcomponentImpl(GenericAlertDialogFragment fragment) {
    }

    @Override
    public void inject(GenericAlertDialogFragment fragment) {
    }
  }

  private final class WebAuthDialogFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesWebAuthDialogFragment.WebAuthDialogFragmentSubcomponent {
    private WebAuthDialogFragmentSubcomponentImpl(WebAuthDialogFragment fragment) {
    }

    @Override
    public void inject(WebAuthDialogFragment fragment) {
    }
  }

  private final class LegacySailTimePickerFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesLegacySailTimePickerFragment.LegacySailTimePickerFragmentSubcomponent {
    private LegacySailTimePickerFragmentSubcomponentImpl(LegacySailTimePickerFragment fragment) {
    }

    @Override
    public void inject(LegacySailTimePickerFragment fragment) {
    }
  }

  private final class DatePickerFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesDatePickerFragment.DatePickerFragmentSubcomponent {
    private DatePickerFragmentSubcomponentImpl(DatePickerFragment fragment) {
    }

    @Override
    public void inject(DatePickerFragment fragment) {
    }
  }

  private final class TempoFilterDialogFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesTempoFilterDialogFragment.TempoFilterDialogFragmentSubcomponent {
    private TempoFilterDialogFragmentSubcomponentImpl(TempoFilterDialogFragment fragment) {
    }

    @Override
    public void inject(TempoFilterDialogFragment fragment) {
    }
  }

  private final class TasksFeedListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesTasksFeedListFragment.TasksFeedListFragmentSubcomponent {
    private TasksFeedListFragmentSubcomponentImpl(TasksFeedListFragment fragment) {
    }

    @Override
    public void inject(TasksFeedListFragment fragment) {
      injectTasksFeedListFragment(fragment);
    }

    /**
     * Fills members one class level at a time: OfflineAwareListFragment fields first, then
     * FeedListFragment, then TasksFeedListFragment. A subclass field is therefore always written
     * after its superclass's. Several levels declare their own session, reactFeatures, analytics,
     * accounts and network receiver fields. Each gets a separate get() call, so they hold the same
     * object only if that provider returns a shared instance.
     */
    private TasksFeedListFragment injectTasksFeedListFragment(TasksFeedListFragment instance) {
      // Receiver for the offline-aware base class. TasksFeedListFragment's own
      // injectNetworkChangeReceiver further down draws from the same provider.
      OfflineAwareListFragment_MembersInjector.injectReceiver(
          instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(
          instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // This is FeedListFragment's own session field and is distinct from the
      // OfflineAwareListFragment one set just above. TasksFeedListFragment sets a third one below.
      FeedListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      // Passes the Provider itself rather than one helper, so the fragment can call get() whenever
      // it needs a helper. Whether each call yields a new helper depends on that provider's
      // binding.
      FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(
          instance, loadListAvatarsHelperProvider);
      // The adapter factory comes from the outer component's method at injection time, not from
      // one of the provider fields.
      FeedListFragment_MembersInjector.injectFeedAdapterFactory(
          instance, getFeedAdapterFactory());
      FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
      FeedListFragment_MembersInjector.injectAccountDataDbProvider(
          instance, accountDataDbProvider.get());
      FeedListFragment_MembersInjector.injectReactFeatures(
          instance, reactFeaturesProvider.get());
      FeedListFragment_MembersInjector.injectAnalyticsService(
          instance, analyticsServiceProvider.get());
      // From here on, the fields belong to TasksFeedListFragment itself. Some repeat bindings
      // already given to its superclasses, such as ReactFeatures and AnalyticsService.
      TasksFeedListFragment_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      TasksFeedListFragment_MembersInjector.injectReactFeatures(
          instance, reactFeaturesProvider.get());
      TasksFeedListFragment_MembersInjector.injectIntentProvider(
          instance, bindIntentProvider.get());
      TasksFeedListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      // The event bus instance comes from providesBusProvider. The fragment gets whatever that
      // provider returns at injection time and does not receive the provider.
      TasksFeedListFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      TasksFeedListFragment_MembersInjector.injectAnalyticsService(
          instance, analyticsServiceProvider.get());
      TasksFeedListFragment_MembersInjector.injectAccountProvider(
          instance, accountsProvider.get());
      TasksFeedListFragment_MembersInjector.injectCacheControllerProvider(
          instance, cacheControllerProvider.get());
      TasksFeedListFragment_MembersInjector.injectNetworkChangeReceiver(
          instance, networkChangeReceiverImplProvider.get());
      TasksFeedListFragment_MembersInjector.injectFormService(
          instance, formServiceProvider.get());
      // Returns the instance it was given, with every field listed above set. The public inject
      // ignores this return value.
      return instance;
    }
  }

  private final class TaskListOptionsDialogFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesTaskListOptionsDialogFragment.TaskListOptionsDialogFragmentSubcomponent {
    private TaskListOptionsDialogFragmentSubcomponentImpl(TaskListOptionsDialogFragment fragment) {
    }

    @Override
    public void inject(TaskListOptionsDialogFragment fragment) {
      injectTaskListOptionsDialogFragment(fragment);
    }

    private TaskListOptionsDialogFragment injectTaskListOptionsDialogFragment(
        TaskListOptionsDialogFragment instance) {
      // The view-model factory is obtained from the outer component each time a fragment is
      // injected. SitesTaskListFragment uses the same source.
      TaskListOptionsDialogFragment_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  private final class SocialTaskFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesSocialTaskFragment.SocialTaskFragmentSubcomponent {
    private SocialTaskFragmentSubcomponentImpl(SocialTaskFragment fragment) {
    }

    @Override
    public void inject(SocialTaskFragment fragment) {
      injectSocialTaskFragment(fragment);
    }

    /**
     * SocialTaskFragment receives only the MessagePostingFragment members, the intent provider and
     * the session. No fields of its own are set here.
     */
    private SocialTaskFragment injectSocialTaskFragment(SocialTaskFragment instance) {
      MessagePostingFragment_MembersInjector.injectIntentProvider(
          instance, bindIntentProvider.get());
      MessagePostingFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  private final class SitesTaskListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesSitesTaskListFragment.SitesTaskListFragmentSubcomponent {
    private SitesTaskListFragmentSubcomponentImpl(SitesTaskListFragment fragment) {
    }

    @Override
    public void inject(SitesTaskListFragment fragment) {
      injectSitesTaskListFragment(fragment);
    }

    private SitesTaskListFragment injectSitesTaskListFragment(SitesTaskListFragment instance) {
      SitesTaskListFragment_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  private final class SearchListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesSearchListFragment.SearchListFragmentSubcomponent {
    private SearchListFragmentSubcomponentImpl(SearchListFragment fragment) {
    }

    @Override
    public void inject(SearchListFragment fragment) {
    }
  }

  private final class SailDialogMenuFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent {
    private SailDialogMenuFragmentSubcomponentImpl(SailDialogMenuFragment fragment) {
    }

    @Override
    public void inject(SailDialogMenuFragment fragment) {
      injectSailDialogMenuFragment(fragment);
    }

    private SailDialogMenuFragment injectSailDialogMenuFragment(SailDialogMenuFragment instance) {
      // Only the session manager is set. Any other field of SailDialogMenuFragment keeps whatever
      // value the fragment already had.
      SailDialogMenuFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  /**
   * A stateless factory. Each create call builds a new subcomponent for the given fragment
   * instance.
   */
  private final class ReportsListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent.Factory {

    @Override
    public AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent create(ReportsListFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ReportsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReportSearchListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent {

    private ReportSearchListFragmentSubcomponentImpl(ReportSearchListFragment fragment) {

    }

    @Override
    public void inject(ReportSearchListFragment fragment) {
      injectReportSearchListFragment(fragment);
    }

    private ReportSearchListFragment injectReportSearchListFragment(ReportSearchListFragment instance) {
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // The avatar helper provider is set through TalsatraListFragment's injector, and the search
      // service is set after it.
      TalsatraListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      ReportSearchListFragment_MembersInjector.injectSearchService(instance, searchServiceProvider.get());
      return instance;
    }
  }

  /**
   * A stateless factory. Each create call builds a new subcomponent, which injects only
   * offline-aware members, the avatar helper provider and the search service.
   */
  private final class ReportSearchListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent.Factory {

    @Override
    public AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent create(ReportSearchListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportSearchListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RelatedActionsListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent {

    private RelatedActionsListFragmentSubcomponentImpl(RelatedActionsListFragment fragment) {

    }

    @Override
    public void inject(RelatedActionsListFragment fragment) {
      injectRelatedActionsListFragment(fragment);
    }

    private RelatedActionsListFragment injectRelatedActionsListFragment(RelatedActionsListFragment instance) {
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // The related actions fragment gets the avatar provider through TalsatraListFragment's
      // injector, then the record service and adapter factory.
      TalsatraListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      RelatedActionsListFragment_MembersInjector.injectRecordService(instance, recordServiceProvider.get());
      // The actions adapter factory is resolved on the enclosing component for each injection.
      RelatedActionsListFragment_MembersInjector.injectAdapterFactory(instance, getActionsAdapterFactory());
      return instance;
    }
  }

  /**
   * A stateless factory. Each create call builds a new subcomponent for one related actions
   * fragment.
   */
  private final class RelatedActionsListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent.Factory {

    @Override
    public AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent create(RelatedActionsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RelatedActionsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RecordsListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent {

    private RecordsListFragmentSubcomponentImpl(RecordsListFragment fragment) {

    }

    @Override
    public void inject(RecordsListFragment fragment) {
      injectRecordsListFragment(fragment);
    }

    private RecordsListFragment injectRecordsListFragment(RecordsListFragment instance) {
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      RecordsListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      return instance;
    }
  }

  /**
   * A stateless factory. The records list subcomponent it builds sets only the offline-aware
   * members and the avatar helper provider.
   */
  private final class RecordsListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent.Factory {

    @Override
    public AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent create(RecordsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecordsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RecordTypesListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent {

    private RecordTypesListFragmentSubcomponentImpl(RecordTypesListFragment fragment) {

    }

    private RecordTypesAdapterFactory getRecordTypesAdapterFactory() {
      // A new RecordTypesAdapterFactory is built on every injection. Only the AvatarCache comes
      // from a provider, so it may be shared while the factory is not.
      return new RecordTypesAdapterFactory(avatarCacheProvider.get());
    }

    @Override
    public void inject(RecordTypesListFragment fragment) {
      injectRecordTypesListFragment(fragment);
    }

    private RecordTypesListFragment injectRecordTypesListFragment(RecordTypesListFragment instance) {
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      TalsatraTabListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      // This is a second, separate get() for the same binding. It yields the same SessionManager
      // as the one injected above only if that binding is scoped. Otherwise the two fields can
      // hold different objects.
      RecordTypesListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      RecordTypesListFragment_MembersInjector.injectRecordService(instance, recordServiceProvider.get());
      RecordTypesListFragment_MembersInjector.injectAdapterFactory(instance, getRecordTypesAdapterFactory());
      return instance;
    }
  }

  /**
   * A stateless factory. Each create call builds a new subcomponent that makes its own adapter
   * factory.
   */
  private final class RecordTypesListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent.Factory {

    @Override
    public AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent create(RecordTypesListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecordTypesListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RecordSearchListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent {

    private RecordSearchListFragmentSubcomponentImpl(RecordSearchListFragment fragment) {

    }

    @Override
    public void inject(RecordSearchListFragment fragment) {
      injectRecordSearchListFragment(fragment);
    }

    private RecordSearchListFragment injectRecordSearchListFragment(RecordSearchListFragment instance) {
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // The avatar helper provider is set through RecordsListFragment's injector, not
      // TalsatraListFragment's. Changing the fragment's type hierarchy means regenerating this call.
      RecordsListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      RecordSearchListFragment_MembersInjector.injectSearchService(instance, searchServiceProvider.get());
      return instance;
    }
  }

  /**
   * A stateless factory. Each create call builds a new subcomponent for one record search
   * fragment.
   */
  private final class RecordSearchListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent.Factory {

    @Override
    public AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent create(RecordSearchListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecordSearchListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RecordNewsFeedListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent {

    private RecordNewsFeedListFragmentSubcomponentImpl(RecordNewsFeedListFragment fragment) {

    }

    @Override
    public void inject(RecordNewsFeedListFragment fragment) {
      injectRecordNewsFeedListFragment(fragment);
    }

    private RecordNewsFeedListFragment injectRecordNewsFeedListFragment(RecordNewsFeedListFragment instance) {
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // As with the record types list, the session is fetched again for the FeedListFragment
      // field. The two session fields share an instance only when the binding is scoped.
      FeedListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      // The feed fragment receives the avatar helper Provider, not an instance, so it can create
      // helpers on demand.
      FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      // The feed adapter factory is resolved on the enclosing component for each injection. All
      // other feed members come from provider fields.
      FeedListFragment_MembersInjector.injectFeedAdapterFactory(instance, getFeedAdapterFactory());
      // Accounts and account data provider are each resolved with a separate get() call per
      // fragment.
      FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
      FeedListFragment_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
      FeedListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      FeedListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      return instance;
    }
  }

  /**
   * A stateless factory. Each create call builds a new subcomponent for one news feed fragment.
   */
  private final class RecordNewsFeedListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent.Factory {

    @Override
    public AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent create(RecordNewsFeedListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecordNewsFeedListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReactSailFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent {

    private ReactSailFragmentSubcomponentImpl(ReactSailFragment fragment) {

    }

    private LocationModuleProvider getLocationModuleProvider() {
      // A new LocationModuleProvider bound to the application is built per injection. Each
      // fragment gets its own, never the one from an earlier fragment.
      return new LocationModuleProvider(application);
    }

    @Override
    public void inject(ReactSailFragment fragment) {
      injectReactSailFragment(fragment);
    }

    /**
     * Unlike the list fragments, this skips the OfflineAwareListFragment injectors. Only
     * ReactSailFragment's own members are set.
     */
    private ReactSailFragment injectReactSailFragment(ReactSailFragment instance) {
      // The React instance manager is resolved on the enclosing component first, before the
      // remaining members are filled in.
      ReactSailFragment_MembersInjector.injectReactInstanceManager(instance, getReactInstanceManager());
      ReactSailFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      ReactSailFragment_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      ReactSailFragment_MembersInjector.injectFormService(instance, formServiceProvider.get());
      ReactSailFragment_MembersInjector.injectSailService(instance, sailServiceProvider.get());
      ReactSailFragment_MembersInjector.injectDeviceAttributes(instance, bindDeviceAttributesProvider.get());
      ReactSailFragment_MembersInjector.injectMenuItemManager(instance, formActionManagerProvider.get());
      ReactSailFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      ReactSailFragment_MembersInjector.injectAccountProvider(instance, accountsProvider.get());
      ReactSailFragment_MembersInjector.injectActivityTracker(instance, reactActivityTrackerProvider.get());
      ReactSailFragment_MembersInjector.injectLocationModuleProvider(instance, getLocationModuleProvider());
      ReactSailFragment_MembersInjector.injectDeviceStatusRepository(instance, deviceStatusRepositoryProvider.get());
      // A fresh ReactEventsImpl is built per fragment. No provider field backs it, so it is never
      // shared between fragments.
      ReactSailFragment_MembersInjector.injectReactEventsImpl(instance, new ReactEventsImpl());
      ReactSailFragment_MembersInjector.injectOfflineFormManagerFactory(instance, bindOfflineFormManagerFactoryProvider.get());
      return instance;
    }
  }

  private final class GridLayoutValidationMessagesDialogFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment.GridLayoutValidationMessagesDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment.GridLayoutValidationMessagesDialogFragmentSubcomponent create(
        GridLayoutValidationMessagesDialogFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new GridLayoutValidationMessagesDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GridLayoutValidationMessagesDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment.GridLayoutValidationMessagesDialogFragmentSubcomponent {
    /**
     * The fragment argument is ignored; it is taken only to match the factory's create signature.
     */
    private GridLayoutValidationMessagesDialogFragmentSubcomponentImpl(GridLayoutValidationMessagesDialogFragment fragment) {
    }

    /**
     * GridLayoutValidationMessagesDialogFragment declares no injected members, so inject only
     * satisfies the interface.
     */
    @Override
    public void inject(GridLayoutValidationMessagesDialogFragment fragment) {
      // Nothing to inject.
    }
  }

  private final class ReactSailFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent create(
        ReactSailFragment fragment) {
      // A null fragment fails here with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ReactSailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ImageViewerFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent create(
        ImageViewerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ImageViewerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ImageViewerFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent {
    private ImageViewerFragmentSubcomponentImpl(ImageViewerFragment fragment) {
    }

    @Override
    public void inject(ImageViewerFragment fragment) {
      injectImageViewerFragment(fragment);
    }

    private ImageViewerFragment injectImageViewerFragment(ImageViewerFragment instance) {
      // get() is called at injection time, so the fragment holds whatever instance the provider
      // returns at that moment.
      ImageViewerFragment_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      return instance;
    }
  }

  private final class EditAccountFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent create(
        EditAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditAccountFragmentSubcomponentImpl(fragment);
    }
  }

  private final class EditAccountFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent {
    private EditAccountFragmentSubcomponentImpl(EditAccountFragment fragment) {
    }

    @Override
    public void inject(EditAccountFragment fragment) {
      injectEditAccountFragment(fragment);
    }

    private EditAccountFragment injectEditAccountFragment(EditAccountFragment instance) {
      // Fields declared in AddEditAccountFragment are set before the EditAccountFragment field,
      // following the class hierarchy from supertype down.
      AddEditAccountFragment_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      AddEditAccountFragment_MembersInjector.injectAccountValidationService(instance, bindAccountValidationServiceProvider.get());
      EditAccountFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      return instance;
    }
  }

  private final class DefaultNewsFeedListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent create(
        DefaultNewsFeedListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DefaultNewsFeedListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DefaultNewsFeedListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent {
    private DefaultNewsFeedListFragmentSubcomponentImpl(DefaultNewsFeedListFragment fragment) {
    }

    @Override
    public void inject(DefaultNewsFeedListFragment fragment) {
      injectDefaultNewsFeedListFragment(fragment);
    }

    private DefaultNewsFeedListFragment injectDefaultNewsFeedListFragment(DefaultNewsFeedListFragment instance) {
      // OfflineAwareListFragment fields come first: the network receiver, the session and the
      // activity lock.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // The session is set twice, once through the OfflineAwareListFragment injector and once
      // through the FeedListFragment injector, because each class declares its own field.
      // Supertype members are injected first, so both fields hold a session before the subclass
      // fields are set.
      FeedListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      // The Provider itself is handed over, not one value, so the fragment decides when and how
      // often to call get() for an avatar helper. Passing get() here would fix a single helper at
      // injection time.
      FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      // The adapter factory comes from a component method, not a stored provider field, and is
      // fetched once per injection.
      FeedListFragment_MembersInjector.injectFeedAdapterFactory(instance, getFeedAdapterFactory());
      FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
      FeedListFragment_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
      FeedListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      FeedListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      return instance;
    }
  }

  private final class ContextualRelatedActionsDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent {
    private ContextualRelatedActionsDialogFragmentSubcomponentImpl(ContextualRelatedActionsDialogFragment fragment) {
    }

    /**
     * Delegates all field setting to the per-type inject method.
     */
    @Override
    public void inject(ContextualRelatedActionsDialogFragment fragment) {
      injectContextualRelatedActionsDialogFragment(fragment);
    }

    private ContextualRelatedActionsDialogFragment injectContextualRelatedActionsDialogFragment(ContextualRelatedActionsDialogFragment instance) {
      // The session is the only member filled for this dialog.
      ContextualRelatedActionsDialogFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  private final class CustomInterfaceFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent create(
        CustomInterfaceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomInterfaceFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CustomInterfaceFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent {
    private CustomInterfaceFragmentSubcomponentImpl(CustomInterfaceFragment fragment) {
    }

    private LocationModuleProvider getLocationModuleProvider() {
      // Built anew on every call, so each injected CustomInterfaceFragment gets its own
      // LocationModuleProvider tied to the application.
      return new LocationModuleProvider(application);
    }

    @Override
    public void inject(CustomInterfaceFragment fragment) {
      injectCustomInterfaceFragment(fragment);
    }

    private CustomInterfaceFragment injectCustomInterfaceFragment(CustomInterfaceFragment instance) {
      // Every dependency is resolved at the moment of injection; a fragment injected again gets
      // fresh get() results.
      CustomInterfaceFragment_MembersInjector.injectFormService(instance, formServiceProvider.get());
      CustomInterfaceFragment_MembersInjector.injectAvatarCache(instance, avatarCacheProvider.get());
      // The file service comes from a component method rather than a provider field.
      CustomInterfaceFragment_MembersInjector.injectFileService(instance, getFileService());
      CustomInterfaceFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      CustomInterfaceFragment_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      CustomInterfaceFragment_MembersInjector.injectLocationManagerProvider(instance, bindLocationUpdatesProvider.get());
      // Uses this subcomponent's own builder, not a shared provider.
      CustomInterfaceFragment_MembersInjector.injectLocationModuleProvider(instance, getLocationModuleProvider());
      CustomInterfaceFragment_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      CustomInterfaceFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      CustomInterfaceFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      return instance;
    }
  }

  private final class FeedSearchListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent create(
        FeedSearchListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FeedSearchListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FeedSearchListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent {
    private FeedSearchListFragmentSubcomponentImpl(FeedSearchListFragment fragment) {
    }

    @Override
    public void inject(FeedSearchListFragment fragment) {
      injectFeedSearchListFragment(fragment);
    }

    private FeedSearchListFragment injectFeedSearchListFragment(FeedSearchListFragment instance) {
      // Same sequence as for DefaultNewsFeedListFragment, with the search service added last for
      // the FeedSearchListFragment field.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      FeedListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      FeedListFragment_MembersInjector.injectFeedAdapterFactory(instance, getFeedAdapterFactory());
      FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
      FeedListFragment_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
      FeedListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      FeedListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      // Set after all FeedListFragment fields, matching the supertype-first order.
      FeedSearchListFragment_MembersInjector.injectSearchService(instance, searchServiceProvider.get());
      return instance;
    }
  }

  private final class PendingFormsListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesPendingFormsListFragment.PendingFormsListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesPendingFormsListFragment.PendingFormsListFragmentSubcomponent create(
        PendingFormsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PendingFormsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PendingFormsListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesPendingFormsListFragment.PendingFormsListFragmentSubcomponent {
    private PendingFormsListFragmentSubcomponentImpl(PendingFormsListFragment fragment) {
    }

    @Override
    public void inject(PendingFormsListFragment fragment) {
      injectPendingFormsListFragment(fragment);
    }

    private PendingFormsListFragment injectPendingFormsListFragment(PendingFormsListFragment instance) {
      // PendingFormsListFragment shares the offline-aware fields with the feed lists but takes its
      // avatar helper provider through the TalsatraListFragment injector instead of
      // FeedListFragment.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      TalsatraListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      // The event bus is injected only into PendingFormsListFragment among the fragments shown.
      PendingFormsListFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      PendingFormsListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
      // Adapter and view model factories come from component methods, fetched once per injection.
      PendingFormsListFragment_MembersInjector.injectAdapterFactory(instance, getActionsAdapterFactory());
      PendingFormsListFragment_MembersInjector.injectAccountDataProvider(instance, accountDataDbProvider.get());
      PendingFormsListFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      PendingFormsListFragment_MembersInjector.injectOfflineFormManagerFactory(instance, bindOfflineFormManagerFactoryProvider.get());
      return instance;
    }
  }

  private final class FollowersPostFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent create(
        FollowersPostFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FollowersPostFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FollowersPostFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent {
    private FollowersPostFragmentSubcomponentImpl(FollowersPostFragment fragment) {
    }

    @Override
    public void inject(FollowersPostFragment fragment) {
      injectFollowersPostFragment(fragment);
    }

    private FollowersPostFragment injectFollowersPostFragment(FollowersPostFragment instance) {
      // FollowersPostFragment receives only the two MessagePostingFragment fields.
      MessagePostingFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      MessagePostingFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  private final class ActionsListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent create(ActionsListFragment fragment) {
      // Preconditions.checkNotNull throws NullPointerException on a null fragment, so a
      // subcomponent is never created without a target.
      Preconditions.checkNotNull(fragment);
      return new ActionsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ActionsListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent {
    /**
     * The fragment argument is not stored. inject receives the instance again, and every value
     * comes from the outer component's providers.
     */
    private ActionsListFragmentSubcomponentImpl(ActionsListFragment fragment) {


    }

    @Override
    public void inject(ActionsListFragment fragment) {
      // The helper's return value is dropped because members are set on the passed instance in
      // place.
      injectActionsListFragment(fragment);
    }

    /**
     * Superclass members are injected before the class's own: OfflineAwareListFragment first, then
     * TalsatraTabListFragment, then ActionsListFragment. The session is set twice because each level
     * has its own injector. Each get() is a separate request, and whether the two calls return the
     * same object depends on how SessionManager is scoped.
     */
    private ActionsListFragment injectActionsListFragment(ActionsListFragment instance) {
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // The Provider itself is passed, not a value. The fragment can call get() whenever it needs
      // a LoadListAvatarsHelper instead of holding one fixed at injection time.
      TalsatraTabListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      ActionsListFragment_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      ActionsListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      ActionsListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      ActionsListFragment_MembersInjector.injectFormService(instance, formServiceProvider.get());
      ActionsListFragment_MembersInjector.injectAdapterFactory(instance, getActionsAdapterFactory());
      ActionsListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      ActionsListFragment_MembersInjector.injectFormsRepository(instance, bindFormsRepositoryProvider.get());
      return instance;
    }
  }

  private final class AddAccountFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent create(AddAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddAccountFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddAccountFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent {
    private AddAccountFragmentSubcomponentImpl(AddAccountFragment fragment) {


    }

    @Override
    public void inject(AddAccountFragment fragment) {
      injectAddAccountFragment(fragment);
    }

    /**
     * AddEditAccountFragment's members go in first, then AddAccountFragment's own. The view-model
     * factory and dates come from the component's getter methods rather than from a Provider
     * field.
     */
    private AddAccountFragment injectAddAccountFragment(AddAccountFragment instance) {
      AddEditAccountFragment_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      AddEditAccountFragment_MembersInjector.injectAccountValidationService(instance, bindAccountValidationServiceProvider.get());
      AddAccountFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      AddAccountFragment_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AddAccountFragment_MembersInjector.injectDates(instance, getDates());
      return instance;
    }
  }

  private final class AttachmentOptionsDialogFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent create(AttachmentOptionsDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AttachmentOptionsDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AttachmentOptionsDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent {
    private AttachmentOptionsDialogFragmentSubcomponentImpl(AttachmentOptionsDialogFragment fragment) {


    }

    /**
     * Nothing is injected here, so calling this leaves the fragment unchanged.
     */
    @Override
    public void inject(AttachmentOptionsDialogFragment fragment) {

    }
  }

  private final class BroadcastMessageFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent create(BroadcastMessageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BroadcastMessageFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BroadcastMessageFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent {
    private BroadcastMessageFragmentSubcomponentImpl(BroadcastMessageFragment fragment) {


    }

    @Override
    public void inject(BroadcastMessageFragment fragment) {
      injectBroadcastMessageFragment(fragment);
    }

    /**
     * Only the MessagePostingFragment injector runs, filling the intent provider and session.
     */
    private BroadcastMessageFragment injectBroadcastMessageFragment(BroadcastMessageFragment instance) {
      MessagePostingFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      MessagePostingFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  private final class ContextualRelatedActionsDialogFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent create(ContextualRelatedActionsDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ContextualRelatedActionsDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * As with the other subcomponents, the activity argument is not stored.
   */
  private final class PendingFormsActivitySubcomponentImpl implements AndroidComponentsModule_ContributesPendingFormsActivity.PendingFormsActivitySubcomponent {
    private PendingFormsActivitySubcomponentImpl(PendingFormsActivity activity) {


    }

    @Override
    public void inject(PendingFormsActivity activity) {
      injectPendingFormsActivity(activity);
    }

        /**
         * Fields are set from the most general type down: AbstractTabsActivity, then
         * BaseTalsatraActivity, then AbstractLinkHandlingActivity, then PendingFormsActivity. Keep
         * this order when adding an injector, so that supertype members are filled before subtype
         * ones.
         */
        private PendingFormsActivity injectPendingFormsActivity(PendingFormsActivity instance) {
            AbstractTabsActivity_MembersInjector.injectApp(instance, application);
            // The session manager is fetched separately for each class level that declares it
            // (here and below). Those fields hold the same object only if the binding is scoped.
            AbstractTabsActivity_MembersInjector.injectSessionManager(instance, (SessionManager)sessionManagerProvider.get());
            BaseTalsatraActivity_MembersInjector.injectAccounts(instance, (AccountsProvider)accountsProvider.get());
            BaseTalsatraActivity_MembersInjector.injectLock(instance, (ActivityLock)bindActivityLockProvider.get());
            BaseTalsatraActivity_MembersInjector.injectFormService(instance, (FormService)formServiceProvider.get());
            BaseTalsatraActivity_MembersInjector.injectPreferences(instance, (TalsatraPreferences)bindTalsatraPreferencesProvider.get());
            BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, (NetworkChangeReceiver)networkChangeReceiverImplProvider.get());
            // Built directly rather than taken from a provider, so every activity gets its own
            // banner controller and never shares one with another screen.
            BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
            BaseTalsatraActivity_MembersInjector.injectSession(instance, (SessionManager)sessionManagerProvider.get());
            BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, (IntentProvider)bindIntentProvider.get());
            BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, (AnalyticsService)analyticsServiceProvider.get());
            BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, (OfflineFormTableFactory)bindOfflineFormTableFactoryProvider.get());
            BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, (TalsatraConfigurations)bindTalsatraConfigurationosProvider.get());
            AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, (SessionManager)sessionManagerProvider.get());
            AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, (TaskManager)taskManagerProvider.get());
            AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, (FileManager)fileManagerProvider.get());
            AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, (AccountsProvider)accountsProvider.get());
            AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, (OAuthService)oAuthServiceProvider.get());
            AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, (ReactFeatures)reactFeaturesProvider.get());
            AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, (FeedService)feedServiceProvider.get());
            AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, (FormService)formServiceProvider.get());
            PendingFormsActivity_MembersInjector.injectAccountsProvider(instance, (AccountsProvider)accountsProvider.get());
            return instance;
        }
  }

  private final class ReactSailActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesReactSailActivity.ReactSailActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesReactSailActivity.ReactSailActivitySubcomponent create(ReactSailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReactSailActivitySubcomponentImpl(activity);
    }
  }

  private final class ReactSailActivitySubcomponentImpl implements AndroidComponentsModule_ContributesReactSailActivity.ReactSailActivitySubcomponent {
    private ReactSailActivitySubcomponentImpl(ReactSailActivity activity) {


    }

    @Override
    public void inject(ReactSailActivity activity) {
      injectReactSailActivity(activity);
    }

    /**
     * Injection runs down the hierarchy: AbstractTabsActivity, BaseTalsatraActivity,
     * AbstractLinkHandlingActivity, then ReactSailActivity. Session, accounts, form service and
     * analytics are fetched once per level that injects them, so each level's field is filled by
     * its own get() call.
     */
    private ReactSailActivity injectReactSailActivity(ReactSailActivity instance) {
      // The Application given to this component is injected directly, with no provider in between,
      // so every activity receives the same object.
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // A new OfflineBannerController is built on every injection, so no two activities share one
      // controller.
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
      // accountsProvider is queried again for this level's field, separately from the
      // BaseTalsatraActivity and AbstractLinkHandlingActivity calls above.
      ReactSailActivity_MembersInjector.injectAccountsProvider(instance, accountsProvider.get());
      ReactSailActivity_MembersInjector.injectCacheProvider(instance, cacheControllerProvider.get());
      ReactSailActivity_MembersInjector.injectAccountDataProvider(instance, accountDataDbProvider.get());
      ReactSailActivity_MembersInjector.injectOfflineFormManagerFactory(instance, bindOfflineFormManagerFactoryProvider.get());
      // The React instance manager, view-model factory and resources come from component getter
      // methods; every other value here comes from a Provider field.
      ReactSailActivity_MembersInjector.injectReactInstanceManager(instance, getReactInstanceManager());
      ReactSailActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      ReactSailActivity_MembersInjector.injectResources(instance, getResources());
      ReactSailActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      ReactSailActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      // The Bus is set last, after every other member of the activity is in place.
      ReactSailActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      return instance;
    }
  }

  private final class SitesTaskListActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent create(SitesTaskListActivity activity) {
      // A null activity throws NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new SitesTaskListActivitySubcomponentImpl(activity);
    }
  }

  private final class SitesTaskListActivitySubcomponentImpl implements AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent {
    private SitesTaskListActivitySubcomponentImpl(SitesTaskListActivity activity) {


    }

    @Override
    public void inject(SitesTaskListActivity activity) {
      injectSitesTaskListActivity(activity);
    }

    /**
     * Only SitesTaskListActivity's own injector runs. Unlike ReactSailActivity, no
     * BaseTalsatraActivity or AbstractLinkHandlingActivity members are set here.
     */
    private SitesTaskListActivity injectSitesTaskListActivity(SitesTaskListActivity instance) {
      SitesTaskListActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      SitesTaskListActivity_MembersInjector.injectSitesTaskRepository(instance, bindSitesTaskRepositoryProvider.get());
      SitesTaskListActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      SitesTaskListActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      SitesTaskListActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

    private final class PendingFormsActivitySubcomponentFactory implements AndroidComponentsModule_ContributesPendingFormsActivity.PendingFormsActivitySubcomponent.Factory {
        @Override
        public AndroidComponentsModule_ContributesPendingFormsActivity.PendingFormsActivitySubcomponent create(PendingFormsActivity activity) {
            // Dagger's checkNotNull throws NullPointerException on a null activity, so a
            // subcomponent never exists without an activity behind it. The same check guards each
            // factory below.
            Preconditions.checkNotNull(activity);
            return new PendingFormsActivitySubcomponentImpl(activity);
        }
    }

    private final class MyAccountActivitySubcomponentImpl implements AndroidComponentsModule_ContributesMyAccountActivity.MyAccountActivitySubcomponent {
        private MyAccountActivitySubcomponentImpl(MyAccountActivity activity) {
        }

        @Override
        public void inject(MyAccountActivity activity) {
            injectMyAccountActivity(activity);
        }

        /**
         * Same supertype-first order as the pending-forms screen, with AddEditAccountActivity
         * fields set between the BaseTalsatraActivity ones and MyAccountActivity's own. Accounts are
         * injected at three levels, each with its own get().
         */
        private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
            AbstractTabsActivity_MembersInjector.injectApp(instance, application);
            AbstractTabsActivity_MembersInjector.injectSessionManager(instance, (SessionManager)sessionManagerProvider.get());
            BaseTalsatraActivity_MembersInjector.injectAccounts(instance, (AccountsProvider)accountsProvider.get());
            BaseTalsatraActivity_MembersInjector.injectLock(instance, (ActivityLock)bindActivityLockProvider.get());
            BaseTalsatraActivity_MembersInjector.injectFormService(instance, (FormService)formServiceProvider.get());
            BaseTalsatraActivity_MembersInjector.injectPreferences(instance, (TalsatraPreferences)bindTalsatraPreferencesProvider.get());
            BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, (NetworkChangeReceiver)networkChangeReceiverImplProvider.get());
            BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
            BaseTalsatraActivity_MembersInjector.injectSession(instance, (SessionManager)sessionManagerProvider.get());
            BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, (IntentProvider)bindIntentProvider.get());
            BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, (AnalyticsService)analyticsServiceProvider.get());
            BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, (OfflineFormTableFactory)bindOfflineFormTableFactoryProvider.get());
            BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, (TalsatraConfigurations)bindTalsatraConfigurationosProvider.get());
            AddEditAccountActivity_MembersInjector.injectAccounts(instance, (AccountsProvider)accountsProvider.get());
            // The view-model factory is obtained on every injection rather than held in a field.
            AddEditAccountActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            MyAccountActivity_MembersInjector.injectAccounts(instance, (AccountsProvider)accountsProvider.get());
            MyAccountActivity_MembersInjector.injectSession(instance, (SessionManager)sessionManagerProvider.get());
            MyAccountActivity_MembersInjector.injectAccountValidationService(instance, (AccountValidationService)bindAccountValidationServiceProvider.get());
            return instance;
        }
    }

    private final class MyAccountActivitySubcomponentFactory implements AndroidComponentsModule_ContributesMyAccountActivity.MyAccountActivitySubcomponent.Factory {
        @Override
        public AndroidComponentsModule_ContributesMyAccountActivity.MyAccountActivitySubcomponent create(MyAccountActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyAccountActivitySubcomponentImpl(activity);
        }
    }

    private final class PasscodeActivitySubcomponentImpl implements AndroidComponentsModule_ContributesPasscodeActivity.PasscodeActivitySubcomponent {
        private PasscodeActivitySubcomponentImpl(PasscodeActivity activity) {
        }

        @Override
        public void inject(PasscodeActivity activity) {
            injectPasscodeActivity(activity);
        }

        /**
         * Only PasscodeActivity's own injector runs here; none of the base-activity injectors used
         * by the tabbed screens are applied. Fields declared on those classes stay unset for this
         * activity.
         */
        private PasscodeActivity injectPasscodeActivity(PasscodeActivity instance) {
            PasscodeActivity_MembersInjector.injectCrypto(instance, (Cryptography)bindCryptographyProvider.get());
            PasscodeActivity_MembersInjector.injectPreferences(instance, (TalsatraPreferences)bindTalsatraPreferencesProvider.get());
            PasscodeActivity_MembersInjector.injectService(instance, (FeedService)feedServiceProvider.get());
            PasscodeActivity_MembersInjector.injectAccounts(instance, (AccountsProvider)accountsProvider.get());
            PasscodeActivity_MembersInjector.injectFileManager(instance, (FileManager)fileManagerProvider.get());
            PasscodeActivity_MembersInjector.injectLock(instance, (ActivityLock)bindActivityLockProvider.get());
            PasscodeActivity_MembersInjector.injectSession(instance, (SessionManager)sessionManagerProvider.get());
            // The input method manager comes from a component method rather than a provider field,
            // so it is looked up again on each injection.
            PasscodeActivity_MembersInjector.injectInputManager(instance, getInputMethodManager());
            return instance;
        }
    }

    private final class PasscodeActivitySubcomponentFactory implements AndroidComponentsModule_ContributesPasscodeActivity.PasscodeActivitySubcomponent.Factory {
        @Override
        public AndroidComponentsModule_ContributesPasscodeActivity.PasscodeActivitySubcomponent create(PasscodeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PasscodeActivitySubcomponentImpl(activity);
        }
    }

    private final class SettingsActivitySubcomponentImpl implements AndroidComponentsModule_ContributesSettingsActivity.SettingsActivitySubcomponent {
        private SettingsActivitySubcomponentImpl(SettingsActivity activity) {
        }

        /**
         * Builds a new ClipboardProvider around the application on every call, so each injected
         * settings screen holds its own instance rather than a shared one.
         */
        private ClipboardProvider getClipboardProvider() {
            return new ClipboardProvider(application);
        }

        @Override
        public void inject(SettingsActivity activity) {
            injectSettingsActivity(activity);
        }

        /**
         * As with the passcode screen, only SettingsActivity's injector runs. Its lock,
         * preferences and configurations come from the same providers the base activities use.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
            SettingsActivity_MembersInjector.injectLock(instance, (ActivityLock)bindActivityLockProvider.get());
            SettingsActivity_MembersInjector.injectIntentProvider(instance, (IntentProvider)bindIntentProvider.get());
            SettingsActivity_MembersInjector.injectPreferences(instance, (TalsatraPreferences)bindTalsatraPreferencesProvider.get());
            SettingsActivity_MembersInjector.injectDiagnosticsService(instance, (DiagnosticsService)diagnosticsServiceProvider.get());
            SettingsActivity_MembersInjector.injectConfigurations(instance, (TalsatraConfigurations)bindTalsatraConfigurationosProvider.get());
            SettingsActivity_MembersInjector.injectAccountDataDbProvider(instance, (AccountDataDbProvider)accountDataDbProvider.get());
            SettingsActivity_MembersInjector.injectSessionManager(instance, (SessionManager)sessionManagerProvider.get());
            SettingsActivity_MembersInjector.injectSitesTaskRepository(instance, (SitesTaskRepository)bindSitesTaskRepositoryProvider.get());
            // The clipboard is created per injection, not fetched from a provider.
            SettingsActivity_MembersInjector.injectClipboard(instance, getClipboardProvider());
            return instance;
        }
    }

    private final class SettingsActivitySubcomponentFactory implements AndroidComponentsModule_ContributesSettingsActivity.SettingsActivitySubcomponent.Factory {
        @Override
        public AndroidComponentsModule_ContributesSettingsActivity.SettingsActivitySubcomponent create(SettingsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SettingsActivitySubcomponentImpl(activity);
        }
    }

    private final class BarcodeScanningActivitySubcomponentImpl implements AndroidComponentsModule_ContributesBarcodeScanningActivity.BarcodeScanningActivitySubcomponent {
        private BarcodeScanningActivitySubcomponentImpl(BarcodeScanningActivity activity) {
        }

        @Override
        public void inject(BarcodeScanningActivity activity) {

        }
    }

    private final class BarcodeScanningActivitySubcomponentFactory implements AndroidComponentsModule_ContributesBarcodeScanningActivity.BarcodeScanningActivitySubcomponent.Factory {
        @Override
        public AndroidComponentsModule_ContributesBarcodeScanningActivity.BarcodeScanningActivitySubcomponent create(BarcodeScanningActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BarcodeScanningActivitySubcomponentImpl(activity);
        }
    }

    private final class ReportSearchResultsActivitySubcomponentImpl implements AndroidComponentsModule_ContributesReportSearchResultsActivity.ReportSearchResultsActivitySubcomponent {
        private ReportSearchResultsActivitySubcomponentImpl(ReportSearchResultsActivity activity) {
        }

        /**
         * A new adapter factory is made per injection, but the AvatarCache passed in comes from
         * its provider and is shared only if that binding is scoped.
         */
        private ReportsAdapterFactory getReportsAdapterFactory() {
            return new ReportsAdapterFactory((AvatarCache)avatarCacheProvider.get());
        }

        @Override
        public void inject(ReportSearchResultsActivity activity) {
            injectReportSearchResultsActivity(activity);
        }

        /**
         * Order runs AbstractTabsActivity, BaseTalsatraActivity, SearchResultsActivity, then
         * ReportSearchResultsActivity, so shared search fields are set before the report-specific
         * adapter factory and features.
         */
        private ReportSearchResultsActivity injectReportSearchResultsActivity(ReportSearchResultsActivity instance) {
            AbstractTabsActivity_MembersInjector.injectApp(instance, application);
            AbstractTabsActivity_MembersInjector.injectSessionManager(instance, (SessionManager)sessionManagerProvider.get());
            BaseTalsatraActivity_MembersInjector.injectAccounts(instance, (AccountsProvider)accountsProvider.get());
            BaseTalsatraActivity_MembersInjector.injectLock(instance, (ActivityLock)bindActivityLockProvider.get());
            BaseTalsatraActivity_MembersInjector.injectFormService(instance, (FormService)formServiceProvider.get());
            BaseTalsatraActivity_MembersInjector.injectPreferences(instance, (TalsatraPreferences)bindTalsatraPreferencesProvider.get());
            BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, (NetworkChangeReceiver)networkChangeReceiverImplProvider.get());
            BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
            BaseTalsatraActivity_MembersInjector.injectSession(instance, (SessionManager)sessionManagerProvider.get());
            BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, (IntentProvider)bindIntentProvider.get());
            BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, (AnalyticsService)analyticsServiceProvider.get());
            BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, (OfflineFormTableFactory)bindOfflineFormTableFactoryProvider.get());
            BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, (TalsatraConfigurations)bindTalsatraConfigurationosProvider.get());
            // The session is fetched again for the SearchResultsActivity level, in addition to the
            // two earlier levels.
            SearchResultsActivity_MembersInjector.injectSession(instance, (SessionManager)sessionManagerProvider.get());
            SearchResultsActivity_MembersInjector.injectService(instance, (SearchService)searchServiceProvider.get());
            ReportSearchResultsActivity_MembersInjector.injectAdapterFactory(instance, getReportsAdapterFactory());
            ReportSearchResultsActivity_MembersInjector.injectReactFeatures(instance, (ReactFeatures)reactFeaturesProvider.get());
            return instance;
        }
    }

    private final class ReportSearchResultsActivitySubcomponentFactory implements AndroidComponentsModule_ContributesReportSearchResultsActivity.ReportSearchResultsActivitySubcomponent.Factory {
        @Override
        public AndroidComponentsModule_ContributesReportSearchResultsActivity.ReportSearchResultsActivitySubcomponent create(ReportSearchResultsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ReportSearchResultsActivitySubcomponentImpl(activity);
        }
    }

    private final class RecordSearchResultsActivitySubcomponentImpl implements AndroidComponentsModule_ContributesRecordSearchResultsActivity.RecordSearchResultsActivitySubcomponent {
        private RecordSearchResultsActivitySubcomponentImpl(RecordSearchResultsActivity activity) {
        }

        /**
         * Like the reports factory, this is rebuilt on each call. It combines the avatar cache
         * from its provider with the result of getDates().
         */
        private RecordsAdapterFactory getRecordsAdapterFactory() {
            return new RecordsAdapterFactory((AvatarCache)avatarCacheProvider.get(), getDates());
        }

        @Override
        public void inject(RecordSearchResultsActivity activity) {
            injectRecordSearchResultsActivity(activity);
        }

    /**
     * Adds the search-results fields to the base ones, then the records adapter factory.
     */
    private RecordSearchResultsActivity injectRecordSearchResultsActivity(
        RecordSearchResultsActivity instance) {
      AbstractTabsActivity_MembersInjector .injectApp(instance, application);
      AbstractTabsActivity_MembersInjector .injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector .injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector .injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector .injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector .injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector .injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector .injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector .injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector .injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector .injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector .injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector .injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // Search-level session and search service go in after the base fields, matching the
      // superclass-before-subclass order used throughout.
      SearchResultsActivity_MembersInjector .injectSession(instance, sessionManagerProvider.get());
      SearchResultsActivity_MembersInjector .injectService(instance, searchServiceProvider.get());
      // The adapter factory comes from a method call made on every injection, not from one of the
      // provider fields above.
      RecordSearchResultsActivity_MembersInjector .injectAdapterFactory(instance, getRecordsAdapterFactory());
      return instance;
    }
    }

  /**
   * Creates one subcomponent per activity instance handed to it.
   */
  private final class FullSizeVideoViewActivitySubcomponentFactory implements AndroidComponentsModule_ContributesFullSizeVideoViewActivity.FullSizeVideoViewActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesFullSizeVideoViewActivity.FullSizeVideoViewActivitySubcomponent create(FullSizeVideoViewActivity uiActivity) {
      // Rejects a null activity with a NullPointerException here, before any subcomponent is
      // built.
      Preconditions.checkNotNull(uiActivity);
      return new FullSizeVideoViewActivitySubcomponentImpl(uiActivity);
    }
  }

  private final class FullSizeVideoViewActivitySubcomponentImpl implements AndroidComponentsModule_ContributesFullSizeVideoViewActivity.FullSizeVideoViewActivitySubcomponent {
    /**
     * Stores nothing from the activity. inject works only on the instance passed to it, so one
     * subcomponent could fill any activity of this type.
     */
    private FullSizeVideoViewActivitySubcomponentImpl(FullSizeVideoViewActivity uiActivity) {
    }

    /**
     * Returns nothing to the caller. The activity passed in is changed in place.
     */
    @Override
    public void inject(FullSizeVideoViewActivity uiActivity) {
      injectFullSizeVideoViewActivity(uiActivity);
    }

    /**
     * Order follows the class hierarchy: tab-level fields, then BaseTalsatraActivity fields. This
     * activity gets no subclass-specific fields.
     */
    private FullSizeVideoViewActivity injectFullSizeVideoViewActivity(
        FullSizeVideoViewActivity instance) {
      // The session manager reaches the activity twice, here and through injectSession below. Each
      // get() call is made separately, so whether both fields hold one object depends on how that
      // provider is bound.
      AbstractTabsActivity_MembersInjector .injectApp(instance, application);
      AbstractTabsActivity_MembersInjector .injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector .injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector .injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector .injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector .injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector .injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // Created new for every injected activity, so no banner controller is ever shared between
      // two activities.
      BaseTalsatraActivity_MembersInjector .injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector .injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector .injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector .injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector .injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector .injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      return instance;
    }
  }

  /**
   * Same null check and one-subcomponent-per-activity rule as the video viewer factory.
   */
  private final class DrawNoteActivitySubcomponentFactory implements AndroidComponentsModule_ContributesDrawNoteActivity.DrawNoteActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesDrawNoteActivity.DrawNoteActivitySubcomponent create(DrawNoteActivity uiActivity) {
      Preconditions.checkNotNull(uiActivity);
      return new DrawNoteActivitySubcomponentImpl(uiActivity);
    }
  }

  private final class DrawNoteActivitySubcomponentImpl implements AndroidComponentsModule_ContributesDrawNoteActivity.DrawNoteActivitySubcomponent {
    private DrawNoteActivitySubcomponentImpl(DrawNoteActivity uiActivity) {
    }

    @Override
    public void inject(DrawNoteActivity uiActivity) {
      injectDrawNoteActivity(uiActivity);
    }

    /**
     * Base fields come first, then the file manager that DrawNoteActivity declares itself.
     */
    private DrawNoteActivity injectDrawNoteActivity(DrawNoteActivity instance) {
      AbstractTabsActivity_MembersInjector .injectApp(instance, application);
      AbstractTabsActivity_MembersInjector .injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector .injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector .injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector .injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector .injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector .injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector .injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector .injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector .injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector .injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector .injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector .injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // Only this activity and ChartDrilldownActivity receive a file manager among those shown
      // here.
      DrawNoteActivity_MembersInjector .injectFileManager(instance, fileManagerProvider.get());
      return instance;
    }
  }

  /**
   * Same null check and one-subcomponent-per-activity rule as the other factories.
   */
  private final class ChartDrilldownActivitySubcomponentFactory implements AndroidComponentsModule_ContributesChartDrilldownActivity.ChartDrilldownActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesChartDrilldownActivity.ChartDrilldownActivitySubcomponent create(ChartDrilldownActivity uiActivity) {
      Preconditions.checkNotNull(uiActivity);
      return new ChartDrilldownActivitySubcomponentImpl(uiActivity);
    }
  }

  private final class ChartDrilldownActivitySubcomponentImpl implements AndroidComponentsModule_ContributesChartDrilldownActivity.ChartDrilldownActivitySubcomponent {
    private ChartDrilldownActivitySubcomponentImpl(ChartDrilldownActivity uiActivity) {
    }

    @Override
    public void inject(ChartDrilldownActivity uiActivity) {
      injectChartDrilldownActivity(uiActivity);
    }

    /**
     * Fills three levels in order: tab and base fields, then AbstractLinkHandlingActivity fields,
     * then ChartDrilldownActivity fields. Several services arrive more than once through different
     * injectors. The session manager comes four times, and the accounts and form services twice.
     * Each arrival uses its own get() call.
     */
    private ChartDrilldownActivity injectChartDrilldownActivity(ChartDrilldownActivity instance) {
      AbstractTabsActivity_MembersInjector .injectApp(instance, application);
      AbstractTabsActivity_MembersInjector .injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector .injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector .injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector .injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector .injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector .injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector .injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector .injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector .injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector .injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector .injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector .injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // Link-handling fields are set after the base ones. A later injector writing a field with
      // the same name in a subclass does not overwrite the base-class field. Each level keeps its
      // own reference.
      AbstractLinkHandlingActivity_MembersInjector .injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector .injectTaskManager(instance, taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector .injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector .injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector .injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector .injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector .injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector .injectFormService(instance, formServiceProvider.get());
      // Set last, so the web view provider and session are already in place next to every
      // inherited field by the time inject returns.
      ChartDrilldownActivity_MembersInjector .injectWebViewProvider(instance, bindChartWebViewProvider.get());
      ChartDrilldownActivity_MembersInjector .injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  /**
   * Same null check and one-subcomponent-per-activity rule as the other factories.
   */
  private final class RecordSearchResultsActivitySubcomponentFactory implements AndroidComponentsModule_ContributesRecordSearchResultsActivity.RecordSearchResultsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesRecordSearchResultsActivity.RecordSearchResultsActivitySubcomponent create(RecordSearchResultsActivity uiActivity) {
      Preconditions.checkNotNull(uiActivity);
      return new RecordSearchResultsActivitySubcomponentImpl(uiActivity);
    }
  }

  /**
   * Same null check and one-subcomponent-per-activity rule as the other factories.
   */
  private final class FeedSearchResultsActivitySubcomponentFactory implements AndroidComponentsModule_ContributesFeedSearchResultsActivity.FeedSearchResultsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesFeedSearchResultsActivity.FeedSearchResultsActivitySubcomponent create(FeedSearchResultsActivity uiActivity) {
      Preconditions.checkNotNull(uiActivity);
      return new FeedSearchResultsActivitySubcomponentImpl(uiActivity);
    }
  }

  private final class FeedSearchResultsActivitySubcomponentImpl implements AndroidComponentsModule_ContributesFeedSearchResultsActivity.FeedSearchResultsActivitySubcomponent {
    private FeedSearchResultsActivitySubcomponentImpl(FeedSearchResultsActivity uiActivity) {
    }

    @Override
    public void inject(FeedSearchResultsActivity uiActivity) {
      injectFeedSearchResultsActivity(uiActivity);
    }

    /**
     * Identical to the record search injection except that no adapter factory is set.
     */
    private FeedSearchResultsActivity injectFeedSearchResultsActivity(
        FeedSearchResultsActivity instance) {
      AbstractTabsActivity_MembersInjector .injectApp(instance, application);
      AbstractTabsActivity_MembersInjector .injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector .injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector .injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector .injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector .injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector .injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector .injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector .injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector .injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector .injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector .injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector .injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      SearchResultsActivity_MembersInjector .injectSession(instance, sessionManagerProvider.get());
      SearchResultsActivity_MembersInjector .injectService(instance, searchServiceProvider.get());
      return instance;
    }
  }

  /**
   * Like the other subcomponents, it keeps nothing from the activity given to its constructor and
   * acts only on the instance passed to inject.
   */
  private final class ImageViewerActivitySubcomponentImpl implements AndroidComponentsModule_ContributesImageViewerActivity.ImageViewerActivitySubcomponent {
    private ImageViewerActivitySubcomponentImpl(ImageViewerActivity uiActivity) {
    }

    @Override
    public void inject(ImageViewerActivity uiActivity) {
      injectImageViewerActivity(uiActivity);
    }

    /**
     * Fills members in order: AbstractTabsActivity first, then BaseTalsatraActivity, then the
     * concrete activity. A later write to a field that is also written earlier overwrites the
     * earlier value. It returns the same instance it was given, and inject() discards that return
     * value.
     */
    private ImageViewerActivity injectImageViewerActivity(ImageViewerActivity instance) {
      // The application is written into the AbstractTabsActivity fields before any
      // BaseTalsatraActivity field, on every activity type here.
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      // The session manager is fetched here and again for injectSession below. Whether both calls
      // return one object depends on how sessionManagerProvider is bound.
      AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // A new OfflineBannerController is created on each injection, so no two activities share
      // one.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      ImageViewerActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      // The intent provider is fetched a second time for the ImageViewerActivity-level field,
      // separately from the base-class field above.
      ImageViewerActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity before any subcomponent is built.
   */
  private final class ImageViewerActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesImageViewerActivity.ImageViewerActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesImageViewerActivity.ImageViewerActivitySubcomponent create(ImageViewerActivity imageViewerActivity) {
      // Throws NullPointerException on a null activity, so no subcomponent ever exists for a
      // missing activity.
      Preconditions.checkNotNull(imageViewerActivity);
      return new ImageViewerActivitySubcomponentImpl(imageViewerActivity);
    }
  }

  /**
   * WebAuthActivity receives the same AddEditAccountActivity members as AddAccountActivity:
   * accounts and the view-model factory.
   */
  private final class WebAuthActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent {
    private WebAuthActivitySubcomponentImpl(WebAuthActivity webAuthActivity) {}

    @Override
    public void inject(WebAuthActivity webAuthActivity) {
      injectWebAuthActivity(webAuthActivity);
    }

    /**
     * The accounts provider is queried twice: once for the BaseTalsatraActivity field and once for
     * the AddEditAccountActivity field.
     */
    private WebAuthActivity injectWebAuthActivity(WebAuthActivity instance) {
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
      AddEditAccountActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      // getDaggerViewModelFactory() is called anew on every injection rather than read from a
      // field.
      AddEditAccountActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  private final class WebAuthActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent create(WebAuthActivity webAuthActivity) {
      Preconditions.checkNotNull(webAuthActivity);
      return new WebAuthActivitySubcomponentImpl(webAuthActivity);
    }
  }

  /**
   * EditAccountActivity gets everything AddAccountActivity gets, plus an account validation
   * service.
   */
  private final class EditAccountActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent {
    private EditAccountActivitySubcomponentImpl(EditAccountActivity editAccountActivity) {}

    @Override
    public void inject(EditAccountActivity editAccountActivity) {
      injectEditAccountActivity(editAccountActivity);
    }

    /**
     * Same sequence as injectAddAccountActivity, with the validation service written last.
     */
    private EditAccountActivity injectEditAccountActivity(EditAccountActivity instance) {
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
      AddEditAccountActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AddEditAccountActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      // This is the only place in the class that reads bindAccountValidationServiceProvider.
      EditAccountActivity_MembersInjector.injectAccountValidationService(instance, bindAccountValidationServiceProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null EditAccountActivity with NullPointerException before creating its subcomponent.
   */
  private final class EditAccountActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent create(EditAccountActivity editAccountActivity) {
      Preconditions.checkNotNull(editAccountActivity);
      return new EditAccountActivitySubcomponentImpl(editAccountActivity);
    }
  }

  /**
   * AddAccountActivity takes the base members plus the AddEditAccountActivity accounts and
   * view-model factory, and no validation service.
   */
  private final class AddAccountActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent {
    private AddAccountActivitySubcomponentImpl(AddAccountActivity addAccountActivity) {}

    @Override
    public void inject(AddAccountActivity addAccountActivity) {
      injectAddAccountActivity(addAccountActivity);
    }

    /**
     * Order matters only where fields overlap. The AddEditAccountActivity accounts write comes
     * after every BaseTalsatraActivity write.
     */
    private AddAccountActivity injectAddAccountActivity(AddAccountActivity instance) {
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
      AddEditAccountActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AddEditAccountActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  private final class AddAccountActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent create(AddAccountActivity addAccountActivity) {
      Preconditions.checkNotNull(addAccountActivity);
      return new AddAccountActivitySubcomponentImpl(addAccountActivity);
    }
  }

  /**
   * AccountsActivity has the widest graph here. It is the only one that uses the avatar cache,
   * dates and custom font download manager.
   */
  private final class AccountsActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent {
    private AccountsActivitySubcomponentImpl(AccountsActivity accountsActivity) {}

    @Override
    public void inject(AccountsActivity accountsActivity) {
      injectAccountsActivity(accountsActivity);
    }

    /**
     * Configurations, session and accounts are each fetched again for AccountsActivity's own
     * fields. These are separate get() calls from the base-class ones.
     */
    private AccountsActivity injectAccountsActivity(AccountsActivity instance) {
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
      AccountsActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AccountsActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AccountsActivity_MembersInjector.injectAvatarCache(instance, avatarCacheProvider.get());
      // The view-model factory is obtained per injection, as it is for the add and edit account
      // activities.
      AccountsActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      AccountsActivity_MembersInjector.injectTalsatraConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // getDates() runs on each injection, so each AccountsActivity gets the result of its own
      // call.
      AccountsActivity_MembersInjector.injectDates(instance, getDates());
      AccountsActivity_MembersInjector.injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
      return instance;
    }
  }

  /**
   * A null AccountsActivity fails in checkNotNull before a subcomponent is created.
   */
  private final class AccountsActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent create(AccountsActivity accountsActivity) {
      Preconditions.checkNotNull(accountsActivity);
      return new AccountsActivitySubcomponentImpl(accountsActivity);
    }
  }

  /**
   * The constructor argument is ignored, as in the other subcomponents. Only the activity passed
   * to inject() is populated.
   */
  private final class RecordDetailsActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesRecordDetailsActivity.RecordDetailsActivitySubcomponent {
    private RecordDetailsActivitySubcomponentImpl(RecordDetailsActivity recordDetailsActivity) {}

    /**
     * Delegates to injectRecordDetailsActivity for the activity passed in.
     */
    @Override
    public void inject(RecordDetailsActivity recordDetailsActivity) {
      injectRecordDetailsActivity(recordDetailsActivity);
    }

    /**
     * Fills the activity's fields in three groups, one per injector class: AbstractTabsActivity,
     * then BaseTalsatraActivity, then AbstractLinkHandlingActivity. Adding or removing a field in
     * one of those classes means changing the matching group here and in every other inject method
     * that uses that injector.
     */
    private RecordDetailsActivity injectRecordDetailsActivity(RecordDetailsActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      // The session manager is fetched here and again in the next two groups. Each group calls
      // get() on its own, so whether the three fields hold one object depends on how
      // sessionManagerProvider is scoped. The accounts and form service values work the same way.
      AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // Each activity gets a new OfflineBannerController, so banner state is never shared between
      // activities.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // Link-handling members. Only record details, standalone SAIL and report details receive
      // this group; facet and filters activities stop after the BaseTalsatraActivity group.
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      // Returns the same instance it was given, now filled in.
      return instance;
    }
  }

  /**
   * Factory for a per-activity subcomponent. The four factories below follow the same null check
   * and construction pattern.
   */
  private final class RecordDetailsActivitySubcomponentFactory implements AndroidComponentsModule_ContributesRecordDetailsActivity.RecordDetailsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesRecordDetailsActivity.RecordDetailsActivitySubcomponent create(
        RecordDetailsActivity instance) {
      // Fails fast with NullPointerException on a null activity, so no subcomponent is ever built
      // without one.
      Preconditions.checkNotNull(instance);
      return new RecordDetailsActivitySubcomponentImpl(instance);
    }
  }

  private final class StandaloneSailActivitySubcomponentFactory implements AndroidComponentsModule_ContributesStandaloneSailActivity.StandaloneSailActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesStandaloneSailActivity.StandaloneSailActivitySubcomponent create(
        StandaloneSailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new StandaloneSailActivitySubcomponentImpl(instance);
    }
  }

  private final class ReportDetailsActivitySubcomponentFactory implements AndroidComponentsModule_ContributesReportDetailsActivity.ReportDetailsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesReportDetailsActivity.ReportDetailsActivitySubcomponent create(
        ReportDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ReportDetailsActivitySubcomponentImpl(instance);
    }
  }

  private final class FacetActivitySubcomponentFactory implements AndroidComponentsModule_ContributesFacetActivity.FacetActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesFacetActivity.FacetActivitySubcomponent create(
        FacetActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FacetActivitySubcomponentImpl(instance);
    }
  }

  private final class FiltersActivitySubcomponentFactory implements AndroidComponentsModule_ContributesFiltersActivity.FiltersActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesFiltersActivity.FiltersActivitySubcomponent create(
        FiltersActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FiltersActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for RecordsListActivity. It is built around the activity instance but keeps no
   * state of its own.
   */
  private final class RecordsListActivitySubcomponentImpl implements AndroidComponentsModule_ContributesRecordsListActivity.RecordsListActivitySubcomponent {
    private RecordsListActivitySubcomponentImpl(RecordsListActivity instance) {
    }

    /**
     * Builds a new RecordsAdapterFactory on every call, so callers never share one. Only the
     * avatar cache comes from a provider; the dates argument comes from getDates().
     */
    private RecordsAdapterFactory getRecordsAdapterFactory() {
      return new RecordsAdapterFactory(avatarCacheProvider.get(), getDates());
    }

    /**
     * Delegates to injectRecordsListActivity, which is not defined in this class.
     */
    @Override
    public void inject(RecordsListActivity activity) {
      injectRecordsListActivity(activity);
    }

    /**
     * Fills fields from the most general base class down to the concrete activity:
     * AbstractTabsActivity, then BaseTalsatraActivity, then RecordsListActivity. Keep that order
     * when adding a field so the concrete class's values are written last. Each get() is called
     * anew, so sessionManagerProvider.get() runs three times here. Whether those calls return one
     * shared SessionManager depends on how the provider is bound, not on this method. The instance
     * is returned only so the call can be chained; inject ignores the result.
     */
    private RecordsListActivity injectRecordsListActivity(RecordsListActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // A fresh OfflineBannerController is created for every activity instance, so banner state is
      // never shared between activities.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      RecordsListActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      RecordsListActivity_MembersInjector.injectRecordService(instance, recordServiceProvider.get());
      // The adapter factory comes from an outer-component method, called once per injection rather
      // than taken from a stored provider.
      RecordsListActivity_MembersInjector.injectAdapterFactory(instance, getRecordsAdapterFactory());
      RecordsListActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the record details subcomponent. It injects all three member groups in the same
   * order.
   */
  private final class StandaloneSailActivitySubcomponentImpl implements AndroidComponentsModule_ContributesStandaloneSailActivity.StandaloneSailActivitySubcomponent {
    private StandaloneSailActivitySubcomponentImpl(StandaloneSailActivity instance) {
    }

    @Override
    public void inject(StandaloneSailActivity activity) {
      injectStandaloneSailActivity(activity);
    }

    /**
     * Mirrors injectRecordDetailsActivity line for line. A change to the injected members should
     * be made in both places, and in the report details path too.
     */
    private StandaloneSailActivity injectStandaloneSailActivity(StandaloneSailActivity instance) {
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
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the record details subcomponent. It injects all three member groups.
   */
  private final class ReportDetailsActivitySubcomponentImpl implements AndroidComponentsModule_ContributesReportDetailsActivity.ReportDetailsActivitySubcomponent {
    private ReportDetailsActivitySubcomponentImpl(ReportDetailsActivity instance) {
    }

    @Override
    public void inject(ReportDetailsActivity activity) {
      injectReportDetailsActivity(activity);
    }

    /**
     * Same three groups in the same order as the other link-handling activities.
     */
    private ReportDetailsActivity injectReportDetailsActivity(ReportDetailsActivity instance) {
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
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for FacetActivity. It injects only the AbstractTabsActivity and
   * BaseTalsatraActivity members.
   */
  private final class FacetActivitySubcomponentImpl implements AndroidComponentsModule_ContributesFacetActivity.FacetActivitySubcomponent {
    private FacetActivitySubcomponentImpl(FacetActivity instance) {
    }

    @Override
    public void inject(FacetActivity activity) {
      injectFacetActivity(activity);
    }

    /**
     * No AbstractLinkHandlingActivity group here, so fields such as the task manager, file
     * manager, OAuth service and feed service stay unset on this activity.
     */
    private FacetActivity injectFacetActivity(FacetActivity instance) {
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
      return instance;
    }
  }

  /**
   * Subcomponent for FiltersActivity. Its injection set is identical to the facet activity's.
   */
  private final class FiltersActivitySubcomponentImpl implements AndroidComponentsModule_ContributesFiltersActivity.FiltersActivitySubcomponent {
    private FiltersActivitySubcomponentImpl(FiltersActivity instance) {
    }

    @Override
    public void inject(FiltersActivity activity) {
      injectFiltersActivity(activity);
    }

    /**
     * Same two groups as injectFacetActivity. Any member added to the BaseTalsatraActivity group
     * must be added here, in injectFacetActivity, and in the three link-handling inject methods.
     */
    private FiltersActivity injectFiltersActivity(FiltersActivity instance) {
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
      return instance;
    }
  }

  private final class RecordsListActivitySubcomponentFactory implements AndroidComponentsModule_ContributesRecordsListActivity.RecordsListActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesRecordsListActivity.RecordsListActivitySubcomponent create(
        RecordsListActivity activity) {
      // Rejects a null activity with NullPointerException before any subcomponent is built.
      // Preconditions is Dagger's own check.
      Preconditions.checkNotNull(activity);
      return new RecordsListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same pattern as the records list factory: null is rejected, and a new subcomponent is created
   * per call with nothing cached between calls.
   */
  private final class GridItemDetailsActivitySubcomponentFactory implements AndroidComponentsModule_ContributesGridItemDetailsActivity.GridItemDetailsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesGridItemDetailsActivity.GridItemDetailsActivitySubcomponent create(
        GridItemDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GridItemDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class GridItemDetailsActivitySubcomponentImpl implements AndroidComponentsModule_ContributesGridItemDetailsActivity.GridItemDetailsActivitySubcomponent {
    private GridItemDetailsActivitySubcomponentImpl(GridItemDetailsActivity activity) {


    }

    @Override
    public void inject(GridItemDetailsActivity activity) {
      injectGridItemDetailsActivity(activity);
    }

    /**
     * Same base-class order as the records list, with an AbstractLinkHandlingActivity layer
     * between BaseTalsatraActivity and the concrete class. Task manager, file manager and intent
     * provider are each requested twice, once per class level. With an unscoped binding the two
     * levels can hold different objects.
     */
    private GridItemDetailsActivity injectGridItemDetailsActivity(GridItemDetailsActivity instance) {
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
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      GridItemDetailsActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      GridItemDetailsActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      GridItemDetailsActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      // The image loader is obtained from an outer-component method on each injection, not from a
      // stored provider.
      GridItemDetailsActivity_MembersInjector.injectImageLoader(instance, getImageLoader());
      return instance;
    }
  }

  /**
   * Each create call yields a separate subcomponent for an edit-pending-form activity. Null input
   * throws before construction.
   */
  private final class EditPendingFormActivitySubcomponentFactory implements AndroidComponentsModule_ContributesEditPendingFormActivity.EditPendingFormActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesEditPendingFormActivity.EditPendingFormActivitySubcomponent create(
        EditPendingFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditPendingFormActivitySubcomponentImpl(activity);
    }
  }

  private final class EditPendingFormActivitySubcomponentImpl implements AndroidComponentsModule_ContributesEditPendingFormActivity.EditPendingFormActivitySubcomponent {
    private EditPendingFormActivitySubcomponentImpl(EditPendingFormActivity activity) {


    }

    @Override
    public void inject(EditPendingFormActivity activity) {
      injectEditPendingFormActivity(activity);
    }

    /**
     * Shares the base and link-handling steps with the grid details activity. Only the final
     * EditPendingFormActivity block differs: it adds the event bus and the sites task repository,
     * and re-requests session, task manager, file manager, accounts and analytics for its own
     * fields.
     */
    private EditPendingFormActivity injectEditPendingFormActivity(EditPendingFormActivity instance) {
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
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      EditPendingFormActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      EditPendingFormActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      EditPendingFormActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      EditPendingFormActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      // The Otto Bus comes from providesBusProvider. Posting and subscribing only reach each other
      // if this provider hands every activity the same Bus.
      EditPendingFormActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      EditPendingFormActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      EditPendingFormActivity_MembersInjector.injectSitesTaskRepository(instance, bindSitesTaskRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Each create call yields a separate subcomponent for a SAIL form activity. Null input throws
   * before construction.
   */
  private final class SailFormActivitySubcomponentFactory implements AndroidComponentsModule_ContributesSailFormActivity.SailFormActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSailFormActivity.SailFormActivitySubcomponent create(
        SailFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SailFormActivitySubcomponentImpl(activity);
    }
  }

  private final class SailFormActivitySubcomponentImpl implements AndroidComponentsModule_ContributesSailFormActivity.SailFormActivitySubcomponent {
    private SailFormActivitySubcomponentImpl(SailFormActivity activity) {


    }

    @Override
    public void inject(SailFormActivity activity) {
      injectSailFormActivity(activity);
    }

    /**
     * Shares the base and link-handling steps with the other form activities. The last block adds
     * the account data database provider, the bus and the cache controller provider, which only
     * this activity receives.
     */
    private SailFormActivity injectSailFormActivity(SailFormActivity instance) {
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
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      // The data provider field is filled from accountDataDbProvider. The field name and the
      // provider name differ, so match them by this call when renaming.
      SailFormActivity_MembersInjector.injectDataProvider(instance, accountDataDbProvider.get());
      SailFormActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      SailFormActivity_MembersInjector.injectCacheControllerProvider(instance, cacheControllerProvider.get());
      SailFormActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for LegacyMobileFormActivity. It holds no state of its own, and every dependency
   * comes from the enclosing component's providers.
   */
  private final class LegacyMobileFormActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesLegacyMobileFormActivity.LegacyMobileFormActivitySubcomponent {
    /**
     * The activity argument is not stored. Injection works only on the instance later passed to
     * inject.
     */
    private LegacyMobileFormActivitySubcomponentImpl(LegacyMobileFormActivity activity) {
    }

    @Override
    public void inject(LegacyMobileFormActivity activity) {
      injectLegacyMobileFormActivity(activity);
    }

    /**
     * Fields are filled one injector at a time: AbstractTabsActivity, BaseTalsatraActivity,
     * AbstractLinkHandlingActivity, then LegacyMobileFormActivity. A provider such as
     * sessionManagerProvider is asked once per field, so one activity triggers several get()
     * calls. Whether those calls return the same object depends on how that binding is scoped.
     * Returns the same instance it was given.
     */
    private LegacyMobileFormActivity injectLegacyMobileFormActivity(LegacyMobileFormActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // A new OfflineBannerController is built for every injected activity, so banner state is
      // never shared between activities.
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
      LegacyMobileFormActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      LegacyMobileFormActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      LegacyMobileFormActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      LegacyMobileFormActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      LegacyMobileFormActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for LegacyMobileFormActivitySubcomponentImpl. Each create call builds a fresh
   * subcomponent.
   */
  private final class LegacyMobileFormActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesLegacyMobileFormActivity.LegacyMobileFormActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesLegacyMobileFormActivity.LegacyMobileFormActivitySubcomponent create(LegacyMobileFormActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new LegacyMobileFormActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for SailPickerActivity. Like the others, it keeps no state and ignores the
   * constructor argument.
   */
  private final class SailPickerActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesSailPickerActivity.SailPickerActivitySubcomponent {
    private SailPickerActivitySubcomponentImpl(SailPickerActivity activity) {
    }

    @Override
    public void inject(SailPickerActivity activity) {
      injectSailPickerActivity(activity);
    }

    /**
     * Same base injection as the other activities, plus the picker fields. The input method
     * manager comes from getInputMethodManager() on the enclosing component, not from a provider
     * field.
     */
    private SailPickerActivity injectSailPickerActivity(SailPickerActivity instance) {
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
      AbstractPickerActivity_MembersInjector.injectInputManager(instance, getInputMethodManager());
      AbstractPickerActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      SailPickerActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      SailPickerActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      return instance;
    }
  }

  private final class SailPickerActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesSailPickerActivity.SailPickerActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSailPickerActivity.SailPickerActivitySubcomponent create(SailPickerActivity activity) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new SailPickerActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for PeoplePickerActivity. It is the only one with its own binding, an adapter
   * provider built once per subcomponent.
   */
  private final class PeoplePickerActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesPeoplePickerActivity.PeoplePickerActivitySubcomponent {
    private Provider<PeoplePickerAdapter> peoplePickerAdapterProvider;

    private PeoplePickerActivitySubcomponentImpl(PeoplePickerActivity activity) {

      // initialize must run before inject, because injectPeoplePickerActivity hands out
      // peoplePickerAdapterProvider, which is null until then.
      initialize(activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PeoplePickerActivity activity) {
      // The factory captures the outer feedServiceProvider and avatarCacheProvider references as
      // they are right now. If those fields were still null when this subcomponent was built, the
      // adapter provider would keep the nulls.
      this.peoplePickerAdapterProvider = PeoplePickerAdapter_Factory.create(feedServiceProvider, avatarCacheProvider);
    }

    @Override
    public void inject(PeoplePickerActivity activity) {
      injectPeoplePickerActivity(activity);
    }

    /**
     * Injection order matches the other activities. The last three fields belong to
     * PeoplePickerActivity itself.
     */
    private PeoplePickerActivity injectPeoplePickerActivity(PeoplePickerActivity instance) {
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
      AbstractPickerActivity_MembersInjector.injectInputManager(instance, getInputMethodManager());
      AbstractPickerActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      // The activity receives the provider, not an instance, so it decides when to obtain a
      // LoadListAvatarsHelper and how many.
      PeoplePickerActivity_MembersInjector.injectLoadAvatarHelper(instance, loadListAvatarsHelperProvider);
      PeoplePickerActivity_MembersInjector.injectService(instance, feedServiceProvider.get());
      // This also passes a provider, so the activity can ask for adapters after injection. Whether
      // each request gives a new adapter depends on PeoplePickerAdapter_Factory.
      PeoplePickerActivity_MembersInjector.injectPickerAdapterProvider(instance, peoplePickerAdapterProvider);
      return instance;
    }
  }

  private final class PeoplePickerActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesPeoplePickerActivity.PeoplePickerActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesPeoplePickerActivity.PeoplePickerActivitySubcomponent create(PeoplePickerActivity activity) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new PeoplePickerActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for OpenCaseActivity. It gets only the base fields plus a session and a feed
   * service.
   */
  private final class OpenCaseActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesOpenCaseActivity.OpenCaseActivitySubcomponent {
    private OpenCaseActivitySubcomponentImpl(OpenCaseActivity activity) {
    }

    @Override
    public void inject(OpenCaseActivity activity) {
      injectOpenCaseActivity(activity);
    }

    /**
     * Besides the base injection, it sets just two fields of OpenCaseActivity. The session manager
     * provider is again asked once per field.
     */
    private OpenCaseActivity injectOpenCaseActivity(OpenCaseActivity instance) {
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
      OpenCaseActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OpenCaseActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      return instance;
    }
  }

  private final class OpenCaseActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesOpenCaseActivity.OpenCaseActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesOpenCaseActivity.OpenCaseActivitySubcomponent create(OpenCaseActivity activity) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new OpenCaseActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for ComposeMessageActivity. Like the others, it ignores its constructor argument
   * and delegates inject to a private helper.
   */
  private final class ComposeMessageActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent {
    private ComposeMessageActivitySubcomponentImpl(ComposeMessageActivity activity) {
    }

    @Override
    public void inject(ComposeMessageActivity activity) {
      injectComposeMessageActivity(activity);
    }

    /**
     * Returns the same instance it was given after setting every injected field on it.
     */
    private ComposeMessageActivity injectComposeMessageActivity(ComposeMessageActivity instance) {
      // Fields are set superclass first (tabs, then base, then attachment-aware). A subclass
      // injector running later may overwrite a same-named field set by an earlier one, so keep
      // this order.
      AbstractTabsActivity_MembersInjector.injectApp(instance, DaggerApplicationComponent.this.application);
      AbstractTabsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // A new OfflineBannerController is built on every injection, so each activity gets its own
      // banner controller and none is shared between screens.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // The session manager is requested again for each class that takes one. Whether these calls
      // return one shared instance depends on how sessionManagerProvider is bound, not on this
      // method.
      AbstractAttachmentAwareActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractAttachmentAwareActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      return instance;
    }
  }

  /**
   * Creates a ComposeMessageActivity subcomponent for one activity instance.
   */
  private final class ComposeMessageActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent create(ComposeMessageActivity activity) {
      // Rejects a null activity with a NullPointerException here, before any subcomponent exists,
      // so inject never sees null.
      Preconditions.checkNotNull(activity);
      return new ComposeMessageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects AddCommentActivity through the same layers, in the same order, as
   * ComposeMessageActivity.
   */
  private final class AddCommentActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent {

    private AddCommentActivitySubcomponentImpl(AddCommentActivity activity) {

    }

    /**
     * Mirrors injectComposeMessageActivity. A dependency added to one of these layers has to be
     * added to every inject method.
     */
    private AddCommentActivity injectAddCommentActivity(AddCommentActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, DaggerApplicationComponent.this.application);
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
      AbstractAttachmentAwareActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractAttachmentAwareActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(AddCommentActivity activity) {
      injectAddCommentActivity(activity);
    }
  }

  private final class AddCommentActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent create(AddCommentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddCommentActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects EntryDetailsActivity, which also goes through the link-handling layer and its own
   * adapter factories.
   */
  private final class EntryDetailsActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesEntryDetailsActivity.EntryDetailsActivitySubcomponent {

    private EntryDetailsActivitySubcomponentImpl(EntryDetailsActivity activity) {

    }

    /**
     * Builds a new adapter factory on each call from the current resources and the application.
     */
    private EventDataAdapterFactory getEventDataAdapterFactory() {
      return new EventDataAdapterFactory(getResources(), application);
    }

    /**
     * Builds a new participants factory around whatever AvatarCache the provider returns at call
     * time.
     */
    private ParticipantsAdapterFactory getParticipantsAdapterFactory() {
      return new ParticipantsAdapterFactory(avatarCacheProvider.get());
    }

    /**
     * Same base sequence as the other activities, followed by the link-handling fields and then
     * the EntryDetailsActivity fields, each layer after its superclass.
     */
    private EntryDetailsActivity injectEntryDetailsActivity(EntryDetailsActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, DaggerApplicationComponent.this.application);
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
      // The link-handling layer takes its own session, accounts, file manager and form service
      // even though the base layer above has already set similar fields.
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      // These run last, so values set here are the final ones when a superclass declares a field
      // of the same name.
      EntryDetailsActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      EntryDetailsActivity_MembersInjector.injectService(instance, feedServiceProvider.get());
      EntryDetailsActivity_MembersInjector.injectFeedAdapterFactory(instance, getFeedAdapterFactory());
      EntryDetailsActivity_MembersInjector.injectEventDataAdapterFactory(instance, getEventDataAdapterFactory());
      EntryDetailsActivity_MembersInjector.injectParticipantsAdapterFactory(instance, getParticipantsAdapterFactory());
      // Passes the provider itself rather than one instance, so the activity can ask for a fresh
      // LoadListAvatarsHelper whenever it needs one instead of sharing a single one.
      EntryDetailsActivity_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      EntryDetailsActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      EntryDetailsActivity_MembersInjector.injectResource(instance, getResources());
      EntryDetailsActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      return instance;
    }

    @Override
    public void inject(EntryDetailsActivity activity) {
      injectEntryDetailsActivity(activity);
    }
  }

  private final class EntryDetailsActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesEntryDetailsActivity.EntryDetailsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesEntryDetailsActivity.EntryDetailsActivitySubcomponent create(EntryDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EntryDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for ReactSitesHomeActivity. The activity passed to the constructor is not kept.
   */
  private final class ReactSitesHomeActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesReactSitesHomeActivity.ReactSitesHomeActivitySubcomponent {

    private ReactSitesHomeActivitySubcomponentImpl(ReactSitesHomeActivity activity) {

    }

    /**
     * All injection is done by injectReactSitesHomeActivity.
     */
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
