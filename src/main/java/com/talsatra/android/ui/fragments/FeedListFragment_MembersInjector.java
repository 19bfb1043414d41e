/*
 * Fills a FeedListFragment's injected fields from eleven providers. injectMembers first calls
 * OfflineAwareListFragment_MembersInjector's setters for the receiver, session and lock, then this
 * class's setters for the eight fields FeedListFragment declares. There are two SessionManager
 * providers: sessionProvider feeds the parent's setter, and feedListFragmentSessionProvider feeds
 * injectSession here, which writes the session field declared in FeedListFragment. Every provider
 * is asked once per call except the avatar-helper provider, which is handed over itself.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing FeedListFragment, its parents' first.
 */
public final class FeedListFragment_MembersInjector implements MembersInjector<FeedListFragment> {
  /**
   * The first three providers serve setters of OfflineAwareListFragment_MembersInjector; the other
   * eight serve fields declared in FeedListFragment.
   */
  private final Provider<NetworkChangeReceiverImpl> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  /**
   * Same type as sessionProvider, so swapping these two constructor arguments still compiles.
   * Their order has to be kept by hand.
   */
  private final Provider<SessionManager> feedListFragmentSessionProvider;

  private final Provider<FeedService> feedServiceProvider;

  /**
   * Handed on unchanged as a Provider, so the fragment receives the provider rather than a single
   * LoadListAvatarsHelper.
   */
  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider;

  private final Provider<FeedAdapterFactory> feedAdapterFactoryProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<AccountDataDbProvider> accountDataDbProviderProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Only stores the providers; nothing is obtained until injectMembers runs.
   */
  public FeedListFragment_MembersInjector(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<SessionManager> feedListFragmentSessionProvider, Provider<FeedService> feedServiceProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider, Provider<FeedAdapterFactory> feedAdapterFactoryProvider, Provider<AccountsProvider> accountsProvider, Provider<AccountDataDbProvider> accountDataDbProviderProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<AnalyticsService> analyticsServiceProvider) {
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
  }

  public static MembersInjector<FeedListFragment> create(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<SessionManager> feedListFragmentSessionProvider, Provider<FeedService> feedServiceProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider, Provider<FeedAdapterFactory> feedAdapterFactoryProvider, Provider<AccountsProvider> accountsProvider, Provider<AccountDataDbProvider> accountDataDbProviderProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    return new FeedListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, feedListFragmentSessionProvider, feedServiceProvider, loadEntryAvatarTaskProviderProvider, feedAdapterFactoryProvider, accountsProvider, accountDataDbProviderProvider, reactFeaturesProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(FeedListFragment instance) {
    // Parent setters run first, then the fragment's own setters in declaration order. If a
    // provider throws, only the fields before it have been set.
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    // Writes FeedListFragment's session from the second provider. The parent call above asked
    // sessionProvider separately, so the two values come from two distinct get calls.
    injectSession(instance, feedListFragmentSessionProvider.get());
    injectFeedService(instance, feedServiceProvider.get());
    // Passed without get(), so no LoadListAvatarsHelper is created here. One is created only when
    // something calls get on the stored provider.
    injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProviderProvider);
    injectFeedAdapterFactory(instance, feedAdapterFactoryProvider.get());
    injectAccounts(instance, accountsProvider.get());
    injectAccountDataDbProvider(instance, accountDataDbProviderProvider.get());
    injectReactFeatures(instance, reactFeaturesProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Writes the package-private field directly with no null check. The parameter type lets any
   * FeedListFragment subclass be passed.
   */
  public static void injectSession(FeedListFragment instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectFeedService(FeedListFragment instance, FeedService feedService) {
    instance.feedService = feedService;
  }

  /**
   * Stores the provider object itself; a null argument stays null.
   */
  public static void injectLoadEntryAvatarTaskProvider(FeedListFragment instance, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    instance.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
  }

  public static void injectFeedAdapterFactory(FeedListFragment instance, FeedAdapterFactory feedAdapterFactory) {
    instance.feedAdapterFactory = feedAdapterFactory;
  }

  public static void injectAccounts(FeedListFragment instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  public static void injectAccountDataDbProvider(FeedListFragment instance, AccountDataDbProvider accountDataDbProvider) {
    instance.accountDataDbProvider = accountDataDbProvider;
  }

  public static void injectReactFeatures(FeedListFragment instance, ReactFeatures reactFeatures) {
    instance.reactFeatures = reactFeatures;
  }

  /**
   * Last in the sequence, so it runs only after every earlier provider returned without throwing.
   */
  public static void injectAnalyticsService(FeedListFragment instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
