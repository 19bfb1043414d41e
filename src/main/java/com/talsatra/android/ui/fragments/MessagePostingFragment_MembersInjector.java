/*
 * Sets the two injected fields of MessagePostingFragment, intentProvider and session. create and
 * the constructor keep one provider per field. injectMembers resolves each provider once per call
 * and passes the value to the matching static setter, which writes the package-visible field
 * directly.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that sets the injected fields of an existing MessagePostingFragment, its parents' first.
 */
public final class MessagePostingFragment_MembersInjector implements MembersInjector<MessagePostingFragment> {
  private final Provider<IntentProvider> intentProviderProvider;

  private final Provider<SessionManager> sessionProvider;

  public MessagePostingFragment_MembersInjector(Provider<IntentProvider> intentProviderProvider, Provider<SessionManager> sessionProvider) {
    this.intentProviderProvider = intentProviderProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<MessagePostingFragment> create(Provider<IntentProvider> intentProviderProvider, Provider<SessionManager> sessionProvider) {
    return new MessagePostingFragment_MembersInjector(intentProviderProvider, sessionProvider);
  }

  /**
   * FollowersPostFragment extends MessagePostingFragment, so injecting it can reuse these static
   * setters for its inherited fields.
   */
  @Override
  public void injectMembers(MessagePostingFragment instance) {
    injectIntentProvider(instance, intentProviderProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectIntentProvider(MessagePostingFragment instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  /**
   * Writes the session field declared on MessagePostingFragment. A subclass that declared its own
   * session field would need its own setter to fill that one.
   */
  public static void injectSession(MessagePostingFragment instance, SessionManager session) {
    instance.session = session;
  }
}
