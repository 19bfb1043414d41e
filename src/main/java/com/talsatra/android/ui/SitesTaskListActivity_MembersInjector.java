/*
 * Sets the five injected fields of a SitesTaskListActivity that already exists. injectMembers
 * takes one value from each provider at every call and hands it to the matching static inject
 * method. Each of those methods writes one activity field directly, so these fields must be
 * visible from this package. The static methods can also be called alone by code that already
 * holds a value.
 */
package com.talsatra.android.ui;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.SessionManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing SitesTaskListActivity, its parents' first.
 */
public final class SitesTaskListActivity_MembersInjector implements MembersInjector<SitesTaskListActivity> {
  /**
   * Only the providers are kept, not their values, so every injectMembers call asks each provider
   * again.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<SessionManager> sessionProvider;

  public SitesTaskListActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SitesTaskRepository> sitesTaskRepositoryProvider, Provider<AccountsProvider> accountsProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<SessionManager> sessionProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sitesTaskRepositoryProvider = sitesTaskRepositoryProvider;
    this.accountsProvider = accountsProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Wraps the constructor without checking the providers, so a null provider fails only when
   * injectMembers calls get() on it.
   */
  public static MembersInjector<SitesTaskListActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SitesTaskRepository> sitesTaskRepositoryProvider, Provider<AccountsProvider> accountsProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<SessionManager> sessionProvider) {
    return new SitesTaskListActivity_MembersInjector(viewModelFactoryProvider, sitesTaskRepositoryProvider, accountsProvider, preferencesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(SitesTaskListActivity instance) {
    // Fields are written in this order: view model factory, repository, accounts, preferences,
    // session. If one provider's get() throws, the fields after it stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSitesTaskRepository(instance, sitesTaskRepositoryProvider.get());
    injectAccounts(instance, accountsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectViewModelFactory(SitesTaskListActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // Stores the value as given, null included, with no check.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSitesTaskRepository(SitesTaskListActivity instance, SitesTaskRepository sitesTaskRepository) {
    instance.sitesTaskRepository = sitesTaskRepository;
  }

  public static void injectAccounts(SitesTaskListActivity instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  public static void injectPreferences(SitesTaskListActivity instance, TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSession(SitesTaskListActivity instance, SessionManager session) {
    instance.session = session;
  }
}
