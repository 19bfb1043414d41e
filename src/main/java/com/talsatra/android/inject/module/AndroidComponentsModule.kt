/*
 * Declares an injector for each listed activity, fragment, dialog and service type, which Dagger's
 * annotation processor turns into a subcomponent so these framework-created objects can receive
 * @Inject members. The abstract methods are never called; each return type becomes the key under
 * which the generated injector factory is bound into the map read by Dagger's
 * DispatchingAndroidInjector. At runtime an instance requests injection through AndroidInjection
 * or AndroidSupportInjection, and the dispatcher looks up the instance's class and builds a fresh
 * subcomponent that fills its members. The module has to be installed in a component that also
 * includes Dagger's AndroidInjectionModule, which declares that map.
 */
package com.talsatra.android.inject.module

import com.talsatra.android.service.TalsatraFirebaseMessagingService
import com.talsatra.android.ui.AccountsActivity
import com.talsatra.android.ui.AddAccountActivity
import com.talsatra.android.ui.AddCommentActivity
import com.talsatra.android.ui.BarcodeScanningActivity
import com.talsatra.android.ui.ChartDrilldownActivity
import com.talsatra.android.ui.ComposeMessageActivity
import com.talsatra.android.ui.DrawNoteActivity
import com.talsatra.android.ui.EditAccountActivity
import com.talsatra.android.ui.EditPendingFormActivity
import com.talsatra.android.ui.EntryDetailsActivity
import com.talsatra.android.ui.FacetActivity
import com.talsatra.android.ui.FeedSearchResultsActivity
import com.talsatra.android.ui.FiltersActivity
import com.talsatra.android.ui.FullSizeVideoViewActivity
import com.talsatra.android.ui.GridItemDetailsActivity
import com.talsatra.android.ui.HomeActivity
import com.talsatra.android.ui.ImageViewerActivity
import com.talsatra.android.ui.InAppBrowserAuthActivity
import com.talsatra.android.ui.LegacyMobileFormActivity
import com.talsatra.android.ui.LinksToAppActivity
import com.talsatra.android.ui.MyAccountActivity
import com.talsatra.android.ui.OpenCaseActivity
import com.talsatra.android.ui.PasscodeActivity
import com.talsatra.android.ui.PendingFormsActivity
import com.talsatra.android.ui.PeoplePickerActivity
import com.talsatra.android.ui.ReactRecordDetailsActivity
import com.talsatra.android.ui.ReactSailActivity
import com.talsatra.android.ui.ReactSitesHomeActivity
import com.talsatra.android.ui.RecordDetailsActivity
import com.talsatra.android.ui.RecordSearchResultsActivity
import com.talsatra.android.ui.RecordsListActivity
import com.talsatra.android.ui.ReportDetailsActivity
import com.talsatra.android.ui.ReportSearchResultsActivity
import com.talsatra.android.ui.SailFormActivity
import com.talsatra.android.ui.SailPickerActivity
import com.talsatra.android.ui.SettingsActivity
import com.talsatra.android.ui.SitesHomeActivity
import com.talsatra.android.ui.SitesTaskListActivity
import com.talsatra.android.ui.StandaloneSailActivity
import com.talsatra.android.ui.WebAuthActivity
import com.talsatra.android.ui.fragments.ActionsListFragment
import com.talsatra.android.ui.fragments.AddAccountFragment
import com.talsatra.android.ui.fragments.AttachmentOptionsDialogFragment
import com.talsatra.android.ui.fragments.BroadcastMessageFragment
import com.talsatra.android.ui.fragments.ContextualRelatedActionsDialogFragment
import com.talsatra.android.ui.fragments.CustomInterfaceFragment
import com.talsatra.android.ui.fragments.DefaultNewsFeedListFragment
import com.talsatra.android.ui.fragments.EditAccountFragment
import com.talsatra.android.ui.fragments.FeedSearchListFragment
import com.talsatra.android.ui.fragments.FollowersPostFragment
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment
import com.talsatra.android.ui.fragments.GridLayoutValidationMessagesDialogFragment
import com.talsatra.android.ui.fragments.ImageViewerFragment
import com.talsatra.android.ui.fragments.PendingFormsListFragment
import com.talsatra.android.ui.fragments.ReactSailFragment
import com.talsatra.android.ui.fragments.RecordNewsFeedListFragment
import com.talsatra.android.ui.fragments.RecordSearchListFragment
import com.talsatra.android.ui.fragments.RecordTypesListFragment
import com.talsatra.android.ui.fragments.RecordsListFragment
import com.talsatra.android.ui.fragments.RelatedActionsListFragment
import com.talsatra.android.ui.fragments.ReportSearchListFragment
import com.talsatra.android.ui.fragments.ReportsListFragment
import com.talsatra.android.ui.fragments.SailDialogMenuFragment
import com.talsatra.android.ui.fragments.SearchListFragment
import com.talsatra.android.ui.fragments.SitesTaskListFragment
import com.talsatra.android.ui.fragments.SocialTaskFragment
import com.talsatra.android.ui.fragments.TaskAcceptanceDialog
import com.talsatra.android.ui.fragments.TaskListOptionsDialogFragment
import com.talsatra.android.ui.fragments.TasksFeedListFragment
import com.talsatra.android.ui.fragments.TempoFilterDialogFragment
import com.talsatra.android.ui.fragments.dialogFragments.DatePickerFragment
import com.talsatra.android.ui.fragments.dialogFragments.LegacySailTimePickerFragment
import com.talsatra.android.ui.fragments.dialogFragments.WebAuthDialogFragment
import com.talsatra.android.ui.fragments.dialogFragments.react.SupportDatePickerDialogFragment
import com.talsatra.android.ui.fragments.dialogFragments.react.SupportTimePickerDialogFragment
import com.facebook.react.devsupport.DevSettingsActivity
import com.facebook.react.modules.dialog.AlertFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Suppresses unused-member warnings, since no code calls these methods and only the annotation
 * processor reads them; it has no effect on the generated code.
 */
