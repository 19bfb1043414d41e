/*
 * Fills the injected fields of a RecordSearchListFragment, which extends RecordsListFragment. The
 * constructor stores five providers. injectMembers sets the three OfflineAwareListFragment fields,
 * hands the avatar-helper Provider unresolved to RecordsListFragment_MembersInjector, and then
 * resolves searchService for the only field declared on RecordSearchListFragment. One injector can
 * serve many fragments, since it holds nothing beyond the providers.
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
 * Dagger injector that sets the injected fields of an existing RecordSearchListFragment, its parents' first.
 */
public final class RecordSearchListFragment_MembersInjector implements MembersInjector<RecordSearchListFragment> {
  private final Provider<NetworkChangeReceiverImpl> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  /**
   * Passed to the fragment as a Provider, not as a single helper, so the fragment decides when to
   * call get().
   */
  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider;

  private final Provider<SearchService> searchServiceProvider;

  public RecordSearchListFragment_MembersInjector(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider, Provider<SearchService> searchServiceProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.loadEntryAvatarTaskProviderProvider = loadEntryAvatarTaskProviderProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  public static MembersInjector<RecordSearchListFragment> create(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider, Provider<SearchService> searchServiceProvider) {
    return new RecordSearchListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, loadEntryAvatarTaskProviderProvider, searchServiceProvider);
  }

  /**
   * Order follows the class chain: OfflineAwareListFragment, then RecordsListFragment, and only
   * then the search service of this class.
   */
  @Override
  public void injectMembers(RecordSearchListFragment instance) {
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    RecordsListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProviderProvider);
    injectSearchService(instance, searchServiceProvider.get());
  }

  /**
   * Public and static so a subclass injector can also set this field. It stores the argument
   * without any check.
   */
  public static void injectSearchService(RecordSearchListFragment instance, SearchService searchService) {
    instance.searchService = searchService;
  }
}
