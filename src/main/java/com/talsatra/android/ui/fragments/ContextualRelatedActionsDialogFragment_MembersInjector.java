/*
 * Sets the single injected session field of a ContextualRelatedActionsDialogFragment. That class
 * extends DialogFragment directly, so injectMembers calls no parent injector first.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing ContextualRelatedActionsDialogFragment, its parents' first.
 */
public final class ContextualRelatedActionsDialogFragment_MembersInjector implements MembersInjector<ContextualRelatedActionsDialogFragment> {
  private final Provider<SessionManager> sessionProvider;

  public ContextualRelatedActionsDialogFragment_MembersInjector(Provider<SessionManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<ContextualRelatedActionsDialogFragment> create(Provider<SessionManager> sessionProvider) {
    return new ContextualRelatedActionsDialogFragment_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(ContextualRelatedActionsDialogFragment instance) {
    // The provider is asked once per injectMembers call, and its value is stored without a null
    // check.
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(ContextualRelatedActionsDialogFragment instance, SessionManager session) {
    instance.session = session;
  }
}
