/*
 * Fills the injected fields of a TalsatraTabListFragment: first the receiver, session and lock
 * through OfflineAwareListFragment's injector, then the avatar-helper provider declared on this
 * class. The reports tab injector reuses this class's static setter for that inherited field, so
 * the setter's signature is shared with that injector.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing TalsatraTabListFragment, its parents' first.
 */
public final class TalsatraTabListFragment_MembersInjector implements MembersInjector<TalsatraTabListFragment> {
  private final Provider<NetworkChangeReceiverImpl> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider;

  public TalsatraTabListFragment_MembersInjector(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.loadEntryAvatarTaskProviderProvider = loadEntryAvatarTaskProviderProvider;
  }

  public static MembersInjector<TalsatraTabListFragment> create(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider) {
    return new TalsatraTabListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, loadEntryAvatarTaskProviderProvider);
  }

  @Override
  public void injectMembers(TalsatraTabListFragment instance) {
    // Resolved with get() at injection time; the field is not updated if the provider would later
    // return a different object.
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    // Stores the Provider, not a helper, so the fragment gets a helper only when it asks the
    // Provider.
    injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProviderProvider);
  }

  /**
   * Assigns straight into the package-private field, replacing any earlier provider.
   */
  public static void injectLoadEntryAvatarTaskProvider(TalsatraTabListFragment instance, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    instance.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
  }
}
