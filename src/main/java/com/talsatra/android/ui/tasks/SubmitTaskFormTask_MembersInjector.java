/*
 * Completes a SubmitTaskFormTask made elsewhere by giving it a FormService and a SessionManager,
 * each resolved from its provider on every injectMembers call and assigned with a public static
 * setter.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing SubmitTaskFormTask, its parents' first.
 */
public final class SubmitTaskFormTask_MembersInjector implements MembersInjector<SubmitTaskFormTask> {
  private final Provider<FormService> serviceProvider;

  private final Provider<SessionManager> sessionProvider;

  public SubmitTaskFormTask_MembersInjector(Provider<FormService> serviceProvider, Provider<SessionManager> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SubmitTaskFormTask> create(Provider<FormService> serviceProvider, Provider<SessionManager> sessionProvider) {
    return new SubmitTaskFormTask_MembersInjector(serviceProvider, sessionProvider);
  }

  @Override
  public void injectMembers(SubmitTaskFormTask instance) {
    // Form service before session; an exception from a provider stops here, leaving that field and
    // later ones as they were, and an unset lateinit field throws when read.
    injectService(instance, serviceProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectService(SubmitTaskFormTask instance, FormService service) {
    instance.service = service;
  }

  /**
   * Replaces any earlier session without checking it.
   */
  public static void injectSession(SubmitTaskFormTask instance, SessionManager session) {
    instance.session = session;
  }
}
