/*
 * Sets only the feedService field of an InitializeFromBootstrapTask. The task's session is not set
 * here: the task's own inject method calls component.inject and then reads the session manager
 * from the component. The stored provider is asked for a value on each injectMembers call.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing InitializeFromBootstrapTask, its parents' first.
 */
public final class InitializeFromBootstrapTask_MembersInjector implements MembersInjector<InitializeFromBootstrapTask> {
  private final Provider<FeedService> feedServiceProvider;

  public InitializeFromBootstrapTask_MembersInjector(Provider<FeedService> feedServiceProvider) {
    this.feedServiceProvider = feedServiceProvider;
  }

  public static MembersInjector<InitializeFromBootstrapTask> create(Provider<FeedService> feedServiceProvider) {
    return new InitializeFromBootstrapTask_MembersInjector(feedServiceProvider);
  }

  @Override
  public void injectMembers(InitializeFromBootstrapTask instance) {
    // After this, feedService is ready for the task's call(), which fetches the current account's
    // bootstrap through it.
    injectFeedService(instance, feedServiceProvider.get());
  }

  /**
   * Writes the lateinit property directly and stores whatever value it is given.
   */
  public static void injectFeedService(InitializeFromBootstrapTask instance, FeedService feedService) {
    instance.feedService = feedService;
  }
}
