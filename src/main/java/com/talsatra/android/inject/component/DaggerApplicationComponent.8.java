package com.talsatra.android.inject.component;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDatePickerFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesGenericAlertDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesLegacySailTimePickerFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactRecordDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSailDialogMenuFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSitesTaskListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSocialTaskFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTaskAcceptanceDialog;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTaskListOptionsDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTasksFeedListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTempoFilterDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesWebAuthDialogFragment;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.ReactRecordDetailsActivity;
import com.talsatra.android.ui.adapters.ReportsAdapterFactory;
import com.talsatra.android.ui.fragments.FeedListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment;
import com.talsatra.android.ui.fragments.MessagePostingFragment_MembersInjector;
import com.talsatra.android.ui.fragments.OfflineAwareListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.ReportsListFragment;
import com.talsatra.android.ui.fragments.SailDialogMenuFragment;
import com.talsatra.android.ui.fragments.SailDialogMenuFragment_MembersInjector;
import com.talsatra.android.ui.fragments.SearchListFragment;
import com.talsatra.android.ui.fragments.SitesTaskListFragment;
import com.talsatra.android.ui.fragments.SitesTaskListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.SocialTaskFragment;
import com.talsatra.android.ui.fragments.TaskAcceptanceDialog;
import com.talsatra.android.ui.fragments.TaskListOptionsDialogFragment;
import com.talsatra.android.ui.fragments.TaskListOptionsDialogFragment_MembersInjector;
import com.talsatra.android.ui.fragments.TasksFeedListFragment;
import com.talsatra.android.ui.fragments.TasksFeedListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.TempoFilterDialogFragment;
import com.talsatra.android.ui.fragments.dialogFragments.DatePickerFragment;
import com.talsatra.android.ui.fragments.dialogFragments.LegacySailTimePickerFragment;
import com.talsatra.android.ui.fragments.dialogFragments.WebAuthDialogFragment;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.squareup.otto.Bus;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide Dagger component. It builds one subcomponent per screen type and fills that
 * screen's injected fields from the shared providers below. The nested classes are inner, not
 * static, so they read those providers from this outer instance and keep no copies of their own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are not final and are assigned outside the code here. Each must be set
   * before any subcomponent's inject runs, or the matching get() throws NullPointerException.
   */
  private Provider<AvatarCache> avatarCacheProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<LoadListAvatarsHelper> loadListAvatarsHelperProvider;

  private Provider<AccountsProvider> accountsProvider;

  private Provider<AccountDataDbProvider> accountDataDbProvider;

  private Provider<ReactFeatures> reactFeaturesProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<TaskManager> taskManagerProvider;

  private Provider<IntentProvider> bindIntentProvider;

  private Provider<Bus> providesBusProvider;

  private Provider<CacheControllerProvider> cacheControllerProvider;

  /**
   * Factory for the ReactRecordDetailsActivity subcomponent. Every *SubcomponentFactory below has
   * the same shape: reject null, then wrap the given instance.
   */
  private final class ReactRecordDetailsActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesReactRecordDetailsActivity.ReactRecordDetailsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesReactRecordDetailsActivity.ReactRecordDetailsActivitySubcomponent create(ReactRecordDetailsActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent is created,
      // instead of failing later inside inject.
      Preconditions.checkNotNull(activity);
      return new ReactRecordDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class TaskAcceptanceDialogSubcomponentFactory
      implements AndroidComponentsModule_ContributesTaskAcceptanceDialog.TaskAcceptanceDialogSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesTaskAcceptanceDialog.TaskAcceptanceDialogSubcomponent create(TaskAcceptanceDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new TaskAcceptanceDialogSubcomponentImpl(dialog);
    }
  }

  private final class GenericAlertDialogFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesGenericAlertDialogFragment.GenericAlertDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesGenericAlertDialogFragment.GenericAlertDialogFragmentSubcomponent create(GenericAlertDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GenericAlertDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WebAuthDialogFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesWebAuthDialogFragment.WebAuthDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesWebAuthDialogFragment.WebAuthDialogFragmentSubcomponent create(WebAuthDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WebAuthDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LegacySailTimePickerFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesLegacySailTimePickerFragment.LegacySailTimePickerFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesLegacySailTimePickerFragment.LegacySailTimePickerFragmentSubcomponent create(LegacySailTimePickerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LegacySailTimePickerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DatePickerFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesDatePickerFragment.DatePickerFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesDatePickerFragment.DatePickerFragmentSubcomponent create(DatePickerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DatePickerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TempoFilterDialogFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesTempoFilterDialogFragment.TempoFilterDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesTempoFilterDialogFragment.TempoFilterDialogFragmentSubcomponent create(TempoFilterDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TempoFilterDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TasksFeedListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesTasksFeedListFragment.TasksFeedListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesTasksFeedListFragment.TasksFeedListFragmentSubcomponent create(TasksFeedListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TasksFeedListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TaskListOptionsDialogFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesTaskListOptionsDialogFragment.TaskListOptionsDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesTaskListOptionsDialogFragment.TaskListOptionsDialogFragmentSubcomponent create(TaskListOptionsDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TaskListOptionsDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SocialTaskFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesSocialTaskFragment.SocialTaskFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSocialTaskFragment.SocialTaskFragmentSubcomponent create(SocialTaskFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SocialTaskFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SitesTaskListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesSitesTaskListFragment.SitesTaskListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSitesTaskListFragment.SitesTaskListFragmentSubcomponent create(SitesTaskListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SitesTaskListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SearchListFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesSearchListFragment.SearchListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSearchListFragment.SearchListFragmentSubcomponent create(SearchListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SailDialogMenuFragmentSubcomponentFactory
      implements AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent create(SailDialogMenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SailDialogMenuFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReportsListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent {
    /**
     * The fragment is accepted only to fit the factory signature and is not stored. The fragment
     * that gets filled is the one passed to inject, which need not be this one.
     */
    private ReportsListFragmentSubcomponentImpl(ReportsListFragment fragment) {
    }

    @Override
    public void inject(ReportsListFragment fragment) {
      injectReportsListFragment(fragment);
    }

    /**
     * Builds a new ReportsAdapterFactory on every call. Only the AvatarCache inside comes from the
     * shared provider, so separate factories share one cache only if that provider returns the
     * same instance.
     */
    private ReportsAdapterFactory getReportsAdapterFactory() {
      return new ReportsAdapterFactory(avatarCacheProvider.get());
    }
  }

  private final class TaskAcceptanceDialogSubcomponentImpl
      implements AndroidComponentsModule_ContributesTaskAcceptanceDialog.TaskAcceptanceDialogSubcomponent {
    private TaskAcceptanceDialogSubcomponentImpl(TaskAcceptanceDialog dialog) {
    }

    /**
     * Sets no members, so injecting this dialog succeeds and leaves it unchanged.
     * GenericAlertDialogFragment, WebAuthDialogFragment, both picker fragments,
     * TempoFilterDialogFragment and SearchListFragment behave the same way.
     */
    @Override
    public void inject(TaskAcceptanceDialog dialog) {
    }
  }

  private final class GenericAlertDialogFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesGenericAlertDialogFragment.GenericAlertDialogFragmentSubcomponent {
    private GenericAlertDialogFragmentSubcomponentImpl(GenericAlertDialogFragment fragment) {
    }

    @Override
    public void inject(GenericAlertDialogFragment fragment) {
    }
  }

  private final class WebAuthDialogFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesWebAuthDialogFragment.WebAuthDialogFragmentSubcomponent {
    private WebAuthDialogFragmentSubcomponentImpl(WebAuthDialogFragment fragment) {
    }

    @Override
    public void inject(WebAuthDialogFragment fragment) {
    }
  }

  private final class LegacySailTimePickerFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesLegacySailTimePickerFragment.LegacySailTimePickerFragmentSubcomponent {
    private LegacySailTimePickerFragmentSubcomponentImpl(LegacySailTimePickerFragment fragment) {
    }

    @Override
    public void inject(LegacySailTimePickerFragment fragment) {
    }
  }

  private final class DatePickerFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesDatePickerFragment.DatePickerFragmentSubcomponent {
    private DatePickerFragmentSubcomponentImpl(DatePickerFragment fragment) {
    }

    @Override
    public void inject(DatePickerFragment fragment) {
    }
  }

  private final class TempoFilterDialogFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesTempoFilterDialogFragment.TempoFilterDialogFragmentSubcomponent {
    private TempoFilterDialogFragmentSubcomponentImpl(TempoFilterDialogFragment fragment) {
    }

    @Override
    public void inject(TempoFilterDialogFragment fragment) {
    }
  }

  private final class TasksFeedListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesTasksFeedListFragment.TasksFeedListFragmentSubcomponent {
    private TasksFeedListFragmentSubcomponentImpl(TasksFeedListFragment fragment) {
    }

    @Override
    public void inject(TasksFeedListFragment fragment) {
      injectTasksFeedListFragment(fragment);
    }

    /**
     * Fills members one class level at a time: OfflineAwareListFragment fields first, then
     * FeedListFragment, then TasksFeedListFragment. A subclass field is therefore always written
     * after its superclass's. Several levels declare their own session, reactFeatures, analytics,
     * accounts and network receiver fields. Each gets a separate get() call, so they hold the same
     * object only if that provider returns a shared instance.
     */
    private TasksFeedListFragment injectTasksFeedListFragment(TasksFeedListFragment instance) {
      // Receiver for the offline-aware base class. TasksFeedListFragment's own
      // injectNetworkChangeReceiver further down draws from the same provider.
      OfflineAwareListFragment_MembersInjector.injectReceiver(
          instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(
          instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // This is FeedListFragment's own session field and is distinct from the
      // OfflineAwareListFragment one set just above. TasksFeedListFragment sets a third one below.
      FeedListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      // Passes the Provider itself rather than one helper, so the fragment can call get() whenever
      // it needs a helper. Whether each call yields a new helper depends on that provider's
      // binding.
      FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(
          instance, loadListAvatarsHelperProvider);
      // The adapter factory comes from the outer component's method at injection time, not from
      // one of the provider fields.
      FeedListFragment_MembersInjector.injectFeedAdapterFactory(
          instance, getFeedAdapterFactory());
      FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
      FeedListFragment_MembersInjector.injectAccountDataDbProvider(
          instance, accountDataDbProvider.get());
      FeedListFragment_MembersInjector.injectReactFeatures(
          instance, reactFeaturesProvider.get());
      FeedListFragment_MembersInjector.injectAnalyticsService(
          instance, analyticsServiceProvider.get());
      // From here on, the fields belong to TasksFeedListFragment itself. Some repeat bindings
      // already given to its superclasses, such as ReactFeatures and AnalyticsService.
      TasksFeedListFragment_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      TasksFeedListFragment_MembersInjector.injectReactFeatures(
          instance, reactFeaturesProvider.get());
      TasksFeedListFragment_MembersInjector.injectIntentProvider(
          instance, bindIntentProvider.get());
      TasksFeedListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      // The event bus instance comes from providesBusProvider. The fragment gets whatever that
      // provider returns at injection time and does not receive the provider.
      TasksFeedListFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      TasksFeedListFragment_MembersInjector.injectAnalyticsService(
          instance, analyticsServiceProvider.get());
      TasksFeedListFragment_MembersInjector.injectAccountProvider(
          instance, accountsProvider.get());
      TasksFeedListFragment_MembersInjector.injectCacheControllerProvider(
          instance, cacheControllerProvider.get());
      TasksFeedListFragment_MembersInjector.injectNetworkChangeReceiver(
          instance, networkChangeReceiverImplProvider.get());
      TasksFeedListFragment_MembersInjector.injectFormService(
          instance, formServiceProvider.get());
      // Returns the instance it was given, with every field listed above set. The public inject
      // ignores this return value.
      return instance;
    }
  }

  private final class TaskListOptionsDialogFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesTaskListOptionsDialogFragment.TaskListOptionsDialogFragmentSubcomponent {
    private TaskListOptionsDialogFragmentSubcomponentImpl(TaskListOptionsDialogFragment fragment) {
    }

    @Override
    public void inject(TaskListOptionsDialogFragment fragment) {
      injectTaskListOptionsDialogFragment(fragment);
    }

    private TaskListOptionsDialogFragment injectTaskListOptionsDialogFragment(
        TaskListOptionsDialogFragment instance) {
      // The view-model factory is obtained from the outer component each time a fragment is
      // injected. SitesTaskListFragment uses the same source.
      TaskListOptionsDialogFragment_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  private final class SocialTaskFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesSocialTaskFragment.SocialTaskFragmentSubcomponent {
    private SocialTaskFragmentSubcomponentImpl(SocialTaskFragment fragment) {
    }

    @Override
    public void inject(SocialTaskFragment fragment) {
      injectSocialTaskFragment(fragment);
    }

    /**
     * SocialTaskFragment receives only the MessagePostingFragment members, the intent provider and
     * the session. No fields of its own are set here.
     */
    private SocialTaskFragment injectSocialTaskFragment(SocialTaskFragment instance) {
      MessagePostingFragment_MembersInjector.injectIntentProvider(
          instance, bindIntentProvider.get());
      MessagePostingFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  private final class SitesTaskListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesSitesTaskListFragment.SitesTaskListFragmentSubcomponent {
    private SitesTaskListFragmentSubcomponentImpl(SitesTaskListFragment fragment) {
    }

    @Override
    public void inject(SitesTaskListFragment fragment) {
      injectSitesTaskListFragment(fragment);
    }

    private SitesTaskListFragment injectSitesTaskListFragment(SitesTaskListFragment instance) {
      SitesTaskListFragment_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  private final class SearchListFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesSearchListFragment.SearchListFragmentSubcomponent {
    private SearchListFragmentSubcomponentImpl(SearchListFragment fragment) {
    }

    @Override
    public void inject(SearchListFragment fragment) {
    }
  }

  private final class SailDialogMenuFragmentSubcomponentImpl
      implements AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent {
    private SailDialogMenuFragmentSubcomponentImpl(SailDialogMenuFragment fragment) {
    }

    @Override
    public void inject(SailDialogMenuFragment fragment) {
      injectSailDialogMenuFragment(fragment);
    }

    private SailDialogMenuFragment injectSailDialogMenuFragment(SailDialogMenuFragment instance) {
      // Only the session manager is set. Any other field of SailDialogMenuFragment keeps whatever
      // value the fragment already had.
      SailDialogMenuFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }
}
