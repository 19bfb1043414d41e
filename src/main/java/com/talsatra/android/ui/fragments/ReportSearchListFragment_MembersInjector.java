/*
 * Fills a ReportSearchListFragment's five injected fields. The parents' fields come first, through
 * the OfflineAwareListFragment and TalsatraListFragment setters, then the search service through
 * injectSearchService. The providers are kept for the injector's whole life, so one injector used
 * on several fragments resolves each provider once per fragment.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.SearchService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing ReportSearchListFragment, its parents' first.
 */
public final class ReportSearchListFragment_MembersInjector implements MembersInjector<ReportSearchListFragment> {
  private final Provider<NetworkChangeReceiverImpl> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider;

  /**
   * Resolved once per injectMembers call; whether that gives a shared SearchService depends on how
   * the provider is bound.
   */
  private final Provider<SearchService> searchServiceProvider;

  public ReportSearchListFragment_MembersInjector(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider, Provider<SearchService> searchServiceProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.loadEntryAvatarTaskProviderProvider = loadEntryAvatarTaskProviderProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  public static MembersInjector<ReportSearchListFragment> create(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider, Provider<SearchService> searchServiceProvider) {
    return new ReportSearchListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, loadEntryAvatarTaskProviderProvider, searchServiceProvider);
  }

  @Override
  public void injectMembers(ReportSearchListFragment instance) {
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    // Gets the provider object itself, not a helper, so the fragment can ask it for one later.
    TalsatraListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProviderProvider);
    // Set last, after every parent field, so the fragment's inherited fields are already in place
    // when its own field is assigned.
    injectSearchService(instance, searchServiceProvider.get());
  }

  /**
   * Static, so the setter works without an injector instance; it only overwrites the field, so a
   * second call replaces the earlier service.
   */
  public static void injectSearchService(ReportSearchListFragment instance, SearchService searchService) {
    instance.searchService = searchService;
  }
}
