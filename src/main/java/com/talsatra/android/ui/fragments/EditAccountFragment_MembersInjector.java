/*
 * Fills an EditAccountFragment's three injected fields. The two it inherits from
 * AddEditAccountFragment go through that class's injector's static setters, then its own
 * intentProvider is set. The inherited calls compile because EditAccountFragment extends
 * AddEditAccountFragment, and they keep those assignments in one place.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.service.IntentProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing EditAccountFragment, its parents' first.
 */
public final class EditAccountFragment_MembersInjector implements MembersInjector<EditAccountFragment> {
  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<AccountValidationService> accountValidationServiceProvider;

  private final Provider<IntentProvider> intentProviderProvider;

  /**
   * Only stores the providers; nothing is obtained until injectMembers runs.
   */
  public EditAccountFragment_MembersInjector(Provider<TalsatraPreferences> preferencesProvider, Provider<AccountValidationService> accountValidationServiceProvider, Provider<IntentProvider> intentProviderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.accountValidationServiceProvider = accountValidationServiceProvider;
    this.intentProviderProvider = intentProviderProvider;
  }

  public static MembersInjector<EditAccountFragment> create(Provider<TalsatraPreferences> preferencesProvider, Provider<AccountValidationService> accountValidationServiceProvider, Provider<IntentProvider> intentProviderProvider) {
    return new EditAccountFragment_MembersInjector(preferencesProvider, accountValidationServiceProvider, intentProviderProvider);
  }

  @Override
  public void injectMembers(EditAccountFragment instance) {
    // Inherited fields come first, as in AddAccountFragment_MembersInjector. The setters are
    // independent, so the order matters only for which fields are already set if a provider
    // throws.
    AddEditAccountFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    AddEditAccountFragment_MembersInjector.injectAccountValidationService(instance, accountValidationServiceProvider.get());
    injectIntentProvider(instance, intentProviderProvider.get());
  }

  /**
   * Writes the package-private field directly with no null check. A null from the provider is
   * stored.
   */
  public static void injectIntentProvider(EditAccountFragment instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }
}
