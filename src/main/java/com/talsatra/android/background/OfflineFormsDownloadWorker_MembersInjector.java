/*
 * Fills the FormsRepository and NetworkChangeReceiver fields of an OfflineFormsDownloadWorker that
 * already exists. injectMembers asks both providers and hands each value to a static setter. The
 * setters can also be called on their own with ready values.
 */
package com.talsatra.android.background;

import com.talsatra.android.database.FormsRepository;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing OfflineFormsDownloadWorker, its parents' first.
 */
public final class OfflineFormsDownloadWorker_MembersInjector implements MembersInjector<OfflineFormsDownloadWorker> {
  private final Provider<FormsRepository> formsRepositoryProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  public OfflineFormsDownloadWorker_MembersInjector(Provider<FormsRepository> formsRepositoryProvider, Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    this.formsRepositoryProvider = formsRepositoryProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
  }

  public static MembersInjector<OfflineFormsDownloadWorker> create(Provider<FormsRepository> formsRepositoryProvider, Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    return new OfflineFormsDownloadWorker_MembersInjector(formsRepositoryProvider, networkChangeReceiverProvider);
  }

  @Override
  public void injectMembers(OfflineFormsDownloadWorker instance) {
    // Each call fetches the values from the providers again, so injecting the same worker twice
    // replaces both fields with whatever the providers give at that moment.
    injectFormsRepository(instance, formsRepositoryProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
  }

  public static void injectFormsRepository(OfflineFormsDownloadWorker instance, FormsRepository formsRepository) {
    // This is a plain field write, so the worker's field has to stay reachable from this package
    // for this line to compile.
    instance.formsRepository = formsRepository;
  }

  public static void injectNetworkChangeReceiver(OfflineFormsDownloadWorker instance, NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }
}
