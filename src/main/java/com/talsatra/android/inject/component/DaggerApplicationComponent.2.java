package com.talsatra.android.inject.component;

import android.app.Application;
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

import javax.inject.Provider;

/**
 * Implementation of ApplicationComponent. The constructor is private, so outside this class an
 * instance can only be obtained through builder().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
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
}
