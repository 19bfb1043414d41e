package com.talsatra.android.inject.component;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.TalsatraApplication_MembersInjector;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.background.OfflineFormsDownloadWorker;
import com.talsatra.android.background.OfflineSubmissionWorker;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.inject.module.ApplicationProvidesModule;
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
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.CountDownLatchProvider;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.DiagnosticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.LinkService;
import com.talsatra.android.service.RecordService;
import com.talsatra.android.service.SailService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.SitesService;
import com.talsatra.android.service.TemplateFactory;
import com.talsatra.android.service.receivers.TalsatraAppNetworkChangeReceiver;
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

import javax.inject.Provider;

/**
 * Dependency graph for the application. It fills fields on objects it does not construct: the
 * application, background tasks, workers, form model fields and form views. Each inject overload
 * passes the object's type to a matching private method, which hands it one value per dependency.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Held for the direct providesAppCenterService call during application injection. Unlike the
     * provider fields, it is final and cannot be replaced after construction.
     */
    private final ApplicationProvidesModule applicationProvidesModule;

    /**
     * None of the provider fields are final, and every inject method dereferences them. They must
     * all be assigned before the first inject or getSessionManager call, or that call fails with a
     * NullPointerException.
     */
    private Provider<AccountDataDbProvider> accountDataDbProvider;

    private Provider<AvatarCache> avatarCacheProvider;

    private Provider<FormService> formServiceProvider;

    private Provider<FeedService> feedServiceProvider;

    private Provider<SailService> sailServiceProvider;

    private Provider<RecordService> recordServiceProvider;

    private Provider<SitesService> sitesServiceProvider;

    private Provider<TemplateFactory> bindTemplateFactoryProvider;

    private Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

    private Provider<AccountsProvider> accountsProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<DiagnosticsService> diagnosticsServiceProvider;

    private Provider<TalsatraAppNetworkChangeReceiver> talsatraAppNetworkChangeReceiverProvider;

    private Provider<AnalyticsService> analyticsServiceProvider;

    private Provider<AccountValidationService> bindAccountValidationServiceProvider;

    private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

    private Provider<LinkService> linkServiceProvider;

    /**
     * Each call asks the provider again rather than keeping a copy in this component. Whether
     * callers share one SessionManager depends on how sessionManagerProvider was built, not on
     * this method.
     */
    @Override
    public SessionManager getSessionManager() {
        return sessionManagerProvider.get();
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
}
