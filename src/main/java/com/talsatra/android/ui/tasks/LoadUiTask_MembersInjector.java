/*
 * Fills the one injected field of a LoadUiTask that already exists: injectMembers asks the stored
 * provider for a SailService and hands it to the static setter, which writes the field directly.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.SailService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing LoadUiTask, its parents' first.
 */
public final class LoadUiTask_MembersInjector implements MembersInjector<LoadUiTask> {
  private final Provider<SailService> serviceProvider;

  public LoadUiTask_MembersInjector(Provider<SailService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LoadUiTask> create(Provider<SailService> serviceProvider) {
    return new LoadUiTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(LoadUiTask instance) {
    // The provider is asked again on every call, so two injections of one task may see different
    // services, depending on how the provider is scoped.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(LoadUiTask instance, SailService service) {
    instance.service = service;
  }
}
