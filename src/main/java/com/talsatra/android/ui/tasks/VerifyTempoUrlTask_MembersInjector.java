/*
 * Gives an existing VerifyTempoUrlTask an AccountValidationService and an AccountDataDbProvider,
 * reading each from its stored provider only when injectMembers runs and assigning it with a
 * public static setter.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.service.AccountValidationService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing VerifyTempoUrlTask, its parents' first.
 */
public final class VerifyTempoUrlTask_MembersInjector implements MembersInjector<VerifyTempoUrlTask> {
  private final Provider<AccountValidationService> serviceProvider;

  /**
   * A javax.inject Provider whose get() returns the AccountDataDbProvider that is set into the
   * task's accountDataProvider field.
   */
  private final Provider<AccountDataDbProvider> accountDataProviderProvider;

  public VerifyTempoUrlTask_MembersInjector(Provider<AccountValidationService> serviceProvider, Provider<AccountDataDbProvider> accountDataProviderProvider) {
    this.serviceProvider = serviceProvider;
    this.accountDataProviderProvider = accountDataProviderProvider;
  }

  public static MembersInjector<VerifyTempoUrlTask> create(Provider<AccountValidationService> serviceProvider, Provider<AccountDataDbProvider> accountDataProviderProvider) {
    return new VerifyTempoUrlTask_MembersInjector(serviceProvider, accountDataProviderProvider);
  }

  @Override
  public void injectMembers(VerifyTempoUrlTask instance) {
    // Validation service first, then the data provider; an exception from either get() stops the
    // injection and leaves the remaining field unset.
    injectService(instance, serviceProvider.get());
    injectAccountDataProvider(instance, accountDataProviderProvider.get());
  }

  public static void injectService(VerifyTempoUrlTask instance, AccountValidationService service) {
    instance.service = service;
  }

  /**
   * Replaces any earlier value; callable directly with an instance the caller already has.
   */
  public static void injectAccountDataProvider(VerifyTempoUrlTask instance, AccountDataDbProvider accountDataProvider) {
    instance.accountDataProvider = accountDataProvider;
  }
}
