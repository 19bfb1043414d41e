/*
 * Supplies the single FeedService field of an existing RemoveFavoriteTask: injectMembers pulls one
 * value from the provider passed to the constructor or create() and stores it with the static
 * setter.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing RemoveFavoriteTask, its parents' first.
 */
public final class RemoveFavoriteTask_MembersInjector implements MembersInjector<RemoveFavoriteTask> {
  private final Provider<FeedService> serviceProvider;

  public RemoveFavoriteTask_MembersInjector(Provider<FeedService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<RemoveFavoriteTask> create(Provider<FeedService> serviceProvider) {
    return new RemoveFavoriteTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(RemoveFavoriteTask instance) {
    // Each call asks the provider again, so injecting twice may give different instances unless
    // the provider is scoped.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(RemoveFavoriteTask instance, FeedService service) {
    instance.service = service;
  }
}
