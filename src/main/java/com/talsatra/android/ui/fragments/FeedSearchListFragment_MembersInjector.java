/*
 * Fills in every injected field of a FeedSearchListFragment through Dagger's MembersInjector
 * contract. The constructor and the create factory only store twelve providers. injectMembers then
 * resolves them and passes each value to the static setters of the parent injectors, first
 * OfflineAwareListFragment_MembersInjector and then FeedListFragment_MembersInjector, and last it
 * sets the one field declared on FeedSearchListFragment itself. The avatar-helper provider is
 * handed over unresolved, as the Provider itself. The injector holds nothing but these providers,
 * so one instance can inject any number of fragments.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SearchService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing FeedSearchListFragment, its parents' first.
 */
public final class FeedSearchListFragment_MembersInjector implements MembersInjector<FeedSearchListFragment> {
  private final Provider<NetworkChangeReceiverImpl> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  /**
   * A second SessionManager provider, kept apart from sessionProvider and resolved separately for
   * the FeedListFragment level. Without a scoped binding, the two session values set on one
   * fragment may be different objects.
   */
  private final Provider<SessionManager> feedListFragmentSessionProvider;

  private final Provider<FeedService> feedServiceProvider;

  /**
   * Never resolved in this class: the fragment receives this Provider itself, so any get() on it
   * happens later in the fragment's own code.
   */
  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider;

  private final Provider<FeedAdapterFactory> feedAdapterFactoryProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<AccountDataDbProvider> accountDataDbProviderProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  /**
   * Only stores the providers and calls no get(), so a binding that fails to build shows up when
   * injectMembers runs, not when the injector is made.
   */
  public FeedSearchListFragment_MembersInjector(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<SessionManager> feedListFragmentSessionProvider, Provider<FeedService> feedServiceProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider, Provider<FeedAdapterFactory> feedAdapterFactoryProvider, Provider<AccountsProvider> accountsProvider, Provider<AccountDataDbProvider> accountDataDbProviderProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<SearchService> searchServiceProvider) {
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
    this.searchServiceProvider = searchServiceProvider;
  }

  /**
   * Takes the same parameter order as the constructor. Two parameters share the type
   * Provider<SessionManager>, so swapping them would still compile and silently cross the two
   * session fields.
   */
  public static MembersInjector<FeedSearchListFragment> create(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<SessionManager> feedListFragmentSessionProvider, Provider<FeedService> feedServiceProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider, Provider<FeedAdapterFactory> feedAdapterFactoryProvider, Provider<AccountsProvider> accountsProvider, Provider<AccountDataDbProvider> accountDataDbProviderProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<SearchService> searchServiceProvider) {
    return new FeedSearchListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, feedListFragmentSessionProvider, feedServiceProvider, loadEntryAvatarTaskProviderProvider, feedAdapterFactoryProvider, accountsProvider, accountDataDbProviderProvider, reactFeaturesProvider, analyticsServiceProvider, searchServiceProvider);
  }

  /**
   * Sets fields in class-chain order, from OfflineAwareListFragment down to
   * FeedSearchListFragment. Each get() runs once per call, so each injected fragment asks the
   * providers anew.
   */
  @Override
  public void injectMembers(FeedSearchListFragment instance) {
    // These three are the fields OfflineAwareListFragment reads in onResume and
    // checkNetworkStatus, so they must be set before the fragment resumes.
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    FeedListFragment_MembersInjector.injectSession(instance, feedListFragmentSessionProvider.get());
    FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    // Passes the Provider rather than a value from get(), unlike every other field here.
    FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProviderProvider);
    FeedListFragment_MembersInjector.injectFeedAdapterFactory(instance, feedAdapterFactoryProvider.get());
    FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
    FeedListFragment_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProviderProvider.get());
    FeedListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    FeedListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    // The only field declared on FeedSearchListFragment itself; every earlier call fills an
    // inherited field.
    injectSearchService(instance, searchServiceProvider.get());
  }

  /**
   * Public and static so that a subclass injector can set this field too. It writes the
   * package-visible field directly and stores a null argument as given.
   */
  public static void injectSearchService(FeedSearchListFragment instance, SearchService searchService) {
    instance.searchService = searchService;
  }
}