@Suppress("unused")
@Module
abstract class AndroidComponentsModule {

    /**
     * Injector lookup uses the instance's exact runtime class, so a subclass of a listed type is
     * not covered by this entry and needs its own method.
     */
    @ContributesAndroidInjector
    abstract fun contributesAccountsActivity(): AccountsActivity

    @ContributesAndroidInjector
    abstract fun contributesActionsListFragment(): ActionsListFragment

    /**
     * No scope annotation is given, so the subcomponent is unscoped: every injection call builds a
     * new one, and unscoped dependencies are created afresh for each injected instance.
     */
    @ContributesAndroidInjector
    abstract fun contributesAddAccountActivity(): AddAccountActivity

    @ContributesAndroidInjector
    abstract fun contributesAddAccountFragment(): AddAccountFragment

    @ContributesAndroidInjector
    abstract fun contributesAddCommentActivity(): AddCommentActivity

    /**
     * A service is injected through the same map, but AndroidInjection.inject for a Service takes
     * its injector from the Application, which must implement HasAndroidInjector for this entry to
     * be reachable.
     */
    @ContributesAndroidInjector
    abstract fun contributesTalsatraFirebaseMessagingService(): TalsatraFirebaseMessagingService

    /**
     * When injected through AndroidSupportInjection, a fragment's injector is found by walking up
     * its parent fragments, then the hosting activity, then the application, and the first that
     * implements HasAndroidInjector is used; that holder must be able to dispatch this class.
     */
    @ContributesAndroidInjector
    abstract fun contributesAttachmentOptionsDialogFragment(): AttachmentOptionsDialogFragment

    @ContributesAndroidInjector
    abstract fun contributesBarcodeScanningActivity(): BarcodeScanningActivity

    @ContributesAndroidInjector
    abstract fun contributesBroadcastMessageFragment(): BroadcastMessageFragment

    @ContributesAndroidInjector
    abstract fun contributesChartDrilldownActivity(): ChartDrilldownActivity

    @ContributesAndroidInjector
    abstract fun contributesComposeMessageActivity(): ComposeMessageActivity

    /**
     * Method names mean nothing to Dagger; the return type is the key, so two methods returning
     * the same type would produce a duplicate map key and fail at compile time.
     */
    @ContributesAndroidInjector
    abstract fun contributesContextualRelatedActionsDialogFragment(): ContextualRelatedActionsDialogFragment

