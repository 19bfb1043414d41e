package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesChartDrilldownActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDrawNoteActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFeedSearchResultsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFullSizeVideoViewActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesImageViewerActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordSearchResultsActivity;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SearchService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.AbstractLinkHandlingActivity_MembersInjector;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.ChartDrilldownActivity;
import com.talsatra.android.ui.ChartDrilldownActivity_MembersInjector;
import com.talsatra.android.ui.DrawNoteActivity;
import com.talsatra.android.ui.DrawNoteActivity_MembersInjector;
import com.talsatra.android.ui.FeedSearchResultsActivity;
import com.talsatra.android.ui.FullSizeVideoViewActivity;
import com.talsatra.android.ui.ImageViewerActivity;
import com.talsatra.android.ui.RecordSearchResultsActivity;
import com.talsatra.android.ui.RecordSearchResultsActivity_MembersInjector;
import com.talsatra.android.ui.SearchResultsActivity_MembersInjector;
import com.talsatra.android.widget.ChartWebViewProvider;
import com.talsatra.android.widget.OfflineBannerController;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the dependency graph for the application and hands each listed activity type a
 * subcomponent that fills its injected fields. Inner classes are non-static so they can read the
 * provider fields and the application held here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Handed to activities directly rather than through a provider, so every activity receives this
   * same object.
   */
  private final Application application;

  /**
   * These provider fields are not final. Each must be assigned before any subcomponent injects, or
   * the get() call on it throws a NullPointerException.
   */
  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<SearchService> searchServiceProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<AccountsProvider> accountsProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<IntentProvider> bindIntentProvider;

  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;

  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

  private Provider<ChartWebViewProvider> bindChartWebViewProvider;

  private Provider<OAuthService> oAuthServiceProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<TaskManager> taskManagerProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<ReactFeatures> reactFeaturesProvider;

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

  private final class RecordSearchResultsActivitySubcomponentImpl implements AndroidComponentsModule_ContributesRecordSearchResultsActivity.RecordSearchResultsActivitySubcomponent {
    private RecordSearchResultsActivitySubcomponentImpl(RecordSearchResultsActivity uiActivity) {
    }

    @Override
    public void inject(RecordSearchResultsActivity uiActivity) {
      injectRecordSearchResultsActivity(uiActivity);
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
  }
}
