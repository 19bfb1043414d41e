/*
 * Fills the two injected fields of AbstractTabsActivity, app and sessionManager, from Dagger
 * providers. The constructor or create stores the providers, and injectMembers asks each one for a
 * value and passes it to a static setter that subclass injectors in this package also call.
 */
package com.talsatra.android.ui;

import android.app.Application;

import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractTabsActivity_MembersInjector implements MembersInjector<AbstractTabsActivity> {
  private final Provider<Application> appProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AbstractTabsActivity_MembersInjector(Provider<Application> appProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appProvider = appProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<AbstractTabsActivity> create(Provider<Application> appProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AbstractTabsActivity_MembersInjector(appProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(AbstractTabsActivity instance) {
    // The Application given here must be a TalsatraApplication, because updateActionBar casts app
    // to that type and throws ClassCastException otherwise.
    injectApp(instance, appProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectApp(AbstractTabsActivity instance, Application app) {
    instance.app = app;
  }

  public static void injectSessionManager(AbstractTabsActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
