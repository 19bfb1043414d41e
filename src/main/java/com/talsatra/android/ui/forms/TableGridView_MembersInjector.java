/*
 * Fills the session field of an existing TableGridView. Each injectMembers() call takes one value
 * from the held provider and passes it to injectSession(), which assigns the field.
 */
package com.talsatra.android.ui.forms;

import com.talsatra.android.service.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing TableGridView, its parents' first.
 */
public final class TableGridView_MembersInjector implements MembersInjector<TableGridView> {
  private final Provider<SessionManager> sessionProvider;

  public TableGridView_MembersInjector(Provider<SessionManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<TableGridView> create(Provider<SessionManager> sessionProvider) {
    return new TableGridView_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(TableGridView instance) {
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Static, so a session the caller already holds can be set without a provider.
   */
  public static void injectSession(TableGridView instance, SessionManager session) {
    instance.session = session;
  }
}
