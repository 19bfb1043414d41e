/*
 * Sets the three injected fields of OfflineAwareListFragment: receiver, session and lock.
 * injectMembers resolves each provider once per call. The static setters are public because the
 * injectors for FeedSearchListFragment, PendingFormsListFragment, RecordSearchListFragment and
 * RecordTypesListFragment call them to fill these inherited fields before their own.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing OfflineAwareListFragment, its parents' first.
 */
public final class OfflineAwareListFragment_MembersInjector implements MembersInjector<OfflineAwareListFragment> {
  private final Provider<NetworkChangeReceiverImpl> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  public OfflineAwareListFragment_MembersInjector(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
  }

  public static MembersInjector<OfflineAwareListFragment> create(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider) {
    return new OfflineAwareListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider);
  }

  @Override
  public void injectMembers(OfflineAwareListFragment instance) {
    injectReceiver(instance, receiverProvider.get());
    injectSession(instance, sessionProvider.get());
    injectLock(instance, lockProvider.get());
  }

  /**
   * receiver has to be set before the fragment resumes, because onResume goes through
   * checkNetworkStatus, which calls it.
   */
  public static void injectReceiver(OfflineAwareListFragment instance, NetworkChangeReceiverImpl receiver) {
    instance.receiver = receiver;
  }

  public static void injectSession(OfflineAwareListFragment instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectLock(OfflineAwareListFragment instance, ActivityLock lock) {
    instance.lock = lock;
  }
}
