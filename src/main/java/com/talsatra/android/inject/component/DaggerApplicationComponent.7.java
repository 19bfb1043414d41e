package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.background.OfflineFormsDownloadWorker;
import com.talsatra.android.background.OfflineFormsDownloadWorker_MembersInjector;
import com.talsatra.android.background.OfflineSubmissionWorker;
import com.talsatra.android.background.OfflineSubmissionWorker_MembersInjector;
import com.talsatra.android.database.FormsRepository;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDevSettingsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactRecordDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportAlertFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportDatePickerDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportTimePickerDialogFragment;
import com.talsatra.android.model.forms.AbstractChartField;
import com.talsatra.android.model.forms.AbstractChartField_MembersInjector;
import com.talsatra.android.model.forms.AbstractFeedItemContainer_MembersInjector;
import com.talsatra.android.model.forms.AbstractImageContainerField;
import com.talsatra.android.model.forms.AbstractImageContainerField_MembersInjector;
import com.talsatra.android.model.forms.BarcodeField;
import com.talsatra.android.model.forms.BarcodeField_MembersInjector;
import com.talsatra.android.model.forms.ComponentSection;
import com.talsatra.android.model.forms.ComponentSection_MembersInjector;
import com.talsatra.android.model.forms.DynamicGridField;
import com.talsatra.android.model.forms.DynamicGridField_MembersInjector;
import com.talsatra.android.model.forms.FeedItemContainer;
import com.talsatra.android.model.forms.FileUploadField;
import com.talsatra.android.model.forms.FileUploadField_MembersInjector;
import com.talsatra.android.model.forms.GridField_MembersInjector;
import com.talsatra.android.model.forms.GridLayout;
import com.talsatra.android.model.forms.GridLayout_MembersInjector;
import com.talsatra.android.model.forms.HierarchyField;
import com.talsatra.android.model.forms.HierarchyField_MembersInjector;
import com.talsatra.android.model.forms.LinkField;
import com.talsatra.android.model.forms.LinkField_MembersInjector;
import com.talsatra.android.model.forms.LocationField;
import com.talsatra.android.model.forms.LocationField_MembersInjector;
import com.talsatra.android.model.forms.MultipleFileUploadField;
import com.talsatra.android.model.forms.MultipleFileUploadField_MembersInjector;
import com.talsatra.android.model.forms.PeopleField;
import com.talsatra.android.model.forms.PeopleField_MembersInjector;
import com.talsatra.android.model.forms.PickerField;
import com.talsatra.android.model.forms.PickerField_MembersInjector;
import com.talsatra.android.model.forms.RecordFeedItemContainerCreator;
import com.talsatra.android.model.forms.RecordNewsField;
import com.talsatra.android.model.forms.RecordNewsField_MembersInjector;
import com.talsatra.android.model.forms.RichTextDisplayField;
import com.talsatra.android.model.forms.RichTextDisplayField_MembersInjector;
import com.talsatra.android.model.forms.TempoGridField;
import com.talsatra.android.model.forms.UserSummaryLayout;
import com.talsatra.android.model.forms.UserSummaryLayout_MembersInjector;
import com.talsatra.android.model.forms.VideoField;
import com.talsatra.android.model.forms.VideoField_MembersInjector;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.TemplateFactory;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.AbstractLinkHandlingActivity_MembersInjector;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.MediaMetadataServiceImpl;
import com.talsatra.android.ui.ReactRecordDetailsActivity;
import com.talsatra.android.ui.ReactRecordDetailsActivity_MembersInjector;
import com.talsatra.android.ui.adapters.CompactPeoplePickerAdapter;
import com.talsatra.android.ui.forms.ButtonLayoutView;
import com.talsatra.android.ui.forms.ButtonLayoutView_MembersInjector;
import com.talsatra.android.ui.forms.ButtonView;
import com.talsatra.android.ui.forms.ButtonView_MembersInjector;
import com.talsatra.android.ui.forms.TableGridView;
import com.talsatra.android.ui.forms.TableGridView_MembersInjector;
import com.talsatra.android.ui.fragments.dialogFragments.react.SupportDatePickerDialogFragment;
import com.talsatra.android.ui.fragments.dialogFragments.react.SupportTimePickerDialogFragment;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.ui.tasks.QuickTaskTransparentIdLoader;
import com.talsatra.android.ui.tasks.QuickTaskTransparentIdLoader_MembersInjector;
import com.talsatra.android.widget.ChartWebViewProvider;
import com.talsatra.android.widget.LocationUpdatesProvider;
import com.talsatra.android.widget.OfflineBannerController;
import com.facebook.react.devsupport.DevSettingsActivity;
import com.facebook.react.modules.dialog.AlertFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for the application: each inject method fills the injectable members of an instance
 * the caller already created and returns that same instance. Nothing here constructs the target
 * objects themselves.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are not final and are read only through get(). Each one must be assigned
   * before any inject method runs, or that call fails with a NullPointerException.
   */
  private Provider<AccountsProvider> accountsProvider;
  private Provider<AnalyticsService> analyticsServiceProvider;
  private Provider<ActivityLock> bindActivityLockProvider;
  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;
  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;
  private Provider<ChartWebViewProvider> bindChartWebViewProvider;
  private Provider<DeviceAttributes> bindDeviceAttributesProvider;
  private Provider<FormsRepository> bindFormsRepositoryProvider;
  private Provider<IntentProvider> bindIntentProvider;
  private Provider<LocationUpdatesProvider> bindLocationUpdatesProvider;
  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;
  private Provider<TemplateFactory> bindTemplateFactoryProvider;
  private Provider<CompactPeoplePickerAdapter> compactPeoplePickerAdapterProvider;
  private Provider<FeedService> feedServiceProvider;
  private Provider<FileManager> fileManagerProvider;
  private Provider<FormService> formServiceProvider;
  private Provider<LoadListAvatarsHelper> loadListAvatarsHelperProvider;
  private Provider<MediaMetadataServiceImpl> mediaMetadataServiceImplProvider;
  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;
  private Provider<OAuthService> oAuthServiceProvider;
  private Provider<ReactFeatures> reactFeaturesProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<TaskManager> taskManagerProvider;
  /**
   * The one Application instance for this component. Activity injection hands it out directly, not
   * through a provider.
   */
  private final Application application;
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
}
