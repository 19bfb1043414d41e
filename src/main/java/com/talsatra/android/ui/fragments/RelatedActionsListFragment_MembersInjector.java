/*
 * Fills a RelatedActionsListFragment's six injected fields in one injectMembers pass. The three
 * OfflineAwareListFragment values and the avatar-helper provider are declared in the parents, so
 * they are set through the parent injectors' static setters. The record service and the actions
 * adapter factory are then set through this class's own setters. Each call to injectMembers
 * resolves every provider except the avatar one again.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.RecordService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.adapters.ActionsAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing RelatedActionsListFragment, its parents' first.
 */
public final class RelatedActionsListFragment_MembersInjector implements MembersInjector<RelatedActionsListFragment> {
  private final Provider<NetworkChangeReceiverImpl> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  /**
   * Passed through unresolved, as in the parent injector.
   */
  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider;

  private final Provider<RecordService> recordServiceProvider;

  private final Provider<ActionsAdapterFactory> adapterFactoryProvider;

  public RelatedActionsListFragment_MembersInjector(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider, Provider<RecordService> recordServiceProvider, Provider<ActionsAdapterFactory> adapterFactoryProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.loadEntryAvatarTaskProviderProvider = loadEntryAvatarTaskProviderProvider;
    this.recordServiceProvider = recordServiceProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  public static MembersInjector<RelatedActionsListFragment> create(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider, Provider<RecordService> recordServiceProvider, Provider<ActionsAdapterFactory> adapterFactoryProvider) {
    return new RelatedActionsListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, loadEntryAvatarTaskProviderProvider, recordServiceProvider, adapterFactoryProvider);
  }

  @Override
  public void injectMembers(RelatedActionsListFragment instance) {
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    // The field lives in TalsatraListFragment, so that class's injector setter is used, and the
    // Provider is stored rather than its value.
    TalsatraListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProviderProvider);
    // The service and the factory are resolved with get() at this point, and the fragment keeps
    // those instances until it is injected again.
    injectRecordService(instance, recordServiceProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
  }

  /**
   * Static and public, so code holding just a fragment and a service can set the field without
   * building an injector.
   */
  public static void injectRecordService(RelatedActionsListFragment instance, RecordService recordService) {
    instance.recordService = recordService;
  }

  /**
   * Same pattern as injectRecordService: it assigns the package-private field, so the caller must
   * be in this package or go through this method.
   */
  public static void injectAdapterFactory(RelatedActionsListFragment instance, ActionsAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
