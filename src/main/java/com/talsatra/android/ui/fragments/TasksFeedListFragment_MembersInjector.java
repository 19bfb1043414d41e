/*
 * Sets every injected field of a TasksFeedListFragment that already exists. The fields declared in
 * OfflineAwareListFragment are set first, then those in FeedListFragment, then the fragment's own.
 * Each field gets its own provider, so a type that appears at several levels, such as
 * SessionManager, ReactFeatures, AnalyticsService or AccountsProvider, is fetched once per field.
 * The parent classes' fields are set through their injectors' static methods, and this class's
 * fields through its own static setters.
 */
package com.talsatra.android.ui.fragments;

import com.squareup.otto.Bus;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing TasksFeedListFragment, its parents' first.
 */
public final class TasksFeedListFragment_MembersInjector implements MembersInjector<TasksFeedListFragment> {
  /**
   * These first three providers feed the fields declared in OfflineAwareListFragment.
   */
  private final Provider<NetworkChangeReceiverImpl> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  /**
   * This is separate from sessionProvider: it fills FeedListFragment's own session field, while
   * sessionProvider fills OfflineAwareListFragment's.
   */
  private final Provider<SessionManager> feedListFragmentSessionProvider;

  private final Provider<FeedService> feedServiceProvider;

  /**
   * This provider itself is handed to the fragment rather than a value taken from it, so the
   * fragment can ask it for helpers later.
   */
  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider;

  private final Provider<FeedAdapterFactory> feedAdapterFactoryProvider;

  /**
   * This fills FeedListFragment's accounts field. accountProviderProvider below fills this class's
   * accountProvider field.
   */
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<AccountDataDbProvider> accountDataDbProviderProvider;

  /**
   * The parent's ReactFeatures field. tasksFeedListFragmentReactFeaturesProvider fills the field
   * this class declares.
   */
  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * From here on, each provider feeds a field declared in TasksFeedListFragment itself.
   */
  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<ReactFeatures> tasksFeedListFragmentReactFeaturesProvider;

  private final Provider<IntentProvider> intentProviderProvider;

  /**
   * The third SessionManager provider. It fills the session field declared in
   * TasksFeedListFragment, which is separate from the two parent fields of the same type.
   */
  private final Provider<SessionManager> tasksFeedListFragmentSessionProvider;

  private final Provider<Bus> busProvider;

  /**
   * Fills this class's analyticsService field. The parent's field comes from
   * analyticsServiceProvider.
   */
  private final Provider<AnalyticsService> tasksFeedListFragmentAnalyticsServiceProvider;

  private final Provider<AccountsProvider> accountProviderProvider;

  private final Provider<CacheControllerProvider> cacheControllerProviderProvider;

  /**
   * A second NetworkChangeReceiverImpl provider. It fills this class's networkChangeReceiver
   * field, while receiverProvider fills the parent's receiver field.
   */
  private final Provider<NetworkChangeReceiverImpl> networkChangeReceiverProvider;

  private final Provider<FormService> formServiceProvider;

  /**
   * The parameters are positional: create passes them in the same order, and two providers of the
   * same type would be swapped silently if that order changed.
   */
  public TasksFeedListFragment_MembersInjector(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<SessionManager> feedListFragmentSessionProvider, Provider<FeedService> feedServiceProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider, Provider<FeedAdapterFactory> feedAdapterFactoryProvider, Provider<AccountsProvider> accountsProvider, Provider<AccountDataDbProvider> accountDataDbProviderProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<TaskManager> taskManagerProvider, Provider<ReactFeatures> tasksFeedListFragmentReactFeaturesProvider, Provider<IntentProvider> intentProviderProvider, Provider<SessionManager> tasksFeedListFragmentSessionProvider, Provider<Bus> busProvider, Provider<AnalyticsService> tasksFeedListFragmentAnalyticsServiceProvider, Provider<AccountsProvider> accountProviderProvider, Provider<CacheControllerProvider> cacheControllerProviderProvider, Provider<NetworkChangeReceiverImpl> networkChangeReceiverProvider, Provider<FormService> formServiceProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.feedListFragmentSessionProvider = feedListFragmentSessionProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.loadEntryAvatarTaskProviderProvider = loadEntryAvatarTaskProviderProvider;
    this.feedAdapterFactoryProvider = feedAdapterFactoryProvider;
    this.accountsProvider = accountsProvider;
    this.accountDataDbProviderProvider = accountDataDbProviderProvider;
    this.reactFeaturesProvider = reactFeaturesProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.tasksFeedListFragmentReactFeaturesProvider = tasksFeedListFragmentReactFeaturesProvider;
    this.intentProviderProvider = intentProviderProvider;
    this.tasksFeedListFragmentSessionProvider = tasksFeedListFragmentSessionProvider;
    this.busProvider = busProvider;
    this.tasksFeedListFragmentAnalyticsServiceProvider = tasksFeedListFragmentAnalyticsServiceProvider;
    this.accountProviderProvider = accountProviderProvider;
    this.cacheControllerProviderProvider = cacheControllerProviderProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.formServiceProvider = formServiceProvider;
  }

