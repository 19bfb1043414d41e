package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFacetActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFiltersActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordsListActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesStandaloneSailActivity;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.AbstractLinkHandlingActivity_MembersInjector;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.FacetActivity;
import com.talsatra.android.ui.FiltersActivity;
import com.talsatra.android.ui.RecordDetailsActivity;
import com.talsatra.android.ui.RecordsListActivity;
import com.talsatra.android.ui.ReportDetailsActivity;
import com.talsatra.android.ui.StandaloneSailActivity;
import com.talsatra.android.ui.adapters.RecordsAdapterFactory;
import com.talsatra.android.widget.OfflineBannerController;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Every activity subcomponent below is a non-static inner class, so each one reads
 * the providers and the application held here rather than keeping its own copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are not final, so they are assigned after construction. Every inject
   * path calls get() on them, so they must all be set before any subcomponent injects an activity,
   * or that call throws NullPointerException.
   */
  private Provider<AccountsProvider> accountsProvider;
  private Provider<AnalyticsService> analyticsServiceProvider;
  private Provider<AvatarCache> avatarCacheProvider;
  private Provider<ActivityLock> bindActivityLockProvider;
  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;
  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;
  private Provider<IntentProvider> bindIntentProvider;
  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;
  private Provider<FeedService> feedServiceProvider;
  private Provider<FileManager> fileManagerProvider;
  private Provider<FormService> formServiceProvider;
  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;
  private Provider<OAuthService> oAuthServiceProvider;
  private Provider<ReactFeatures> reactFeaturesProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<TaskManager> taskManagerProvider;
  /**
   * The application is handed to activities directly, not through a provider, so every activity
   * receives this exact instance.
   */
  private final Application application;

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
  }

  private final class RecordDetailsActivitySubcomponentImpl implements AndroidComponentsModule_ContributesRecordDetailsActivity.RecordDetailsActivitySubcomponent {
    /**
     * The instance argument is ignored. The activity to fill arrives later through inject(), and
     * all values are drawn from the outer component's fields.
     */
    private RecordDetailsActivitySubcomponentImpl(RecordDetailsActivity instance) {
    }

    @Override
    public void inject(RecordDetailsActivity activity) {
      injectRecordDetailsActivity(activity);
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
}
