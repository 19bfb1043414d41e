/*
 * Sets a LoadRelatedRecordsTask's single FeedService field from one provider stored at
 * construction, with create() only forwarding to the constructor. injectMembers() calls get() once
 * per call and hands the result to the static setter, which can also be called directly with a
 * FeedService.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing LoadRelatedRecordsTask, its parents' first.
 */
public final class LoadRelatedRecordsTask_MembersInjector implements MembersInjector<LoadRelatedRecordsTask> {
  private final Provider<FeedService> serviceProvider;

  public LoadRelatedRecordsTask_MembersInjector(Provider<FeedService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LoadRelatedRecordsTask> create(Provider<FeedService> serviceProvider) {
    return new LoadRelatedRecordsTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(LoadRelatedRecordsTask instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(LoadRelatedRecordsTask instance, FeedService service) {
    instance.service = service;
  }
}
