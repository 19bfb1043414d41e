/*
 * Builds LinkService for the component: create() stores three providers, and each get() resolves
 * all of them and makes a new service. Unlike FileService_Factory, nothing is handed over as an
 * unresolved provider.
 */
package com.talsatra.android.service;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for LinkService: each get() builds a new instance from the providers' current values.
 */
public final class LinkService_Factory implements Factory<LinkService> {
  private final Provider<TemplateFactory> templateFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Typed as Context, so whatever Context the component binds here is the one the service keeps.
   */
  private final Provider<Context> applicationProvider;

  public LinkService_Factory(Provider<TemplateFactory> templateFactoryProvider, Provider<SessionManager> sessionManagerProvider, Provider<Context> applicationProvider) {
    this.templateFactoryProvider = templateFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LinkService get() {
    return new LinkService(templateFactoryProvider.get(), sessionManagerProvider.get(), applicationProvider.get());
  }

  public static LinkService_Factory create(Provider<TemplateFactory> templateFactoryProvider, Provider<SessionManager> sessionManagerProvider, Provider<Context> applicationProvider) {
    return new LinkService_Factory(templateFactoryProvider, sessionManagerProvider, applicationProvider);
  }

  /**
   * Builds a service without the factory, from three ready values.
   */
  public static LinkService newInstance(TemplateFactory templateFactory, SessionManager sessionManager, Context application) {
    return new LinkService(templateFactory, sessionManager, application);
  }
}
