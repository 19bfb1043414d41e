/*
 * Injects an existing UnsubscribeTask with a FeedService and a SessionManager: the two providers
 * passed to the constructor or create() are read only inside injectMembers, and the results are
 * stored by the static setters.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing UnsubscribeTask, its parents' first.
 */
public final class UnsubscribeTask_MembersInjector implements MembersInjector<UnsubscribeTask> {
  private final Provider<FeedService> serviceProvider;

  private final Provider<SessionManager> sessionProvider;

  public UnsubscribeTask_MembersInjector(Provider<FeedService> serviceProvider, Provider<SessionManager> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<UnsubscribeTask> create(Provider<FeedService> serviceProvider, Provider<SessionManager> sessionProvider) {
    return new UnsubscribeTask_MembersInjector(serviceProvider, sessionProvider);
  }

  @Override
  public void injectMembers(UnsubscribeTask instance) {
    // Each injection calls get() on both providers, so whether the same service and session
    // objects come back each time depends on the providers' scopes.
    injectService(instance, serviceProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Public, so the field can be set without a provider.
   */
  public static void injectService(UnsubscribeTask instance, FeedService service) {
    instance.service = service;
  }

  public static void injectSession(UnsubscribeTask instance, SessionManager session) {
    instance.session = session;
  }
}
