package com.talsatra.android.inject.component;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModel;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.Cryptography;
import com.talsatra.android.DefaultTalsatraConfigurations;
import com.talsatra.android.DefaultTalsatraConfigurations_Factory;
import com.talsatra.android.DefaultCryptography;
import com.talsatra.android.DefaultCryptography_Factory;
import com.talsatra.android.DefaultDeviceAttributes;
import com.talsatra.android.DefaultDeviceAttributes_Factory;
import com.talsatra.android.DefaultPreferences;
import com.talsatra.android.DefaultPreferences_Factory;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.SSLSocketFactoryManagerImpl_Factory;
import com.talsatra.android.SSLSocketFactoryProvider_Factory;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.AccountDataDbProvider_Factory;
import com.talsatra.android.database.AccountsDatabase;
import com.talsatra.android.database.AccountsDatabaseImpl;
import com.talsatra.android.database.AccountsDatabaseImpl_Factory;
import com.talsatra.android.database.CacheControllerFactory;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.CacheControllerProvider_Factory;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.DeviceStatusRepository_Factory;
import com.talsatra.android.database.OfflineCacheControllerFactory_Factory;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.database.OfflineFormManagerFactoryImpl_Factory;
import com.talsatra.android.inject.DaggerViewModelFactory;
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
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDefaultNewsFeedListFragment;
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
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesGridItemDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesHomeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesImageViewerActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesImageViewerFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesInAppBrowserAuthActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesLegacyMobileFormActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesLinksToAppActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesMyAccountActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesOpenCaseActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPasscodeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPendingFormsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPendingFormsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPeoplePickerActivity;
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
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSailFormActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSailPickerActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSettingsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSitesHomeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSitesTaskListActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesStandaloneSailActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesWebAuthActivity;
import com.talsatra.android.inject.module.ApplicationProvidesModule;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvideSharedPreferencesFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesInputMethodManagerFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesReactInstanceManagerFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesResourcesFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesRestrictionsManagerFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesTrustManagerFactory;
import com.talsatra.android.logging.DiagnosticTree;
import com.talsatra.android.logging.DiagnosticTree_Factory;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AccountsProvider_Factory;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AnalyticsService_Factory;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.AvatarCache_Factory;
import com.talsatra.android.service.DefaultTemplateFactory;
import com.talsatra.android.service.DefaultTemplateFactory_Factory;
import com.talsatra.android.service.DiagnosticsService;
import com.talsatra.android.service.DiagnosticsService_Factory;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.FormService_Factory;
import com.talsatra.android.service.ImageLoader;
import com.talsatra.android.service.ModernUiAttachmentsExtractorProvider_Factory;
import com.talsatra.android.service.SessionManager_Factory;
import com.talsatra.android.service.TemplateFactory;
import com.talsatra.android.service.http.TalsatraRequestFactory;
import com.talsatra.android.service.http.TalsatraRequestFactory_Factory;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory_Factory;
import com.talsatra.android.service.okhttp.RequestInterceptor_Factory;
import com.talsatra.android.service.receivers.TalsatraAppNetworkChangeReceiver;
import com.talsatra.android.service.receivers.TalsatraAppNetworkChangeReceiver_Factory;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl_Factory;
import com.talsatra.android.ui.adapters.ActionsAdapterFactory;
import com.talsatra.android.ui.adapters.FeedItemAdapterFactory;
import com.talsatra.android.ui.viewmodels.AccountsViewModel;
import com.talsatra.android.ui.viewmodels.AddAccountsViewModel;
import com.talsatra.android.ui.viewmodels.InAppBrowserAuthViewModel;
import com.talsatra.android.ui.viewmodels.PendingFormsViewModel;
import com.talsatra.android.ui.viewmodels.ReactSailViewModel;
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel;
import com.facebook.react.ReactInstanceManager;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Application-wide object graph. initialize() assigns every provider field once, in dependency
 * order. Scoped bindings are wrapped in DoubleCheck, so each yields one instance per component,
 * created on first get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<AccountsDatabaseImpl> accountsDatabaseImplProvider;

    private Provider<TalsatraRequestFactory> talsatraRequestFactoryProvider;

    private Provider<DefaultTemplateFactory> defaultTemplateFactoryProvider;

    /**
     * Holds the same Application that is stored in the application field; it feeds most of the
     * factories built in initialize().
     */
    private Provider<Application> applicationProvider;

    private Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

    private Provider<AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService
            .TalsatraFirebaseMessagingServiceSubcomponent.Factory>
            talsatraFirebaseMessagingServiceSubcomponentFactoryProvider;

    private Provider<AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent.Factory>
            addCommentActivitySubcomponentFactoryProvider;

    private Provider<AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent
            .Factory>
            composeMessageActivitySubcomponentFactoryProvider;

    private Provider<AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent.Factory>
            accountsActivitySubcomponentFactoryProvider;

    private Provider<AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent.Factory>
            addAccountActivitySubcomponentFactoryProvider;

    private Provider<AndroidComponentsModule_ContributesChartDrilldownActivity.ChartDrilldownActivitySubcomponent
            .Factory>
            chartDrilldownActivitySubcomponentFactoryProvider;

    private Provider<AndroidComponentsModule_ContributesBarcodeScanningActivity.BarcodeScanningActivitySubcomponent.
            Factory>
            barcodeScanningActivitySubcomponentFactoryProvider;

    private Provider<AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent.Factory>
            actionsListFragmentSubcomponentFactoryProvider;

    private Provider<AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent.Factory>
            addAccountFragmentSubcomponentFactoryProvider;

    private Provider<AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment
            .AttachmentOptionsDialogFragmentSubcomponent.Factory>
            attachmentOptionsDialogFragmentSubcomponentFactoryProvider;

    private Provider<AndroidComponentsModule_ContributesBroadcastMessageFragment
            .BroadcastMessageFragmentSubcomponent.Factory>
            broadcastMessageFragmentSubcomponentFactoryProvider;

    private Provider<AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment
            .ContextualRelatedActionsDialogFragmentSubcomponent.Factory>
            contextualRelatedActionsDialogFragmentSubcomponentFactoryProvider;

    private Provider<AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent
            .Factory>
            customInterfaceFragmentSubcomponentFactoryProvider;

    private Provider<AndroidComponentsModule_ContributesDefaultNewsFeedListFragment
            .DefaultNewsFeedListFragmentSubcomponent.Factory>
            defaultNewsFeedListFragmentSubcomponentFactoryProvider;

    /**
     * Each Default* field is an unscoped factory that builds a new object per get(). The matching
     * bind* field wraps it with DoubleCheck so that the interface type resolves to one shared
     * instance.
     */
    private Provider<DefaultCryptography> defaultCryptographyProvider;

    private Provider<Cryptography> bindCryptographyProvider;

    private Provider<DefaultPreferences> defaultPreferencesProvider;

    private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

    private Provider<AccountsDatabase> bindAccountsDatabaseProvider;

    private Provider<AccountDataDbProvider> accountDataDbProvider;

    private Provider<AnalyticsService> analyticsServiceProvider;

    private Provider<AccountsProvider> accountsProvider;

    private Provider<CacheControllerProvider> cacheControllerProvider;

    private Provider<CacheControllerFactory> bindCacheControllerFactoryProvider;

    private Provider<DefaultDeviceAttributes> defaultDeviceAttributesProvider;

    private Provider<DeviceAttributes> bindDeviceAttributesProvider;

    private Provider<Interceptor> bindInterceptorProvider;

    private Provider<DefaultTalsatraConfigurations> defaultTalsatraConfigurationsProvider;

    private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

    private Provider<TalsatraOkHttpClientFactory> talsatraOkHttpClientFactoryProvider;

    private Provider<TemplateFactory> bindTemplateFactoryProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<FormService> formServiceProvider;

    private Provider<TalsatraAppNetworkChangeReceiver> talsatraAppNetworkChangeReceiverProvider;

    private Provider<OfflineFormManagerFactory> bindOfflineFormManagerFactoryProvider;

    private Provider<AvatarCache> avatarCacheProvider;

    private Provider<AccountsViewModel> accountsViewModelProvider;

    private Provider<AddAccountsViewModel> addAccountsViewModelProvider;

    private Provider<InAppBrowserAuthViewModel> inAppBrowserAuthViewModelProvider;

    private Provider<PendingFormsViewModel> pendingFormsViewModelProvider;

    private Provider<ReactSailViewModel> reactSailViewModelProvider;

    private Provider<SitesTaskListViewModel> sitesTaskListViewModelProvider;

    private Provider<FileManager> fileManagerProvider;

    private Provider<DiagnosticTree> diagnosticTreeProvider;

    private Provider<DiagnosticsService> diagnosticsServiceProvider;

    /**
     * Passed to module methods that are called directly in the getters above and to the factories
     * built in initialize().
     */
    private final ApplicationProvidesModule applicationProvidesModule;

    private final Application application;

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
}
