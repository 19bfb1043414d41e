/*
 * Sets the SessionManager of an existing PickerField, taking it once per injectMembers call from
 * the provider held since construction.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing PickerField, its parents' first.
 */
public final class PickerField_MembersInjector implements MembersInjector<PickerField> {
  private final Provider<SessionManager> sessionProvider;

  public PickerField_MembersInjector(Provider<SessionManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<PickerField> create(Provider<SessionManager> sessionProvider) {
    return new PickerField_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(PickerField instance) {
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Assigns straight into the package-private field, so a caller that already holds a
   * SessionManager can set it without building an injector.
   */
  public static void injectSession(PickerField instance, SessionManager session) {
    instance.session = session;
  }
}