    @ContributesAndroidInjector
    abstract fun contributesCustomInterfaceFragment(): CustomInterfaceFragment

    /**
     * A contributing method must be abstract, take no parameters and return a concrete type
     * without type arguments, because the processor derives the subcomponent's target from that
     * return type alone.
     */
    @ContributesAndroidInjector
    abstract fun contributesDatePickerFragment(): DatePickerFragment

    @ContributesAndroidInjector
    abstract fun contributesDefaultNewsFeedListFragment(): DefaultNewsFeedListFragment

    /**
     * A library type is bound just like the app's own types, but the binding does nothing by
     * itself: its members are filled only when some code calls the injector for that instance.
     */
    @ContributesAndroidInjector
    abstract fun contributesDevSettingsActivity(): DevSettingsActivity

    @ContributesAndroidInjector
    abstract fun contributesDrawNoteActivity(): DrawNoteActivity

    @ContributesAndroidInjector
    abstract fun contributesEditAccountActivity(): EditAccountActivity

    @ContributesAndroidInjector
    abstract fun contributesEditAccountFragment(): EditAccountFragment

    @ContributesAndroidInjector
    abstract fun contributesEditPendingFormActivity(): EditPendingFormActivity

    @ContributesAndroidInjector
    abstract fun contributesEntryDetailsActivity(): EntryDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributesFacetActivity(): FacetActivity

    @ContributesAndroidInjector
    abstract fun contributesFeedSearchListFragment(): FeedSearchListFragment

    @ContributesAndroidInjector
    abstract fun contributesFeedSearchResultsActivity(): FeedSearchResultsActivity

    @ContributesAndroidInjector
    abstract fun contributesFiltersActivity(): FiltersActivity

    @ContributesAndroidInjector
    abstract fun contributesFollowersPostFragment(): FollowersPostFragment

    @ContributesAndroidInjector
    abstract fun contributesFullSizeVideoViewActivity(): FullSizeVideoViewActivity

    /**
     * Declaration order has no effect, since the entries end up in an unordered map; new entries
     * can be added anywhere in the class.
     */
    @ContributesAndroidInjector
    abstract fun contributesGenericAlertDialogFragment(): GenericAlertDialogFragment

    @ContributesAndroidInjector
    abstract fun contributesGridItemDetailsActivity(): GridItemDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributesGridLayoutValidationMessagesDialogFragment(): GridLayoutValidationMessagesDialogFragment

    @ContributesAndroidInjector
    abstract fun contributesHomeActivity(): HomeActivity

    @ContributesAndroidInjector
    abstract fun contributesImageViewerActivity(): ImageViewerActivity

    @ContributesAndroidInjector
    abstract fun contributesImageViewerFragment(): ImageViewerFragment

    @ContributesAndroidInjector
    abstract fun contributesInAppBrowserAuthActivity(): InAppBrowserAuthActivity

    @ContributesAndroidInjector
    abstract fun contributesLegacyMobileFormActivity(): LegacyMobileFormActivity

    @ContributesAndroidInjector
    abstract fun contributesLegacySailTimePickerFragment(): LegacySailTimePickerFragment

    @ContributesAndroidInjector
    abstract fun contributesLinksToAppActivity(): LinksToAppActivity

    @ContributesAndroidInjector
    abstract fun contributesMyAccountActivity(): MyAccountActivity

    @ContributesAndroidInjector
    abstract fun contributesOpenCaseActivity(): OpenCaseActivity

    @ContributesAndroidInjector
    abstract fun contributesPasscodeActivity(): PasscodeActivity

    @ContributesAndroidInjector
    abstract fun contributesPendingFormsActivity(): PendingFormsActivity

    @ContributesAndroidInjector
    abstract fun contributesPendingFormsListFragment(): PendingFormsListFragment

    @ContributesAndroidInjector
    abstract fun contributesPeoplePickerActivity(): PeoplePickerActivity

    @ContributesAndroidInjector
    abstract fun contributesReactRecordDetailsActivity(): ReactRecordDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributesReactSailActivity(): ReactSailActivity

    /**
     * Each fragment instance is injected separately, so one the system recreates, for example
     * after a configuration change, gets a fresh set of unscoped dependencies when its injection
     * call runs again.
     */
    @ContributesAndroidInjector
    abstract fun contributesReactSailFragment(): ReactSailFragment

