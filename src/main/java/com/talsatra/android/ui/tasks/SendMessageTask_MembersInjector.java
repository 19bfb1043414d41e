/*
 * Fills an existing SendMessageTask with a FeedService and a SessionManager; the injector keeps a
 * provider for each, and every injectMembers call resolves both and writes them through the static
 * setters.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing SendMessageTask, its parents' first.
 */
public final class SendMessageTask_MembersInjector implements MembersInjector<SendMessageTask> {
  /**
   * Resolved lazily: creating the injector never calls get().
   */
  private final Provider<FeedService> serviceProvider;

  private final Provider<SessionManager> sessionProvider;

  public SendMessageTask_MembersInjector(Provider<FeedService> serviceProvider, Provider<SessionManager> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SendMessageTask> create(Provider<FeedService> serviceProvider, Provider<SessionManager> sessionProvider) {
    return new SendMessageTask_MembersInjector(serviceProvider, sessionProvider);
  }

  @Override
  public void injectMembers(SendMessageTask instance) {
    // Service then session; should the service provider throw, the session is never fetched and
    // the task's session stays unset, so reading it later throws.
    injectService(instance, serviceProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectService(SendMessageTask instance, FeedService service) {
    instance.service = service;
  }

  public static void injectSession(SendMessageTask instance, SessionManager session) {
    instance.session = session;
  }
}
