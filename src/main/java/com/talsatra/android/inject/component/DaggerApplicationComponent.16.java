package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesEditPendingFormActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesGridItemDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordsListActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSailFormActivity;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.RecordService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.AbstractLinkHandlingActivity_MembersInjector;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.EditPendingFormActivity;
import com.talsatra.android.ui.EditPendingFormActivity_MembersInjector;
import com.talsatra.android.ui.GridItemDetailsActivity;
import com.talsatra.android.ui.GridItemDetailsActivity_MembersInjector;
import com.talsatra.android.ui.RecordsListActivity;
import com.talsatra.android.ui.RecordsListActivity_MembersInjector;
import com.talsatra.android.ui.SailFormActivity;
import com.talsatra.android.ui.SailFormActivity_MembersInjector;
import com.talsatra.android.widget.OfflineBannerController;
import com.squareup.otto.Bus;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by holding one Provider per binding and handing out a
 * subcomponent factory for each of four activities. The inner classes are non-static so every
 * subcomponent reads these same providers; a subcomponent holds no copies of its own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The Application is stored directly rather than behind a Provider. Every activity receives this
   * same object through injectApp.
   */
  private final Application application;

  /**
   * Providers are non-final and assigned after construction. Every inject method below calls get()
   * on them, so all of them must be set before the first subcomponent injects. A null provider
   * here fails with NullPointerException at injection time, not at creation.
   */
  private Provider<RecordService> recordServiceProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<OAuthService> oAuthServiceProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<TaskManager> taskManagerProvider;

  private Provider<ReactFeatures> reactFeaturesProvider;

  private Provider<Bus> providesBusProvider;

  private Provider<AccountDataDbProvider> accountDataDbProvider;

  private Provider<AccountsProvider> accountsProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<IntentProvider> bindIntentProvider;

  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;

  private Provider<SitesTaskRepository> bindSitesTaskRepositoryProvider;

  private Provider<CacheControllerProvider> cacheControllerProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<SessionManager> sessionManagerProvider;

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

  private final class RecordsListActivitySubcomponentImpl implements AndroidComponentsModule_ContributesRecordsListActivity.RecordsListActivitySubcomponent {
    /**
     * The activity passed to create is not kept. Only the instance later handed to inject is
     * filled, so creating and injecting different activities is possible and must be avoided by
     * callers.
     */
    private RecordsListActivitySubcomponentImpl(RecordsListActivity activity) {


    }

    /**
     * Entry point used for the activity. It delegates so the field-filling sequence lives in one
     * place per activity type.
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
}