  /**
   * Builds a new injector and only stores the providers. Nothing is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<TasksFeedListFragment> create(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<SessionManager> feedListFragmentSessionProvider, Provider<FeedService> feedServiceProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider, Provider<FeedAdapterFactory> feedAdapterFactoryProvider, Provider<AccountsProvider> accountsProvider, Provider<AccountDataDbProvider> accountDataDbProviderProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<TaskManager> taskManagerProvider, Provider<ReactFeatures> tasksFeedListFragmentReactFeaturesProvider, Provider<IntentProvider> intentProviderProvider, Provider<SessionManager> tasksFeedListFragmentSessionProvider, Provider<Bus> busProvider, Provider<AnalyticsService> tasksFeedListFragmentAnalyticsServiceProvider, Provider<AccountsProvider> accountProviderProvider, Provider<CacheControllerProvider> cacheControllerProviderProvider, Provider<NetworkChangeReceiverImpl> networkChangeReceiverProvider, Provider<FormService> formServiceProvider) {
    return new TasksFeedListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, feedListFragmentSessionProvider, feedServiceProvider, loadEntryAvatarTaskProviderProvider, feedAdapterFactoryProvider, accountsProvider, accountDataDbProviderProvider, reactFeaturesProvider, analyticsServiceProvider, taskManagerProvider, tasksFeedListFragmentReactFeaturesProvider, intentProviderProvider, tasksFeedListFragmentSessionProvider, busProvider, tasksFeedListFragmentAnalyticsServiceProvider, accountProviderProvider, cacheControllerProviderProvider, networkChangeReceiverProvider, formServiceProvider);
  }

  /**
   * The order of these calls matters to the reader only: parent fields come first, and a field set
   * at one level does not overwrite one at another, because each call writes a different field.
   */
  @Override
  public void injectMembers(TasksFeedListFragment instance) {
    // The static setters of OfflineAwareListFragment's injector fill the fields declared in that
    // class.
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    // FeedListFragment's own setters follow. Its session field is distinct from the ones set
    // before and after it.
    FeedListFragment_MembersInjector.injectSession(instance, feedListFragmentSessionProvider.get());
    FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    // No get() here, so the provider object itself is stored on the fragment.
    FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProviderProvider);
    FeedListFragment_MembersInjector.injectFeedAdapterFactory(instance, feedAdapterFactoryProvider.get());
    FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
    FeedListFragment_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProviderProvider.get());
    FeedListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    FeedListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    // This class's own fields, each from the provider kept for it.
    injectTaskManager(instance, taskManagerProvider.get());
    injectReactFeatures(instance, tasksFeedListFragmentReactFeaturesProvider.get());
    injectIntentProvider(instance, intentProviderProvider.get());
    // This writes TasksFeedListFragment's session field, which the fragment's filter menu and
    // getFilter read.
    injectSession(instance, tasksFeedListFragmentSessionProvider.get());
    injectBus(instance, busProvider.get());
    injectAnalyticsService(instance, tasksFeedListFragmentAnalyticsServiceProvider.get());
    injectAccountProvider(instance, accountProviderProvider.get());
    injectCacheControllerProvider(instance, cacheControllerProviderProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectFormService(instance, formServiceProvider.get());
  }

  /**
   * Each static setter writes one package-visible field directly and stores whatever value it is
   * given, including null.
   */
  public static void injectTaskManager(TasksFeedListFragment instance, TaskManager taskManager) {
    instance.taskManager = taskManager;
  }

  public static void injectReactFeatures(TasksFeedListFragment instance, ReactFeatures reactFeatures) {
    instance.reactFeatures = reactFeatures;
  }

  public static void injectIntentProvider(TasksFeedListFragment instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  /**
   * This sets only the subclass's session field. The fields of the same name in the parent classes
   * are untouched.
   */
  public static void injectSession(TasksFeedListFragment instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectBus(TasksFeedListFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectAnalyticsService(TasksFeedListFragment instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * This sets accountProvider, which onFilterPicked and getFilter read and write the saved filter
   * through.
   */
  public static void injectAccountProvider(TasksFeedListFragment instance, AccountsProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }

  public static void injectCacheControllerProvider(TasksFeedListFragment instance, CacheControllerProvider cacheControllerProvider) {
    instance.cacheControllerProvider = cacheControllerProvider;
  }

  public static void injectNetworkChangeReceiver(TasksFeedListFragment instance, NetworkChangeReceiverImpl networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  /**
   * This sets formService, which onEntryTapped uses to accept the task and store its form.
   */
  public static void injectFormService(TasksFeedListFragment instance, FormService formService) {
    instance.formService = formService;
  }
}
