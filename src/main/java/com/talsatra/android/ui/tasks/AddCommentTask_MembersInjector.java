/*
 * Sets the two injected fields of an AddCommentTask that already exists: session from one provider
 * and service from the other. The constructor and create only store the providers. injectMembers
 * takes one value from each on every call and writes them through the static setters, which can
 * also be called directly with values the caller already holds.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing AddCommentTask, its parents' first.
 */
public final class AddCommentTask_MembersInjector implements MembersInjector<AddCommentTask> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<FeedService> serviceProvider;

  public AddCommentTask_MembersInjector(Provider<SessionManager> sessionProvider, Provider<FeedService> serviceProvider) {
    this.sessionProvider = sessionProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AddCommentTask> create(Provider<SessionManager> sessionProvider, Provider<FeedService> serviceProvider) {
    return new AddCommentTask_MembersInjector(sessionProvider, serviceProvider);
  }

  @Override
  public void injectMembers(AddCommentTask instance) {
    // The two writes touch different fields, so their order does not change the result. Each get()
    // runs once per injection.
    injectSession(instance, sessionProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * These setters assign the Kotlin lateinit properties, and until they run, reading those
   * properties throws.
   */
  public static void injectSession(AddCommentTask instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectService(AddCommentTask instance, FeedService service) {
    instance.service = service;
  }
}
