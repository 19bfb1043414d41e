package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.Cryptography;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesBarcodeScanningActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesMyAccountActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPasscodeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPendingFormsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordSearchResultsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportSearchResultsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSettingsActivity;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.ClipboardProvider;
import com.talsatra.android.service.DiagnosticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SearchService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.AbstractLinkHandlingActivity_MembersInjector;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.AddEditAccountActivity_MembersInjector;
import com.talsatra.android.ui.BarcodeScanningActivity;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.MyAccountActivity;
import com.talsatra.android.ui.MyAccountActivity_MembersInjector;
import com.talsatra.android.ui.PasscodeActivity;
import com.talsatra.android.ui.PasscodeActivity_MembersInjector;
import com.talsatra.android.ui.PendingFormsActivity;
import com.talsatra.android.ui.PendingFormsActivity_MembersInjector;
import com.talsatra.android.ui.RecordSearchResultsActivity;
import com.talsatra.android.ui.ReportSearchResultsActivity;
import com.talsatra.android.ui.ReportSearchResultsActivity_MembersInjector;
import com.talsatra.android.ui.SearchResultsActivity_MembersInjector;
import com.talsatra.android.ui.SettingsActivity;
import com.talsatra.android.ui.SettingsActivity_MembersInjector;
import com.talsatra.android.ui.adapters.RecordsAdapterFactory;
import com.talsatra.android.ui.adapters.ReportsAdapterFactory;
import com.talsatra.android.widget.OfflineBannerController;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies members to activities through one subcomponent per activity type. Every subcomponent
 * reads the provider fields below when it injects, so they must all be assigned before the first
 * inject call, or get() fails with a NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private final Application application;
    /**
     * Provider fields are not final, so they can be assigned after construction. Whether get()
     * returns a shared or a fresh object depends on how each binding is scoped, not on anything in
     * this class.
     */
    private Provider<AnalyticsService> analyticsServiceProvider;
    private Provider<AvatarCache> avatarCacheProvider;
    private Provider<DiagnosticsService> diagnosticsServiceProvider;
    private Provider<ReactFeatures> reactFeaturesProvider;
    private Provider<FileManager> fileManagerProvider;
    private Provider<FormService> formServiceProvider;
    private Provider<FeedService> feedServiceProvider;
    /**
     * Held as the concrete NetworkChangeReceiverImpl but handed to activities as
     * NetworkChangeReceiver, so activities depend only on the interface.
     */
    private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;
    private Provider<IntentProvider> bindIntentProvider;
    private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;
    private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;
    private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;
    private Provider<AccountsProvider> accountsProvider;
    private Provider<ActivityLock> bindActivityLockProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<TaskManager> taskManagerProvider;
    private Provider<OAuthService> oAuthServiceProvider;
    private Provider<Cryptography> bindCryptographyProvider;
    private Provider<AccountDataDbProvider> accountDataDbProvider;
    private Provider<SitesTaskRepository> bindSitesTaskRepositoryProvider;
    private Provider<SearchService> searchServiceProvider;

    private final class PendingFormsActivitySubcomponentImpl implements AndroidComponentsModule_ContributesPendingFormsActivity.PendingFormsActivitySubcomponent {
        /**
         * The activity argument is not stored. The instance to fill in arrives again through
         * inject(), so one subcomponent keeps no reference to the activity it was created for.
         */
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
    }
}
