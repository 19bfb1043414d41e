/*
 * Sets the single FeedService field of an AddParticipantsTask that already exists. The stored
 * provider is asked for a value on each injectMembers call, and that value is written through the
 * static setter, which can also be called directly.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing AddParticipantsTask, its parents' first.
 */
public final class AddParticipantsTask_MembersInjector implements MembersInjector<AddParticipantsTask> {
  private final Provider<FeedService> serviceProvider;

  public AddParticipantsTask_MembersInjector(Provider<FeedService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AddParticipantsTask> create(Provider<FeedService> serviceProvider) {
    return new AddParticipantsTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(AddParticipantsTask instance) {
    // The value is fetched here, at injection time, not when the injector is built.
    injectService(instance, serviceProvider.get());
  }

  /**
   * Assigns the lateinit service property, which throws if it is read before this runs.
   */
  public static void injectService(AddParticipantsTask instance, FeedService service) {
    instance.service = service;
  }
}
