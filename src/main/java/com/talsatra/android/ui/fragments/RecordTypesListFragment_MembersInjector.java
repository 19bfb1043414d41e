/*
 * Fills the injected fields of a RecordTypesListFragment. The constructor stores seven providers.
 * injectMembers sets the three OfflineAwareListFragment fields, passes the avatar-helper Provider
 * through TalsatraTabListFragment_MembersInjector, and then sets session, recordService and
 * adapterFactory on RecordTypesListFragment. Two SessionManager providers are needed because
 * RecordTypesListFragment declares its own session field beside the inherited one in
 * OfflineAwareListFragment.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.RecordService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.adapters.RecordTypesAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing RecordTypesListFragment, its parents' first.
 */
public final class RecordTypesListFragment_MembersInjector implements MembersInjector<RecordTypesListFragment> {
  private final Provider<NetworkChangeReceiverImpl> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider;

  /**
   * Fills RecordTypesListFragment.session, which hides OfflineAwareListFragment.session. Each of
   * the two fields gets its own get() call, so without a scoped binding they can hold different
   * objects.
   */
  private final Provider<SessionManager> recordTypesListFragmentSessionProvider;

  private final Provider<RecordService> recordServiceProvider;

  private final Provider<RecordTypesAdapterFactory> adapterFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public RecordTypesListFragment_MembersInjector(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider, Provider<SessionManager> recordTypesListFragmentSessionProvider, Provider<RecordService> recordServiceProvider, Provider<RecordTypesAdapterFactory> adapterFactoryProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.loadEntryAvatarTaskProviderProvider = loadEntryAvatarTaskProviderProvider;
    this.recordTypesListFragmentSessionProvider = recordTypesListFragmentSessionProvider;
    this.recordServiceProvider = recordServiceProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  public static MembersInjector<RecordTypesListFragment> create(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider, Provider<SessionManager> recordTypesListFragmentSessionProvider, Provider<RecordService> recordServiceProvider, Provider<RecordTypesAdapterFactory> adapterFactoryProvider) {
    return new RecordTypesListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, loadEntryAvatarTaskProviderProvider, recordTypesListFragmentSessionProvider, recordServiceProvider, adapterFactoryProvider);
  }

  /**
   * Sets fields from the top of the class chain down: OfflineAwareListFragment, then
   * TalsatraTabListFragment, then RecordTypesListFragment.
   */
  @Override
  public void injectMembers(RecordTypesListFragment instance) {
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    // This setter's parameter type is OfflineAwareListFragment, so it fills the session field
    // declared there, not the one in RecordTypesListFragment.
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    // The Provider itself is passed, unresolved.
    TalsatraTabListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProviderProvider);
    // Fills the hiding field. Code in RecordTypesListFragment that reads session sees this value,
    // while code in OfflineAwareListFragment sees the one set earlier.
    injectSession(instance, recordTypesListFragmentSessionProvider.get());
    injectRecordService(instance, recordServiceProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
  }

  /**
   * Because instance is typed RecordTypesListFragment, instance.session resolves to the field
   * declared in that class.
   */
  public static void injectSession(RecordTypesListFragment instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectRecordService(RecordTypesListFragment instance, RecordService recordService) {
    instance.recordService = recordService;
  }

  public static void injectAdapterFactory(RecordTypesListFragment instance, RecordTypesAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
