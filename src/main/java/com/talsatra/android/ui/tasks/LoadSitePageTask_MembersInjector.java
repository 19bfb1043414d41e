/*
 * Sets a LoadSitePageTask's session manager and form service from providers stored at
 * construction; create() only forwards to the constructor. injectMembers() calls get() on each
 * provider once per call, session first, and passes the values to static setters that write the
 * lateinit fields.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing LoadSitePageTask, its parents' first.
 */
public final class LoadSitePageTask_MembersInjector implements MembersInjector<LoadSitePageTask> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<FormService> formServiceProvider;

  public LoadSitePageTask_MembersInjector(Provider<SessionManager> sessionProvider, Provider<FormService> formServiceProvider) {
    this.sessionProvider = sessionProvider;
    this.formServiceProvider = formServiceProvider;
  }

  public static MembersInjector<LoadSitePageTask> create(Provider<SessionManager> sessionProvider, Provider<FormService> formServiceProvider) {
    return new LoadSitePageTask_MembersInjector(sessionProvider, formServiceProvider);
  }

  @Override
  public void injectMembers(LoadSitePageTask instance) {
    // Nothing is cached here, so calling injectMembers() again on the same task replaces both
    // fields with whatever the providers return at that time.
    injectSession(instance, sessionProvider.get());
    injectFormService(instance, formServiceProvider.get());
  }

  public static void injectSession(LoadSitePageTask instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectFormService(LoadSitePageTask instance, FormService formService) {
    instance.formService = formService;
  }
}
