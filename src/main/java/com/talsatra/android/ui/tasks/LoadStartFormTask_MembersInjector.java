/*
 * Sets a LoadStartFormTask's one FormService field from a provider stored at construction, with
 * create() only forwarding to the constructor. injectMembers() calls get() once per call. The
 * task's call() reads the field to fetch a start form or start a process, so the field must be set
 * first.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FormService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing LoadStartFormTask, its parents' first.
 */
public final class LoadStartFormTask_MembersInjector implements MembersInjector<LoadStartFormTask> {
  private final Provider<FormService> serviceProvider;

  public LoadStartFormTask_MembersInjector(Provider<FormService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LoadStartFormTask> create(Provider<FormService> serviceProvider) {
    return new LoadStartFormTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(LoadStartFormTask instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(LoadStartFormTask instance, FormService service) {
    instance.service = service;
  }
}
