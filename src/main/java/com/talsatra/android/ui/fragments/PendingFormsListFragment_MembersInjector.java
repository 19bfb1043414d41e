/*
 * Fills the injected fields of a PendingFormsListFragment one class level at a time. The
 * constructor keeps ten providers. injectMembers resolves them in order: first the three
 * OfflineAwareListFragment fields, then the avatar-helper Provider through
 * TalsatraListFragment_MembersInjector, then the six fields declared on PendingFormsListFragment
 * itself. Every field except the avatar helper gets a value from one get() call per injection, so
 * unscoped bindings give each fragment new objects.
 */
package com.talsatra.android.ui.fragments;

import com.squareup.otto.Bus;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.adapters.ActionsAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing PendingFormsListFragment, its parents' first.
 */
public final class PendingFormsListFragment_MembersInjector implements MembersInjector<PendingFormsListFragment> {
  private final Provider<NetworkChangeReceiverImpl> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  /**
   * Handed to the fragment as the Provider itself and never resolved here, so creating helpers is
   * left to the fragment.
   */
  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider;

  private final Provider<Bus> busProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActionsAdapterFactory> adapterFactoryProvider;

  private final Provider<AccountDataDbProvider> accountDataProviderProvider;

  /**
   * Stores the ViewModelProvider.Factory, not a view model. The fragment builds its view models
   * from this factory later.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider;

  /**
   * Keeps the ten providers without calling get(), so building the injector creates none of the
   * dependencies.
   */
  public PendingFormsListFragment_MembersInjector(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider, Provider<Bus> busProvider, Provider<AccountsProvider> accountsProvider, Provider<ActionsAdapterFactory> adapterFactoryProvider, Provider<AccountDataDbProvider> accountDataProviderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.loadEntryAvatarTaskProviderProvider = loadEntryAvatarTaskProviderProvider;
    this.busProvider = busProvider;
    this.accountsProvider = accountsProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.accountDataProviderProvider = accountDataProviderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.offlineFormManagerFactoryProvider = offlineFormManagerFactoryProvider;
  }

  /**
   * Parameters follow the constructor's order, which is also the order in which the fields are
   * filled.
   */
  public static MembersInjector<PendingFormsListFragment> create(Provider<NetworkChangeReceiverImpl> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProviderProvider, Provider<Bus> busProvider, Provider<AccountsProvider> accountsProvider, Provider<ActionsAdapterFactory> adapterFactoryProvider, Provider<AccountDataDbProvider> accountDataProviderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider) {
    return new PendingFormsListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, loadEntryAvatarTaskProviderProvider, busProvider, accountsProvider, adapterFactoryProvider, accountDataProviderProvider, viewModelFactoryProvider, offlineFormManagerFactoryProvider);
  }

  /**
   * Parent fields are set before this class's own. Each call asks every provider again, so
   * injecting a second fragment does not share values unless the bindings are scoped.
   */
  @Override
  public void injectMembers(PendingFormsListFragment instance) {
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    // The avatar field belongs to TalsatraListFragment, so that class's injector sets it, and the
    // Provider is passed rather than a resolved helper.
    TalsatraListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProviderProvider);
    // From here on, each call fills a field declared on PendingFormsListFragment itself.
    injectBus(instance, busProvider.get());
    injectAccounts(instance, accountsProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectAccountDataProvider(instance, accountDataProviderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOfflineFormManagerFactory(instance, offlineFormManagerFactoryProvider.get());
  }

  /**
   * Like the setters below it, this writes one package-visible field directly and stores a null
   * argument as given.
   */
  public static void injectBus(PendingFormsListFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectAccounts(PendingFormsListFragment instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  public static void injectAdapterFactory(PendingFormsListFragment instance, ActionsAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectAccountDataProvider(PendingFormsListFragment instance, AccountDataDbProvider accountDataProvider) {
    instance.accountDataProvider = accountDataProvider;
  }

  public static void injectViewModelFactory(PendingFormsListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOfflineFormManagerFactory(PendingFormsListFragment instance, OfflineFormManagerFactory offlineFormManagerFactory) {
    instance.offlineFormManagerFactory = offlineFormManagerFactory;
  }
}
