package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.LocationModuleProvider;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactSailFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordNewsFeedListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordTypesListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRelatedActionsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportsListFragment;
import com.talsatra.android.react.ReactEventsImpl;
import com.talsatra.android.react.modules.FormActionManager;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.ReactActivityTracker;
import com.talsatra.android.service.RecordService;
import com.talsatra.android.service.SailService;
import com.talsatra.android.service.SearchService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.adapters.RecordTypesAdapterFactory;
import com.talsatra.android.ui.fragments.TalsatraListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.TalsatraTabListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.FeedListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.OfflineAwareListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.ReactSailFragment;
import com.talsatra.android.ui.fragments.ReactSailFragment_MembersInjector;
import com.talsatra.android.ui.fragments.RecordNewsFeedListFragment;
import com.talsatra.android.ui.fragments.RecordSearchListFragment;
import com.talsatra.android.ui.fragments.RecordSearchListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.RecordTypesListFragment;
import com.talsatra.android.ui.fragments.RecordTypesListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.RecordsListFragment;
import com.talsatra.android.ui.fragments.RecordsListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.RelatedActionsListFragment;
import com.talsatra.android.ui.fragments.RelatedActionsListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.ReportSearchListFragment;
import com.talsatra.android.ui.fragments.ReportSearchListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.ReportsListFragment;
import com.talsatra.android.ui.fragments.ReportsListFragment_MembersInjector;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated component holding the provider fields and the subcomponent implementations
 * that inject list, search, feed and React fragments with their dependencies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * The only constructor-held value. It is passed to each new LocationModuleProvider built for a
   * React SAIL fragment.
   */
  private final Application application;

  /**
   * Provider fields are not final, so they are assigned after construction. Every field read by a
   * subcomponent must be set before the first inject() call, or get() fails with a
   * NullPointerException.
   */
  private Provider<RecordService> recordServiceProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  private Provider<LoadListAvatarsHelper> loadListAvatarsHelperProvider;

  private Provider<SailService> sailServiceProvider;

  private Provider<IntentProvider> bindIntentProvider;

  private Provider<AvatarCache> avatarCacheProvider;

  private Provider<SearchService> searchServiceProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<AccountsProvider> accountsProvider;

  private Provider<AccountDataDbProvider> accountDataDbProvider;

  private Provider<ReactFeatures> reactFeaturesProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<DeviceAttributes> bindDeviceAttributesProvider;

  private Provider<FormActionManager> formActionManagerProvider;

  private Provider<ReactActivityTracker> reactActivityTrackerProvider;

  private Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  private Provider<OfflineFormManagerFactory> bindOfflineFormManagerFactoryProvider;

  private final class ReportsListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent {

    /**
     * Holds no state. The fragment argument is not stored, and every dependency is read from the
     * enclosing component's provider fields at inject time.
     */
    private ReportsListFragmentSubcomponentImpl(ReportsListFragment fragment) {

    }

    @Override
    public void inject(ReportsListFragment fragment) {
      // The injected instance returned by the helper is discarded, since inject() returns nothing.
      injectReportsListFragment(fragment);
    }

    private ReportsListFragment injectReportsListFragment(ReportsListFragment instance) {
      // The OfflineAwareListFragment fields are injected first, then the more specific fragment
      // fields. Every list fragment here follows this order, so the specific fields are never set
      // before the shared offline-aware ones.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // The Provider itself is injected, not one instance, so the fragment chooses when to call
      // get() and may obtain several LoadListAvatarsHelper objects over its lifetime.
      TalsatraTabListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      ReportsListFragment_MembersInjector.injectSailService(instance, sailServiceProvider.get());
      // The adapter factory is resolved on the enclosing component for each injection, not read
      // from a provider field.
      ReportsListFragment_MembersInjector.injectAdapterFactory(instance, getReportsAdapterFactory());
      ReportsListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      ReportsListFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      return instance;
    }
  }

  /**
   * A stateless factory. Each create call builds a new subcomponent for the given fragment
   * instance.
   */
  private final class ReportsListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent.Factory {

    @Override
    public AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent create(ReportsListFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ReportsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReportSearchListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent {

    private ReportSearchListFragmentSubcomponentImpl(ReportSearchListFragment fragment) {

    }

    @Override
    public void inject(ReportSearchListFragment fragment) {
      injectReportSearchListFragment(fragment);
    }

    private ReportSearchListFragment injectReportSearchListFragment(ReportSearchListFragment instance) {
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // The avatar helper provider is set through TalsatraListFragment's injector, and the search
      // service is set after it.
      TalsatraListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      ReportSearchListFragment_MembersInjector.injectSearchService(instance, searchServiceProvider.get());
      return instance;
    }
  }

  /**
   * A stateless factory. Each create call builds a new subcomponent, which injects only
   * offline-aware members, the avatar helper provider and the search service.
   */
  private final class ReportSearchListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent.Factory {

    @Override
    public AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent create(ReportSearchListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportSearchListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RelatedActionsListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent {

    private RelatedActionsListFragmentSubcomponentImpl(RelatedActionsListFragment fragment) {

    }

    @Override
    public void inject(RelatedActionsListFragment fragment) {
      injectRelatedActionsListFragment(fragment);
    }

    private RelatedActionsListFragment injectRelatedActionsListFragment(RelatedActionsListFragment instance) {
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // The related actions fragment gets the avatar provider through TalsatraListFragment's
      // injector, then the record service and adapter factory.
      TalsatraListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      RelatedActionsListFragment_MembersInjector.injectRecordService(instance, recordServiceProvider.get());
      // The actions adapter factory is resolved on the enclosing component for each injection.
      RelatedActionsListFragment_MembersInjector.injectAdapterFactory(instance, getActionsAdapterFactory());
      return instance;
    }
  }

  /**
   * A stateless factory. Each create call builds a new subcomponent for one related actions
   * fragment.
   */
  private final class RelatedActionsListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent.Factory {

    @Override
    public AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent create(RelatedActionsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RelatedActionsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RecordsListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent {

    private RecordsListFragmentSubcomponentImpl(RecordsListFragment fragment) {

    }

    @Override
    public void inject(RecordsListFragment fragment) {
      injectRecordsListFragment(fragment);
    }

    private RecordsListFragment injectRecordsListFragment(RecordsListFragment instance) {
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      RecordsListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      return instance;
    }
  }

  /**
   * A stateless factory. The records list subcomponent it builds sets only the offline-aware
   * members and the avatar helper provider.
   */
  private final class RecordsListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent.Factory {

    @Override
    public AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent create(RecordsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecordsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RecordTypesListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent {

    private RecordTypesListFragmentSubcomponentImpl(RecordTypesListFragment fragment) {

    }

    private RecordTypesAdapterFactory getRecordTypesAdapterFactory() {
      // A new RecordTypesAdapterFactory is built on every injection. Only the AvatarCache comes
      // from a provider, so it may be shared while the factory is not.
      return new RecordTypesAdapterFactory(avatarCacheProvider.get());
    }

    @Override
    public void inject(RecordTypesListFragment fragment) {
      injectRecordTypesListFragment(fragment);
    }

    private RecordTypesListFragment injectRecordTypesListFragment(RecordTypesListFragment instance) {
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      TalsatraTabListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      // This is a second, separate get() for the same binding. It yields the same SessionManager
      // as the one injected above only if that binding is scoped. Otherwise the two fields can
      // hold different objects.
      RecordTypesListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      RecordTypesListFragment_MembersInjector.injectRecordService(instance, recordServiceProvider.get());
      RecordTypesListFragment_MembersInjector.injectAdapterFactory(instance, getRecordTypesAdapterFactory());
      return instance;
    }
  }

  /**
   * A stateless factory. Each create call builds a new subcomponent that makes its own adapter
   * factory.
   */
  private final class RecordTypesListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent.Factory {

    @Override
    public AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent create(RecordTypesListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecordTypesListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RecordSearchListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent {

    private RecordSearchListFragmentSubcomponentImpl(RecordSearchListFragment fragment) {

    }

    @Override
    public void inject(RecordSearchListFragment fragment) {
      injectRecordSearchListFragment(fragment);
    }

    private RecordSearchListFragment injectRecordSearchListFragment(RecordSearchListFragment instance) {
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // The avatar helper provider is set through RecordsListFragment's injector, not
      // TalsatraListFragment's. Changing the fragment's type hierarchy means regenerating this call.
      RecordsListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      RecordSearchListFragment_MembersInjector.injectSearchService(instance, searchServiceProvider.get());
      return instance;
    }
  }

  /**
   * A stateless factory. Each create call builds a new subcomponent for one record search
   * fragment.
   */
  private final class RecordSearchListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent.Factory {

    @Override
    public AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent create(RecordSearchListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecordSearchListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RecordNewsFeedListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent {

    private RecordNewsFeedListFragmentSubcomponentImpl(RecordNewsFeedListFragment fragment) {

    }

    @Override
    public void inject(RecordNewsFeedListFragment fragment) {
      injectRecordNewsFeedListFragment(fragment);
    }

    private RecordNewsFeedListFragment injectRecordNewsFeedListFragment(RecordNewsFeedListFragment instance) {
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // As with the record types list, the session is fetched again for the FeedListFragment
      // field. The two session fields share an instance only when the binding is scoped.
      FeedListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      // The feed fragment receives the avatar helper Provider, not an instance, so it can create
      // helpers on demand.
      FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      // The feed adapter factory is resolved on the enclosing component for each injection. All
      // other feed members come from provider fields.
      FeedListFragment_MembersInjector.injectFeedAdapterFactory(instance, getFeedAdapterFactory());
      // Accounts and account data provider are each resolved with a separate get() call per
      // fragment.
      FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
      FeedListFragment_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
      FeedListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      FeedListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      return instance;
    }
  }

  /**
   * A stateless factory. Each create call builds a new subcomponent for one news feed fragment.
   */
  private final class RecordNewsFeedListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent.Factory {

    @Override
    public AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent create(RecordNewsFeedListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecordNewsFeedListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReactSailFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent {

    private ReactSailFragmentSubcomponentImpl(ReactSailFragment fragment) {

    }

    private LocationModuleProvider getLocationModuleProvider() {
      // A new LocationModuleProvider bound to the application is built per injection. Each
      // fragment gets its own, never the one from an earlier fragment.
      return new LocationModuleProvider(application);
    }

    @Override
    public void inject(ReactSailFragment fragment) {
      injectReactSailFragment(fragment);
    }

    /**
     * Unlike the list fragments, this skips the OfflineAwareListFragment injectors. Only
     * ReactSailFragment's own members are set.
     */
    private ReactSailFragment injectReactSailFragment(ReactSailFragment instance) {
      // The React instance manager is resolved on the enclosing component first, before the
      // remaining members are filled in.
      ReactSailFragment_MembersInjector.injectReactInstanceManager(instance, getReactInstanceManager());
      ReactSailFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      ReactSailFragment_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      ReactSailFragment_MembersInjector.injectFormService(instance, formServiceProvider.get());
      ReactSailFragment_MembersInjector.injectSailService(instance, sailServiceProvider.get());
      ReactSailFragment_MembersInjector.injectDeviceAttributes(instance, bindDeviceAttributesProvider.get());
      ReactSailFragment_MembersInjector.injectMenuItemManager(instance, formActionManagerProvider.get());
      ReactSailFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      ReactSailFragment_MembersInjector.injectAccountProvider(instance, accountsProvider.get());
      ReactSailFragment_MembersInjector.injectActivityTracker(instance, reactActivityTrackerProvider.get());
      ReactSailFragment_MembersInjector.injectLocationModuleProvider(instance, getLocationModuleProvider());
      ReactSailFragment_MembersInjector.injectDeviceStatusRepository(instance, deviceStatusRepositoryProvider.get());
      // A fresh ReactEventsImpl is built per fragment. No provider field backs it, so it is never
      // shared between fragments.
      ReactSailFragment_MembersInjector.injectReactEventsImpl(instance, new ReactEventsImpl());
      ReactSailFragment_MembersInjector.injectOfflineFormManagerFactory(instance, bindOfflineFormManagerFactoryProvider.get());
      return instance;
    }
  }

}
