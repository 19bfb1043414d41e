/*
 * Sets the single FeedService field of an AddFavoriteTask that already exists. The provider is
 * stored when the injector is built and asked for a value on each injectMembers call. The static
 * setter can also be used on its own.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing AddFavoriteTask, its parents' first.
 */
public final class AddFavoriteTask_MembersInjector implements MembersInjector<AddFavoriteTask> {
  private final Provider<FeedService> serviceProvider;

  public AddFavoriteTask_MembersInjector(Provider<FeedService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AddFavoriteTask> create(Provider<FeedService> serviceProvider) {
    return new AddFavoriteTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(AddFavoriteTask instance) {
    // get() runs at injection time, not when the injector is created.
    injectService(instance, serviceProvider.get());
  }

  /**
   * Assigns the lateinit service property, which cannot be read before this runs.
   */
  public static void injectService(AddFavoriteTask instance, FeedService service) {
    instance.service = service;
  }
}
