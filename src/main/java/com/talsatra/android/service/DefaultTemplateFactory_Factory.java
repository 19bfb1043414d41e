/*
 * Builds DefaultTemplateFactory objects from a TalsatraRequestFactory provider and a
 * SessionManager provider, both resolved at get() time.
 */
package com.talsatra.android.service;

import com.talsatra.android.service.http.TalsatraRequestFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DefaultTemplateFactory: each get() builds a new instance from the providers' current values.
 */
public final class DefaultTemplateFactory_Factory implements Factory<DefaultTemplateFactory> {
  private final Provider<TalsatraRequestFactory> requestFactoryProvider;

  /**
   * Still resolved on every get(), since the constructor requires a SessionManager argument.
   */
  private final Provider<SessionManager> sessionProvider;

  public DefaultTemplateFactory_Factory(Provider<TalsatraRequestFactory> requestFactoryProvider, Provider<SessionManager> sessionProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * The request factory obtained here is the one that each createTemplate() overload without an
   * explicit request factory sends through.
   */
  @Override
  public DefaultTemplateFactory get() {
    return new DefaultTemplateFactory(requestFactoryProvider.get(), sessionProvider.get());
  }

  public static DefaultTemplateFactory_Factory create(Provider<TalsatraRequestFactory> requestFactoryProvider, Provider<SessionManager> sessionProvider) {
    return new DefaultTemplateFactory_Factory(requestFactoryProvider, sessionProvider);
  }

  public static DefaultTemplateFactory newInstance(TalsatraRequestFactory requestFactory, SessionManager session) {
    return new DefaultTemplateFactory(requestFactory, session);
  }
}
