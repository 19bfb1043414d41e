/*
 * Gives an existing UpdateTaskFavoriteStatusTask its FeedService: injectMembers fetches one from
 * the stored provider and the static setter assigns it, replacing whatever the field held.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing UpdateTaskFavoriteStatusTask, its parents' first.
 */
public final class UpdateTaskFavoriteStatusTask_MembersInjector implements MembersInjector<UpdateTaskFavoriteStatusTask> {
  /**
   * Not resolved until injectMembers, so creating this injector builds no service.
   */
  private final Provider<FeedService> serviceProvider;

  public UpdateTaskFavoriteStatusTask_MembersInjector(Provider<FeedService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<UpdateTaskFavoriteStatusTask> create(Provider<FeedService> serviceProvider) {
    return new UpdateTaskFavoriteStatusTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(UpdateTaskFavoriteStatusTask instance) {
    // A failing provider leaves the field unset, and the task then throws when it reads service.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(UpdateTaskFavoriteStatusTask instance, FeedService service) {
    instance.service = service;
  }
}
