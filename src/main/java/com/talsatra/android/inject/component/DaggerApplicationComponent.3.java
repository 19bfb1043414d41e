package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.Dates;
import com.talsatra.android.background.PendingFormSubmitter;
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
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportAlertFragment;
import com.talsatra.android.react.TalsatraReactPackage;
import com.talsatra.android.service.TalsatraFirebaseMessagingService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FileService;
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

import javax.inject.Provider;

/**
 * Dagger component that wires the application's dependencies and Android injectors.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Each subcomponent factory provider below is paired with its target class in the map built by
   * getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf. A provider that is declared but never
   * put there is never reached by injection.
   */
  private Provider<AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent.Factory> accountsActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent.Factory> actionsListFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent.Factory> addAccountActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent.Factory> addAccountFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent.Factory> addCommentActivitySubcomponentFactoryProvider;

  /**
   * This provider comes from the SupportAlertFragment module but is keyed on the React
   * AlertFragment class in the map below. The field name follows the keyed class, not the module.
   */
  private Provider<AndroidComponentsModule_ContributesSupportAlertFragment.AlertFragmentSubcomponent.Factory> alertFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService.TalsatraFirebaseMessagingServiceSubcomponent.Factory> talsatraFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent.Factory> attachmentOptionsDialogFragmentSubcomponentFactoryProvider;

  /**
   * Read once per FeedAdapterFactory built; the cache instance each factory gets is whatever this
   * provider returns at that call.
   */
  private Provider<AvatarCache> avatarCacheProvider;

  private Provider<AndroidComponentsModule_ContributesBarcodeScanningActivity.BarcodeScanningActivitySubcomponent.Factory> barcodeScanningActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent.Factory> broadcastMessageFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesChartDrilldownActivity.ChartDrilldownActivitySubcomponent.Factory> chartDrilldownActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory> composeMessageActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent.Factory> contextualRelatedActionsDialogFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent.Factory> customInterfaceFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesDatePickerFragment.DatePickerFragmentSubcomponent.Factory> datePickerFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent.Factory> defaultNewsFeedListFragmentSubcomponentFactoryProvider;

  /**
   * Paired with the React DevSettingsActivity class, so injection resolves only for that exact
   * library type.
   */
  private Provider<AndroidComponentsModule_ContributesDevSettingsActivity.DevSettingsActivitySubcomponent.Factory> devSettingsActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesDrawNoteActivity.DrawNoteActivitySubcomponent.Factory> drawNoteActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent.Factory> editAccountActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent.Factory> editAccountFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesEditPendingFormActivity.EditPendingFormActivitySubcomponent.Factory> editPendingFormActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesEntryDetailsActivity.EntryDetailsActivitySubcomponent.Factory> entryDetailsActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesFacetActivity.FacetActivitySubcomponent.Factory> facetActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent.Factory> feedSearchListFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesFeedSearchResultsActivity.FeedSearchResultsActivitySubcomponent.Factory> feedSearchResultsActivitySubcomponentFactoryProvider;

  /**
   * The application object passed to this component; Dates and FeedAdapterFactory both receive it
   * directly.
   */
  private final Application application;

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
}
