/*
 * Sets the one injected field of a SailDialogMenuFragment, the session manager. The fragment
 * extends DialogFragment directly, so no parent injector is called; injectMembers resolves the
 * session provider and hands the result to the static setter.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing SailDialogMenuFragment, its parents' first.
 */
public final class SailDialogMenuFragment_MembersInjector implements MembersInjector<SailDialogMenuFragment> {
  private final Provider<SessionManager> sessionProvider;

  public SailDialogMenuFragment_MembersInjector(Provider<SessionManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SailDialogMenuFragment> create(Provider<SessionManager> sessionProvider) {
    return new SailDialogMenuFragment_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(SailDialogMenuFragment instance) {
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Can be called on its own to set the session without an injector.
   */
  public static void injectSession(SailDialogMenuFragment instance, SessionManager session) {
    instance.session = session;
  }
}
