/*
 * Fills the injected fields of a TalsatraListFragment of any item type T. injectMembers sets the
 * three OfflineAwareListFragment fields through that class's injector, then stores the
 * avatar-helper provider. Subclass injectors, such as those of the related-actions and
 * report-search lists, call this class's static setter for the inherited avatar field instead of
 * assigning it themselves.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing TalsatraListFragment, its parents' first.
 */
public final class TalsatraListFragment_MembersInjector<T> implements MembersInjector<TalsatraListFragment<T>> {
  private final Provider<NetworkChangeReceiverImpl> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider;

  /**
   * Only stores the providers; resolving them waits for injectMembers.
   */
  public TalsatraListFragment_MembersInjector(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.loadEntryAvatarTaskProviderProvider = loadEntryAvatarTaskProviderProvider;
  }

  /**
   * Generic, so one factory serves every item type; T plays no part in which values are injected.
   */
  public static <T> MembersInjector<TalsatraListFragment<T>> create(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider) {
    return new TalsatraListFragment_MembersInjector<>(receiverProvider, sessionProvider, lockProvider, loadEntryAvatarTaskProviderProvider);
  }

  @Override
  public void injectMembers(TalsatraListFragment<T> instance) {
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    // The Provider is stored unresolved, so injection does not obtain a LoadListAvatarsHelper.
    injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProviderProvider);
  }

  /**
   * Static and generic, so subclass injectors can call it with their own fragment types.
   */
  public static <T> void injectLoadEntryAvatarTaskProvider(TalsatraListFragment<T> instance, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    instance.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
  }
}
