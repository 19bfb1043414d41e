/*
 * Sets the four injected fields of a RecordsListFragment from the providers it was built with. The
 * constructor or create stores the providers. Each injectMembers call then takes a value from the
 * receiver, session and lock providers and hands them to the OfflineAwareListFragment setters.
 * Last, it stores the avatar-helper provider itself on the fragment.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing RecordsListFragment, its parents' first.
 */
public final class RecordsListFragment_MembersInjector implements MembersInjector<RecordsListFragment> {
  private final Provider<NetworkChangeReceiverImpl> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  /**
   * Handed to the fragment as is, not resolved, so the fragment decides when to ask it for a
   * LoadListAvatarsHelper.
   */
  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider;

  public RecordsListFragment_MembersInjector(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.loadEntryAvatarTaskProviderProvider = loadEntryAvatarTaskProviderProvider;
  }

  public static MembersInjector<RecordsListFragment> create(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider) {
    return new RecordsListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, loadEntryAvatarTaskProviderProvider);
  }

  @Override
  public void injectMembers(RecordsListFragment instance) {
    // The parent setters are reused, and get() is called here, so these three values are fixed at
    // injection time.
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProviderProvider);
  }

  /**
   * Assigns the package-private field directly, which works only because this class shares the
   * fragment's package.
   */
  public static void injectLoadEntryAvatarTaskProvider(RecordsListFragment instance, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    instance.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
  }
}