    @ContributesAndroidInjector
    abstract fun contributesReactSitesHomeActivity(): ReactSitesHomeActivity

    @ContributesAndroidInjector
    abstract fun contributesRecordDetailsActivity(): RecordDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributesRecordNewsFeedListFragment(): RecordNewsFeedListFragment

    @ContributesAndroidInjector
    abstract fun contributesRecordSearchListFragment(): RecordSearchListFragment

    @ContributesAndroidInjector
    abstract fun contributesRecordSearchResultsActivity(): RecordSearchResultsActivity

    @ContributesAndroidInjector
    abstract fun contributesRecordTypesListFragment(): RecordTypesListFragment

    @ContributesAndroidInjector
    abstract fun contributesRecordsListActivity(): RecordsListActivity

    @ContributesAndroidInjector
    abstract fun contributesRecordsListFragment(): RecordsListFragment

    @ContributesAndroidInjector
    abstract fun contributesRelatedActionsListFragment(): RelatedActionsListFragment

    @ContributesAndroidInjector
    abstract fun contributesReportDetailsActivity(): ReportDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributesReportSearchListFragment(): ReportSearchListFragment

    @ContributesAndroidInjector
    abstract fun contributesReportSearchResultsActivity(): ReportSearchResultsActivity

    @ContributesAndroidInjector
    abstract fun contributesReportsListFragment(): ReportsListFragment

    @ContributesAndroidInjector
    abstract fun contributesSailDialogMenuFragment(): SailDialogMenuFragment

    /**
     * Every generated subcomponent is a child of the component that installs this module, so
     * bindings scoped in that component are shared across all instances injected through these
     * entries.
     */
    @ContributesAndroidInjector
    abstract fun contributesSailFormActivity(): SailFormActivity

    @ContributesAndroidInjector
    abstract fun contributesSailPickerActivity(): SailPickerActivity

    @ContributesAndroidInjector
    abstract fun contributesSearchListFragment(): SearchListFragment

    @ContributesAndroidInjector
    abstract fun contributesSettingsActivity(): SettingsActivity

    @ContributesAndroidInjector
    abstract fun contributesSitesHomeActivity(): SitesHomeActivity

    @ContributesAndroidInjector
    abstract fun contributesSitesTaskListActivity(): SitesTaskListActivity

    @ContributesAndroidInjector
    abstract fun contributesSitesTaskListFragment(): SitesTaskListFragment

    @ContributesAndroidInjector
    abstract fun contributesSocialTaskFragment(): SocialTaskFragment

    @ContributesAndroidInjector
    abstract fun contributesStandaloneSailActivity(): StandaloneSailActivity

    @ContributesAndroidInjector
    abstract fun contributesSupportAlertFragment(): AlertFragment

    @ContributesAndroidInjector
    abstract fun contributesSupportDatePickerDialogFragment(): SupportDatePickerDialogFragment

    @ContributesAndroidInjector
    abstract fun contributesSupportTimePickerDialogFragment(): SupportTimePickerDialogFragment

    @ContributesAndroidInjector
    abstract fun contributesTaskAcceptanceDialog(): TaskAcceptanceDialog

    @ContributesAndroidInjector
    abstract fun contributesTaskListOptionsDialogFragment(): TaskListOptionsDialogFragment

    @ContributesAndroidInjector
    abstract fun contributesTasksFeedListFragment(): TasksFeedListFragment

    @ContributesAndroidInjector
    abstract fun contributesTempoFilterDialogFragment(): TempoFilterDialogFragment

    /**
     * Removing an entry still compiles, because injection reaches it only through the runtime map;
     * the gap shows up when that type is next injected, as an IllegalArgumentException reporting
     * no injector factory bound for its class.
     */
    @ContributesAndroidInjector
    abstract fun contributesWebAuthActivity(): WebAuthActivity

    /**
     * The generated subcomponent and factory class names are derived from this module's name and
     * the method name, so renaming a method changes only those generated names, not behaviour.
     */
    @ContributesAndroidInjector
    abstract fun contributesWebAuthDialogFragment(): WebAuthDialogFragment
}
