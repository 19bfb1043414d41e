/*
 * Sets the single FormService field of a GetGridPageTask that already exists. The provider is
 * stored when the injector is built and asked for a value on each injectMembers call. The static
 * setter can also be called directly.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FormService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing GetGridPageTask, its parents' first.
 */
public final class GetGridPageTask_MembersInjector implements MembersInjector<GetGridPageTask> {
  private final Provider<FormService> serviceProvider;

  public GetGridPageTask_MembersInjector(Provider<FormService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<GetGridPageTask> create(Provider<FormService> serviceProvider) {
    return new GetGridPageTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(GetGridPageTask instance) {
    // The provider is read at injection time, once per call.
    injectService(instance, serviceProvider.get());
  }

  /**
   * Assigns the lateinit service property, which cannot be read before this runs.
   */
  public static void injectService(GetGridPageTask instance, FormService service) {
    instance.service = service;
  }
}
