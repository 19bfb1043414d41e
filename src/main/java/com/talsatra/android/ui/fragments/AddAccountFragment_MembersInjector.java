/*
 * Fills the injected fields of an AddAccountFragment from five providers kept since construction.
 * injectMembers first passes the preferences and account-validation values to the static setters
 * of AddEditAccountFragment_MembersInjector. Those calls compile only because AddAccountFragment
 * is a subtype of AddEditAccountFragment. It then sets the view-model factory, configurations and
 * dates fields through this class's own static setters. Each injectMembers call asks every
 * provider once for a value.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.Dates;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.inject.DaggerViewModelFactory;
import com.talsatra.android.service.AccountValidationService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing AddAccountFragment, its parents' first.
 */
public final class AddAccountFragment_MembersInjector implements MembersInjector<AddAccountFragment> {
  /**
   * Providers are held rather than their values, so each instance gets whatever its provider
   * yields at the moment it is injected.
   */
  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<AccountValidationService> accountValidationServiceProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  private final Provider<Dates> datesProvider;

  public AddAccountFragment_MembersInjector(Provider<TalsatraPreferences> preferencesProvider, Provider<AccountValidationService> accountValidationServiceProvider, Provider<DaggerViewModelFactory> viewModelFactoryProvider, Provider<TalsatraConfigurations> configurationsProvider, Provider<Dates> datesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.accountValidationServiceProvider = accountValidationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configurationsProvider = configurationsProvider;
    this.datesProvider = datesProvider;
  }

  /**
   * Builds an injector holding the same five providers. The argument order must match the
   * constructor's.
   */
  public static MembersInjector<AddAccountFragment> create(Provider<TalsatraPreferences> preferencesProvider, Provider<AccountValidationService> accountValidationServiceProvider, Provider<DaggerViewModelFactory> viewModelFactoryProvider, Provider<TalsatraConfigurations> configurationsProvider, Provider<Dates> datesProvider) {
    return new AddAccountFragment_MembersInjector(preferencesProvider, accountValidationServiceProvider, viewModelFactoryProvider, configurationsProvider, datesProvider);
  }

  @Override
  public void injectMembers(AddAccountFragment instance) {
    // The two fields declared on AddEditAccountFragment are assigned only through that class's
    // injector, so their assignment stays in one place for every subclass.
    AddEditAccountFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    AddEditAccountFragment_MembersInjector.injectAccountValidationService(instance, accountValidationServiceProvider.get());
    // The fragment's own fields follow the inherited ones. The setters are independent, so if a
    // provider throws, only the fields before it have been set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfigurations(instance, configurationsProvider.get());
    injectDates(instance, datesProvider.get());
  }

  /**
   * Writes the package-private field directly, which needs this setter and AddAccountFragment in
   * the same package. A null argument is stored as it is.
   */
  public static void injectViewModelFactory(AddAccountFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConfigurations(AddAccountFragment instance, TalsatraConfigurations configurations) {
    instance.configurations = configurations;
  }

  public static void injectDates(AddAccountFragment instance, Dates dates) {
    instance.dates = dates;
  }
}
