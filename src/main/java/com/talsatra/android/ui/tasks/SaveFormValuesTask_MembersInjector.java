/*
 * Sets the FormService of an already built SaveFormValuesTask; the provider stored at construction
 * is read only when injectMembers runs, and the value goes in through the public static setter.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FormService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing SaveFormValuesTask, its parents' first.
 */
public final class SaveFormValuesTask_MembersInjector implements MembersInjector<SaveFormValuesTask> {
  private final Provider<FormService> serviceProvider;

  public SaveFormValuesTask_MembersInjector(Provider<FormService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SaveFormValuesTask> create(Provider<FormService> serviceProvider) {
    return new SaveFormValuesTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(SaveFormValuesTask instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * Assigns without a check, replacing any earlier service; a caller may use it directly with a
   * value it already holds.
   */
  public static void injectService(SaveFormValuesTask instance, FormService service) {
    instance.service = service;
  }
}
