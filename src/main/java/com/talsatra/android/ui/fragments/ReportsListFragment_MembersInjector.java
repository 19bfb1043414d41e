/*
 * Fills the eight injected fields of a ReportsListFragment. injectMembers first sets the receiver,
 * session and lock through the OfflineAwareListFragment setters, and the avatar-helper provider
 * through the TalsatraTabListFragment setter, because those classes declare those fields. It then
 * sets the four ReportsListFragment fields through its own static setters. Every provider except
 * the avatar one is resolved with get() on each injection, and the values are assigned straight
 * into the package-private fields.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SailService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.adapters.ReportsAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing ReportsListFragment, its parents' first.
 */
public final class ReportsListFragment_MembersInjector implements MembersInjector<ReportsListFragment> {
  private final Provider<NetworkChangeReceiverImpl> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  /**
   * Stored and forwarded unresolved, so the fragment receives this Provider, not a
   * LoadListAvatarsHelper.
   */
  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider;

  private final Provider<SailService> sailServiceProvider;

  private final Provider<ReportsAdapterFactory> adapterFactoryProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<IntentProvider> intentProviderProvider;

  /**
   * Keeps the providers only; nothing is resolved until injectMembers runs, so building the
   * injector does no dependency lookups.
   */
  public ReportsListFragment_MembersInjector(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider, Provider<SailService> sailServiceProvider, Provider<ReportsAdapterFactory> adapterFactoryProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<IntentProvider> intentProviderProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.loadEntryAvatarTaskProviderProvider = loadEntryAvatarTaskProviderProvider;
    this.sailServiceProvider = sailServiceProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.reactFeaturesProvider = reactFeaturesProvider;
    this.intentProviderProvider = intentProviderProvider;
  }

  /**
   * Takes the providers in the constructor's order and returns a new injector on each call.
   */
  public static MembersInjector<ReportsListFragment> create(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider, Provider<SailService> sailServiceProvider, Provider<ReportsAdapterFactory> adapterFactoryProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<IntentProvider> intentProviderProvider) {
    return new ReportsListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, loadEntryAvatarTaskProviderProvider, sailServiceProvider, adapterFactoryProvider, reactFeaturesProvider, intentProviderProvider);
  }

  @Override
  public void injectMembers(ReportsListFragment instance) {
    // Inherited fields come first; they belong to OfflineAwareListFragment, so its injector's
    // setters are reused instead of assigning the fields here.
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    // Uses TalsatraTabListFragment's setter because that class declares the field this fragment
    // inherits.
    TalsatraTabListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProviderProvider);
    // All four of the fragment's own fields must be set before onViewCreated runs, since it uses
    // the Sail service, the adapter factory and the intent provider.
    injectSailService(instance, sailServiceProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectReactFeatures(instance, reactFeaturesProvider.get());
    injectIntentProvider(instance, intentProviderProvider.get());
  }

  public static void injectSailService(ReportsListFragment instance, SailService sailService) {
    instance.sailService = sailService;
  }

  public static void injectAdapterFactory(ReportsListFragment instance, ReportsAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectReactFeatures(ReportsListFragment instance, ReactFeatures reactFeatures) {
    instance.reactFeatures = reactFeatures;
  }

  /**
   * Like the other setters, this only assigns the field, so calling it again with a different
   * provider object replaces the earlier one.
   */
  public static void injectIntentProvider(ReportsListFragment instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }
}
