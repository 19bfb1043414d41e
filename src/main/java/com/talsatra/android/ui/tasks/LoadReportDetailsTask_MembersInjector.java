/*
 * Sets a LoadReportDetailsTask's one SailService field from a provider kept since construction;
 * create() only forwards to the constructor. Each injectMembers() call asks the provider anew and
 * assigns the value through the static setter, which a caller that already holds a SailService can
 * use without a provider.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.SailService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing LoadReportDetailsTask, its parents' first.
 */
public final class LoadReportDetailsTask_MembersInjector implements MembersInjector<LoadReportDetailsTask> {
  private final Provider<SailService> serviceProvider;

  public LoadReportDetailsTask_MembersInjector(Provider<SailService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LoadReportDetailsTask> create(Provider<SailService> serviceProvider) {
    return new LoadReportDetailsTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(LoadReportDetailsTask instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(LoadReportDetailsTask instance, SailService service) {
    instance.service = service;
  }
}
